/*
 * Drives a how-it-works block from two inputs inherited from ToggleImageBinding: a
 * StandeeQrViewModel picks the drawable shown in the second image, and an enabled flag shows or
 * hides the root. setViewModel sets dirty bit 1, setEnabled sets bit 2, and invalidateAll replaces
 * the bits with 4. executeBindings redraws the image for bits 1 or 4 and sets the visibility for
 * bits 2 or 4, so each setter touches only its own view.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cashback.setup.StandeeQrViewModel;

import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;

public class QrHowToBinding extends ToggleImageBinding {

    /**
     * Maps the remaining texts, images and the barrier to slots 2 to 7; slot 1, the image that
     * gets written, is found through its layout tag instead.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set until invalidateAll in the constructor narrows the value to 4.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_i, 2);
        sViewsWithIds.put(R.id.img_ii, 3);
        sViewsWithIds.put(R.id.txt_ii, 4);
        sViewsWithIds.put(R.id.img_iii, 5);
        sViewsWithIds.put(R.id.txt_iii, 6);
        sViewsWithIds.put(R.id.barrier, 7);
    }

    public QrHowToBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private QrHowToBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // executeBindings writes only the status image (slot 1) and the root, so only their tags are cleared.
        super(bindingComponent, root, 0, (Barrier) bindings[7], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[5], (LgTextView) bindings[2], (LgTextView) bindings[4], (LgTextView) bindings[6]);
        second.setTag((Object) null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        ((View) root).setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Stores the model, sets bit 1 and schedules a rebind; a null model is accepted and yields the
     * non-editable image.
     */
    @Override
    public void setViewModel(StandeeQrViewModel viewState) {
        viewModel = viewState;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Stores the flag, sets bit 2 and schedules a rebind; only the root's visibility depends on
     * it.
     */
    @Override
    public void setEnabled(boolean state) {
        enabled = state;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StandeeQrViewModel viewModel = this.viewModel;
        boolean mEnabled = this.enabled;
        Drawable drawableA = null;
        boolean isEditable = false;
        // Mask 5 covers bits 1 and 4: the model changed or everything was invalidated.
        long dirtyFlagsA = dirtyFlags & 5;
        if (dirtyFlagsA != 0) {
            int drawableId = R.drawable.img_how_qr_code_works_rpp_02_copy_4;
            // With a null model, isEditable stays false.
            if (viewModel != null) {
                isEditable = viewModel.isEditable;
            }
            if (dirtyFlagsA != 0) {
                dirtyFlags |= isEditable ? 16L : 8L;
            }
            Context contextC = second.getContext();
            // An editable model keeps the first drawable; otherwise, including a null model, the
            // second replaces it.
            if (!isEditable) {
                drawableId = R.drawable.img_how_qr_code_works_02_copy_4;
            }
            // Loaded through AppCompatResources with the image's own context, which also inflates
            // vector drawables on older platform versions.
            drawableA = AppCompatResources.getDrawable(contextC, drawableId);
        }
        int i2 = 0;
        // Mask 6 covers bits 2 and 4. For example, setEnabled(false) alone leaves bits 2, so 2 & 5
        // is 0 and the image is untouched, while 2 & 6 is 2 and the root becomes GONE (8).
        long dirtyFlagsB = dirtyFlags & 6;
        if (dirtyFlagsB != 0) {
            if (dirtyFlagsB != 0) {
                dirtyFlags |= mEnabled ? 64L : 32L;
            }
            if (!mEnabled) {
                i2 = 8;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            second.setImageDrawable(drawableA);
        }
        if ((dirtyFlags & 6) != 0) {
            this.rootLayout.setVisibility(i2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the bits with 4, which both masks include, so the next pass rewrites the image and
     * the visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so nothing is ever marked dirty here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
