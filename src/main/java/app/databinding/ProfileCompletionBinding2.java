package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account.AccountViewModel;

import com.ixretro.android.widget.LgTextView;
import com.ixretro.android.widget.bluebanner.ProfileCompletionView;

/**
 * Base binding for profile completion backed by AccountViewModel. completionView is accepted but
 * not stored.
 */
public abstract class ProfileCompletionBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LgTextView subtitleText;

  @NonNull
  public final LgTextView titleText;

  @NonNull
  public final LgTextView textK;

  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final LgTextView textM;

  @NonNull
  public final LgTextView textN;

  @NonNull
  public final LgTextView textO;

  @NonNull
  public final LgTextView textP;

  @NonNull
  public final LgTextView textQ;

  @NonNull
  public final LgTextView textR;

  @NonNull
  public final LgTextView textS;

  public AccountViewModel profile;

  /**
   * Fields are filled by position, not by name. textD becomes subtitleText, textE becomes
   * titleText, and textF becomes textK, continuing up to textM, which becomes textS.
   */
  public ProfileCompletionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, LgTextView textD, LgTextView textE, LgTextView textF,
      LgTextView textG, LgTextView textH, LgTextView textI, LgTextView textJ, LgTextView textK,
      LgTextView textL, LgTextView textM, BannerBinding banner,
      ProfileCompletionView completionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.subtitleText = textD;
    this.titleText = textE;
    this.textK = textF;
    this.banner = banner;
    this.textM = textG;
    this.textN = textH;
    this.textO = textI;
    this.textP = textJ;
    // The field textQ takes the parameter textK, while the field textK took textF.
    this.textQ = textK;
    this.textR = textL;
    this.textS = textM;
  }

  public abstract void setProfile(@Nullable AccountViewModel profile);
}
