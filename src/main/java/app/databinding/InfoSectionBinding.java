/*
 * Shows or hides the whole info section from one boolean, visible, inherited from ToggleBinding.
 * setVisible stores it and sets dirty bit 1, and invalidateAll replaces the bits with 2.
 * executeBindings acts when either bit is present, making the root VISIBLE when true and GONE when
 * false. No observable fields are registered, so onFieldChange never marks anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;

public class InfoSectionBinding extends ToggleBinding {

    /**
     * Slots 1 to 9 hold the titles, descriptions and image that have ids but no expressions; slot
     * 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_desc_i, 1);
        sViewsWithIds.put(R.id.txt_title_i, 2);
        sViewsWithIds.put(R.id.txt_desc_ii, 3);
        sViewsWithIds.put(R.id.img_i, 4);
        sViewsWithIds.put(R.id.txt_title_ii, 5);
        sViewsWithIds.put(R.id.txt_desc_iii, 6);
        sViewsWithIds.put(R.id.txt_desc_iv, 7);
        sViewsWithIds.put(R.id.txt_title_iii, 8);
        sViewsWithIds.put(R.id.txt_desc_v, 9);
    }

    public InfoSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private InfoSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped views go to the superclass. executeBindings writes only the root, so only its
        // tag is cleared.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (LgTextView) bindings[1], (LgTextView) bindings[3], (LgTextView) bindings[6], (LgTextView) bindings[7], (LgTextView) bindings[9], (LgTextView) bindings[2], (LgTextView) bindings[5], (LgTextView) bindings[8]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag((Object) null);
        ((View) root).setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets bit 1 under the lock and schedules a rebind; the view changes on the next
     * executeBindings, not here.
     */
    @Override
    public void setVisible(boolean state) {
        visible = state;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared together under the lock.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean mVisible = this.visible;
        int i = 0;
        // Mask 3 covers bits 1 and 2. For example, after setVisible(false) the bits are 1, so i
        // becomes 8 (View.GONE) and the root is hidden; with true, i stays 0 (View.VISIBLE).
        long dirtyFlagsA = dirtyFlags & 3;
        if (dirtyFlagsA != 0) {
            if (dirtyFlagsA != 0) {
                dirtyFlags |= mVisible ? 8L : 4L;
            }
            if (!mVisible) {
                i = 8;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.rootLayout.setVisibility(i);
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
     * Overwrites rather than adds, so only bit 2 remains pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
