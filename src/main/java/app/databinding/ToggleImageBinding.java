/*
 * Declares a binding for a three-image layout that carries a StandeeQrViewModel and an enabled
 * flag, with abstract setters for both that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.cashback.setup.StandeeQrViewModel;

import com.ixretro.android.widget.LgTextView;

public abstract class ToggleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView second;

  /**
   * The constructor sets neither enabled nor viewModel, so they start as false and null until a
   * subclass assigns them.
   */
  public boolean enabled;

  public StandeeQrViewModel viewModel;

  public ToggleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier firstBarrier, ImageView first, ImageView second, ImageView third,
      LgTextView firstText, LgTextView secondText, LgTextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.second = first;
  }

  public abstract void setViewModel(@Nullable StandeeQrViewModel viewModel);

  public abstract void setEnabled(boolean enabled);
}
