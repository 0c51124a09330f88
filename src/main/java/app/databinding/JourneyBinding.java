/*
 * Binds a constraint-layout screen of four image and text pairs, a journey title and a sample
 * image and text, without any observable data. mapBindings fills 12 slots: the root layout is slot
 * 0, and slots 1 to 11 are the listed views that ImageTextBinding receives. executeBindings only
 * sets the root layout's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;

public class JourneyBinding extends ImageTextBinding {

    /**
     * Gives each listed view id its slot in the array that mapBindings returns. Slot 0, the root
     * layout, needs no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 before any pass
     * runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.txt_customer_journey, 1);
        sViewsWithIds.put(R.id.img_i, 2);
        sViewsWithIds.put(R.id.txt_i, 3);
        sViewsWithIds.put(R.id.img_ii, 4);
        sViewsWithIds.put(R.id.txt_ii, 5);
        sViewsWithIds.put(R.id.img_iii, 6);
        sViewsWithIds.put(R.id.txt_iii, 7);
        sViewsWithIds.put(R.id.img_iv, 8);
        sViewsWithIds.put(R.id.txt_iv, 9);
        sViewsWithIds.put(R.id.txt_sample, 10);
        sViewsWithIds.put(R.id.img_sample, 11);
    }

    public JourneyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private JourneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable registrations, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2], (ImageView) bindings[4],
                (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[11],
                (LgTextView) bindings[1], (LgTextView) bindings[3], (LgTextView) bindings[5],
                (LgTextView) bindings[7], (LgTextView) bindings[9], (LgTextView) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int bindingFieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change made during the pass marks
        // a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int showVisibility = 0;
        boolean show = false;

        // show stays false, so when bit 0x1 or 0x2 is dirty the root layout becomes View.GONE.
        // After invalidateAll (0x2), the first pass hides it.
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
            // Setting 0x2 marks only the visibility step.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
