/*
 * Declares the views that a row layout binding exposes: a container layout, a leading image, and
 * primary and secondary texts, plus a DateFilterViewModel slot. A concrete subclass finds the
 * views, passes them in and implements setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ixretro.android.widget.LgTextView;

import app.paymenthistory.datefilter.DateFilterViewModel;

public abstract class ImageRowBaseBinding extends ViewDataBinding {

    public final RelativeLayout containerLayout;
    public final ImageView leadingImage;
    public final LgTextView primaryText;
    public final LgTextView secondaryText;
    /**
     * Non-final, unlike the view fields, so the model can be replaced after construction.
     */
    public DateFilterViewModel itemModel;

    public ImageRowBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
        ImageView leadingImage, RelativeLayout containerLayout, ImageView secondaryImage,
        LgTextView primaryText, LgTextView secondaryText) {
        super(dataBindingComponent, root, localFieldCount);
        this.leadingImage = leadingImage;
        this.containerLayout = containerLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setModel(DateFilterViewModel itemModel);
}
