/*
 * Holds the header row's root LinearLayout and icon ImageView along with a
 * NotificationBadgePresenter. The presenter lives in mViewModel, is set through the abstract
 * setViewModel and is read back through getViewModel, which returns null until something has
 * stored a value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.main.fragment.listeners.NotificationBadgePresenter;

public abstract class HeaderItemBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final ImageView iconImage;

  public NotificationBadgePresenter mViewModel;

  public HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
  }

  public abstract void setViewModel(NotificationBadgePresenter viewModel);

  public NotificationBadgePresenter getViewModel() {
    return mViewModel;
  }
}
