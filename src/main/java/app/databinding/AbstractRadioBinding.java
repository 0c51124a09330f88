/*
 * Base for a generated binding that keeps only the ConstraintLayout container out of the image,
 * container, radio group and frame passed to its constructor. It declares no view model and no
 * abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRadioBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;


    public AbstractRadioBinding(Object bindingComponent, View root, int localFieldCount, ImageView image,
                                  ConstraintLayout container, RadioGroup rgroup, FrameLayout view) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
    }
}
