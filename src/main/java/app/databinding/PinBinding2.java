/*
 * Holds the views of a PIN entry screen (the PIN input, an extra PIN view, a label and the root
 * layout) for a PinViewModel, while subclasses supply setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.login.staff.PinViewModel;

import com.ixretro.android.widget.pin.PinExtraView;
import com.ixretro.android.widget.pin.PinView;

public abstract class PinBinding2 extends ViewDataBinding {
  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView label;

  @NonNull
  public final PinExtraView pinExtraView;

  @NonNull
  public final ConstraintLayout rootLayout;

  public PinViewModel viewModel;

  public PinBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, PinExtraView pinExtraView, View pinEmail,
      TextView pinEmailAction, PinView pinView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.pinExtraView = pinExtraView;
    // The label field holds the view passed as pinEmailAction.
    this.label = pinEmailAction;
    this.pinView = pinView;
  }

  public abstract void setViewModel(@Nullable PinViewModel viewModel);
}
