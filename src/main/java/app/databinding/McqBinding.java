/*
 * Holds the views of a sign-up question screen (two tappable texts, an icon, a secondary text and
 * a counter text in a ConstraintLayout) together with its SignUpUiState. McqBindingImpl supplies
 * the views and implements setViewModel, turning changes in the state's observable fields into
 * view updates.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixretro.android.widget.LgTextView;

import app.signup.verify.SignUpUiState;

public abstract class McqBinding extends ViewDataBinding {
  public final LgTextView titleText;

  public final LgTextView descriptionText;

  public final ConstraintLayout rootLayout;

  public final ImageView iconImage;

  public final LgTextView secondaryText;

  public final LgTextView counterText;

  public SignUpUiState mViewModel;

  /**
   * toolBar is accepted to keep the argument order but is not stored.
   */
  public McqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LgTextView titleText, LgTextView descriptionText, ConstraintLayout rootLayout,
      ImageView iconImage, View toolBar, LgTextView secondaryText, LgTextView counterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.secondaryText = secondaryText;
    this.counterText = counterText;
  }

  public abstract void setViewModel(SignUpUiState viewModel);
}
