/*
 * Holds the image view and the HomeRevenueViewModel slot for an image layout binding; a concrete
 * subclass supplies the views to the constructor and implements setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.home.HomeRevenueViewModel;

public abstract class ImageBaseBinding extends ViewDataBinding {

    public final ImageView imageView;
    public HomeRevenueViewModel imageModel;

    public ImageBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
        ImageView imageView, ImageView secondaryImage) {
        super(dataBindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setModel(HomeRevenueViewModel imageModel);
}
