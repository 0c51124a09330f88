/*
 * Binds a small constraint-layout item of one image and two texts, none of them tied to observable
 * data. mapBindings fills four slots, with the root layout at 0 and the listed views at 1 to 3,
 * and the constructor passes those views to ImageLabelBinding. executeBindings handles only the
 * root layout's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;

public class StepItemBinding extends ImageLabelBinding {

    /**
     * Slots 1 and 2 hold the two texts and slot 3 the image. Slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * All ones at first, until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.txt_i, 1);
        sViewsWithIds.put(R.id.txt_ii, 2);
        sViewsWithIds.put(R.id.img_i, 3);
    }

    public StepItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private StepItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding registers no observables.
        super(bindingComponent, root, 0,
               (ImageView) bindings[3],
                (LgTextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int bindingFieldId) {
        // Nothing is registered here, so no field change reaches this method.
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock guards only the copy and reset. The rest of the pass works on the local copy.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int showVisibility = 0;
        boolean show = false;

        // show keeps its false default, so the root layout gets View.GONE. invalidateAll's 0x2
        // makes the first pass apply it.
        if ((dirtyFlags & 0x3L) != 0) {


            if (show) {
                showVisibility = View.VISIBLE;
            } else {
                showVisibility = View.GONE;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x4; // = 4
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setVisibility(showVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
