/*
 * Holds an ImageView, a RecyclerView and a ConstraintLayout content area, along with the
 * NotificationCenterViewModel variable mviewModel; subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.center.NotificationCenterViewModel;

public abstract class ImageListBinding extends ViewDataBinding {

    // variables
    public NotificationCenterViewModel mviewModel;
    // views
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout contentLayout;

    /**
     * The textView argument, typed as a plain View, is accepted but not stored.
     */
    public ImageListBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView, RecyclerView recyclerView, View textView, ConstraintLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
    }
    public abstract void setViewModel(NotificationCenterViewModel viewModel);
}
