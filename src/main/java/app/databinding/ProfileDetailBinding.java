/*
 * Holds references to the views of a profile or e-card settings layout (the root layout, left and
 * right icons, a photo drawee, a status icon, a title and many text views) so that code working
 * with an ECardSettingsViewModel can reach them directly. The constructor receives every view in
 * layout order and keeps a subset of them as final fields. Subclasses supply setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ecard.submit.ECardSettingsViewModel;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixretro.android.widget.LgTextView;

public abstract class ProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final LgTextView textV;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final SimpleDraweeView photo;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LgTextView titleText;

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

  @NonNull
  public final LgTextView textT;

  @NonNull
  public final LgTextView textU;

  @NonNull
  public final LgTextView statusPublicText;

  @NonNull
  public final LgTextView textW;

  @NonNull
  public final LgTextView textX;

  @NonNull
  public final LgTextView textY;

  @NonNull
  public final LgTextView textZ;

  @NonNull
  public final LgTextView textC0;

  @NonNull
  public final LgTextView textD0;

  @NonNull
  public final LgTextView textE0;

  /**
   * The constructor does not set this field, so it stays null until a subclass assigns it.
   */
  public ECardSettingsViewModel mViewModel;

  public ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconLeft, SimpleDraweeView photo, ImageView ivFriends,
      ImageView iconRight, ImageView statusOnly, ImageView statusPublic, ImageView statusIcon,
      LgTextView titleText, LgTextView subtitleText, LgTextView textN, View divider4,
      LgTextView textO, LgTextView statusFriends, LgTextView textP, LgTextView statusOnly2,
      LgTextView textQ, LgTextView textR, LgTextView textS, LgTextView textT, LgTextView textU,
      LgTextView textV, LgTextView statusPublic2, LgTextView statusPending,
      LgTextView statusRejected, LgTextView textW, LgTextView textX, LgTextView statusApproved,
      LgTextView textY, LgTextView statusDraft, LgTextView anoTextFeedbackHeader,
      LgTextView textZ, LgTextView textC0, LgTextView textD0, LgTextView textE0,
      FrameLayout rootVideo, View ivAppReview, View ivSorryNo, View ivNote, ConstraintLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textV = textV;
    this.rootLayout = rootLayout;
    this.iconLeft = iconLeft;
    this.photo = photo;
    this.iconRight = iconRight;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.textN = textN;
    this.textO = textO;
    this.textP = textP;
    this.textQ = textQ;
    this.textR = textR;
    this.textS = textS;
    this.textT = textT;
    this.textU = textU;
    // statusPublicText takes the text parameter statusPublic2, not the ImageView parameter
    // statusPublic.
    this.statusPublicText = statusPublic2;
    this.textW = textW;
    this.textX = textX;
    this.textY = textY;
    this.textZ = textZ;
    this.textC0 = textC0;
    this.textD0 = textD0;
    this.textE0 = textE0;
  }

  public abstract void setViewModel(@Nullable ECardSettingsViewModel viewModel);
}
