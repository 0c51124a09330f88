/*
 * Base for a generated binding that keeps no view references of its own and only holds a nullable
 * HomeRevenueViewModel, which a subclass stores through its setViewModel implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.HomeRevenueViewModel;

public abstract class AbstractImageBinding extends ViewDataBinding {

  @Nullable
  public HomeRevenueViewModel viewModel;

  public AbstractImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView image) {
    super(bindingComponent, root, localFieldCount);

  }

  public abstract void setViewModel(@Nullable HomeRevenueViewModel viewModel);
}
