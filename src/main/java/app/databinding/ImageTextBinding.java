/*
 * Abstract binding base for a layout with five images and six text views. The constructor forwards
 * only the binding component, root and observable-field count to ViewDataBinding and stores none
 * of the eleven views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ixretro.android.widget.LgTextView;

public abstract class ImageTextBinding extends ViewDataBinding{

    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgOne, ImageView imgTwo, ImageView imgThree, ImageView imageFour, ImageView imageFive, LgTextView textOne, LgTextView textTwo, LgTextView textThree, LgTextView textFour, LgTextView textFive, LgTextView textSix) {
        super(bindingComponent, root, localFieldCount);
    }
}
