/*
 * Abstract binding base for a layout with one image and two labels. Its constructor forwards only
 * the binding component, root and field count to ViewDataBinding and keeps none of the view
 * arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixretro.android.widget.LgTextView;

public abstract class ImageLabelBinding extends ViewDataBinding{

    public ImageLabelBinding(Object bindingComponent, View root, int localFieldCount, ImageView img, LgTextView textOne, TextView textTwo) {
        super(bindingComponent, root, localFieldCount);
    }
}
