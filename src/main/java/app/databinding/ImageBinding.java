/*
 * Declares an abstract data-binding class for the profile-completion layout bound to a
 * ProfileCompletionViewModel. Its static inflate method inflates the layout and returns the
 * generated binding found through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.forms.profile.ProfileCompletionViewModel;
import com.ixretro.android.R;

public abstract class ImageBinding extends ViewDataBinding {

    /**
     * This constant is declared but not read anywhere in this class.
     */
    public static final int NO_VARIABLE_ID = 0;
    public ProfileCompletionViewModel imageModel;

    public ImageBinding(Object component, View root0, int localFieldCount, ImageView imageView) {
        super(component, root0, localFieldCount);
    }

    public abstract void setImageModel(ProfileCompletionViewModel imageModel);

    /**
     * Inflates view_profile_completion (the profile-completion banner) and binds it. Attached to
     * root, the layout's own root is root's last child.
     */
    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.view_profile_completion, root, attachToRoot);
        // With attachToRoot true, LayoutInflater returns the parent, not the inflated view, so the
        // parent cannot be handed to bind.
        return DataBindingUtil.bind(attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
    }
}
