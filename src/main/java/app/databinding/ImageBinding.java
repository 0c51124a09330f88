package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.forms.profile.ProfileCompletionViewModel;

/**
 * Base for an image layout; imageModel starts null until setImageModel is called.
 */
public abstract class ImageBinding extends ViewDataBinding {

    public static final int NO_VARIABLE_ID = 0;
    public ProfileCompletionViewModel imageModel;

    public ImageBinding(Object component, View root0, int localFieldCount, ImageView imageView) {
        super(component, root0, localFieldCount);
    }

    public abstract void setImageModel(ProfileCompletionViewModel imageModel);
}
