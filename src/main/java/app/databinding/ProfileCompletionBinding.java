/*
 * Abstract binding base for a QR code card layout. It keeps four images, one text view and the
 * root frame as public fields, and holds an EltaVelViewModel that concrete bindings receive
 * through setModel.
 */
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

public abstract class ProfileCompletionBinding extends ViewDataBinding{

    /**
     * The barContainer, percentageBg, progressOne and completionView arguments are accepted but
     * have no matching fields.
     */
    public ProfileCompletionBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgOne, ImageView imgTwo, ImageView imgThree, ImageView imageFour, LinearLayout barContainer, RelativeLayout percentageBg, View progressOne, LgTextView textOne, LgTextView textTwo, ProfileCompletionView completionView, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imgQrCode = imgOne;
        this.imgAvailable = imgTwo;
        this.imgRefresh = imgThree;
        this.imgQrCodeLarge = imageFour;
        // txtQrCode is the textOne argument; textTwo and the other views are not kept.
        this.txtQrCode = textOne;
        this.flRoot = frameLayout;
    }

    /**
     * Unlike the final view fields, this field is mutable and carries no nullness annotation,
     * although setModel accepts null.
     */
    public EltaVelViewModel model;
    @NonNull
    public final ImageView imgQrCode;
    @NonNull
    public final ImageView imgAvailable;
    @NonNull
    public final ImageView imgRefresh;
    @NonNull
    public final ImageView imgQrCodeLarge;
    @NonNull
    public final LgTextView txtQrCode;
    @NonNull
    public final FrameLayout flRoot;

    public abstract void setModel(@Nullable EltaVelViewModel model);
}
