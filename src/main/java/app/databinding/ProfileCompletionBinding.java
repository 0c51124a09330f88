package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.eltavel.callbacks.EltaVelViewModel;
import com.ixretro.android.widget.LgTextView;
import com.ixretro.android.widget.bluebanner.ProfileCompletionView;

/**
 * Base binding for the profile completion layout. Of the views, only the four images, textOne and
 * frameLayout are kept.
 */
public abstract class ProfileCompletionBinding extends ViewDataBinding{

    public ProfileCompletionBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgOne, ImageView imgTwo, ImageView imgThree, ImageView imageFour, LinearLayout barContainer, RelativeLayout percentageBg, View progressOne, LgTextView textOne, LgTextView textTwo, ProfileCompletionView completionView, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imgOne;
        this.imageTwo = imgTwo;
        this.imageThree = imgThree;
        this.imageFour = imageFour;
        // titleText is the textOne argument; textTwo and the other views are not kept.
        this.titleText = textOne;
        this.frame = frameLayout;
    }

    /**
     * Unannotated, but setModel accepts null, so it may be null.
     */
    public EltaVelViewModel model;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final LgTextView titleText;
    @NonNull
    public final FrameLayout frame;

    public abstract void setModel(@Nullable EltaVelViewModel model);
}
