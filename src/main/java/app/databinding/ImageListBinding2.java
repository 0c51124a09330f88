/*
 * Abstract base for a layout binding that keeps an image view and a LinearLayout container as
 * fields and carries a NotificationBadgePresenter. A subclass implements setViewModel; the
 * constructor forwards the binding component, root view and observable count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.main.fragment.listeners.NotificationBadgePresenter;

public abstract class ImageListBinding2 extends ViewDataBinding {

    public NotificationBadgePresenter mViewModel;

    public final ImageView imageView;

    public final LinearLayout container;
    public ImageListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, LinearLayout container) {
            super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
    }
    public abstract void setViewModel(NotificationBadgePresenter newViewModel);

    /**
     * Returns the mViewModel field as stored, which is null until something assigns it.
     */
    public NotificationBadgePresenter getViewModel() {
        return mViewModel;
    }
}
