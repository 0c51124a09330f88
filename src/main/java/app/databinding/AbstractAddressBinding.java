/*
 * Base for a generated layout binding that exposes one text view and three image views and carries
 * a nullable StandeeQrViewModel. A subclass supplies the views and implements setViewModel.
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

public abstract class AbstractAddressBinding extends ViewDataBinding {
  @NonNull
  public final LgTextView titleView;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final ImageView iconView2;
  @NonNull
  public final ImageView iconView3;

  @Nullable
  public StandeeQrViewModel viewModel;

  /**
   * Of the eleven views passed after localFieldCount, only cardHolderNameText and the three
   * cardHolderNameImage views are stored, in that order, as titleView and iconView to iconView3.
   * The barrier and the six hint views are accepted but not kept.
   */
  public AbstractAddressBinding(Object bindingComponent, View root, int localFieldCount, Barrier cardHolderNameError, LgTextView cardHolderNameText, ImageView cardHolderNameImage, ImageView cardHolderNameImage2, ImageView cardHolderNameImage3, LgTextView cardHolderNameHint, LgTextView cardHolderNameHint2, LgTextView cardHolderNameHint3, LgTextView cardHolderNameHint4, LgTextView cardHolderNameHint5, LgTextView cardHolderNameHint6) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = cardHolderNameText;
    this.iconView = cardHolderNameImage;
    this.iconView2 = cardHolderNameImage2;
    this.iconView3 = cardHolderNameImage3;
  }

  public abstract void setViewModel(@Nullable StandeeQrViewModel viewModel);
}
