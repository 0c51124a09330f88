/*
 * Holds the rows of an account screen as fields: a nested header binding for the outlet and text
 * views for business info, language, account deletion, FAQ, contact, outlets, push notifications,
 * sign-out, staff switching and training videos. The constructor only stores views, and subclasses
 * supply setProfile for an AccountViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account.AccountViewModel;

import com.ixretro.android.widget.LgTextView;
import com.ixretro.android.widget.bluebanner.ProfileCompletionView;

public abstract class ProfileCompletionBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LgTextView businessInfoText;

  @NonNull
  public final LgTextView switchLanguageText;

  @NonNull
  public final LgTextView deleteAccountText;

  @NonNull
  public final HeaderItemBinding outletHeader;

  @NonNull
  public final LgTextView faqText;

  @NonNull
  public final LgTextView contactUsText;

  @NonNull
  public final LgTextView outletsText;

  @NonNull
  public final LgTextView pushNotificationText;

  @NonNull
  public final LgTextView signOutText;

  @NonNull
  public final LgTextView switchStaffText;

  @NonNull
  public final LgTextView trainingVideosText;

  /**
   * The constructor does not set this field, so it stays null until a subclass assigns it.
   */
  public AccountViewModel profile;

  /**
   * Fields are filled by position, not by name. textD becomes businessInfoText, textE becomes
   * switchLanguageText, and textF becomes deleteAccountText, continuing up to textM, which becomes
   * trainingVideosText.
   */
  public ProfileCompletionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, LgTextView textD, LgTextView textE, LgTextView textF,
      LgTextView textG, LgTextView textH, LgTextView textI, LgTextView textJ, LgTextView textK,
      LgTextView textL, LgTextView textM, HeaderItemBinding outletHeader,
      ProfileCompletionView completionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.businessInfoText = textD;
    this.switchLanguageText = textE;
    this.deleteAccountText = textF;
    // outletHeader holds another binding, a HeaderItemBinding, rather than a view, and it is
    // assigned here among the text fields even though it is passed after them.
    this.outletHeader = outletHeader;
    this.faqText = textG;
    this.contactUsText = textH;
    this.outletsText = textI;
    this.pushNotificationText = textJ;
    // The field signOutText takes the parameter textK.
    this.signOutText = textK;
    this.switchStaffText = textL;
    this.trainingVideosText = textM;
  }

  public abstract void setProfile(@Nullable AccountViewModel profile);
}
