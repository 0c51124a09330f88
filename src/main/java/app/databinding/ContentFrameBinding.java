/*
 * A concrete ContentBinding with no variables. It finds its views from the root, tags itself on
 * the root, and keeps a dirty-flag word that invalidateAll sets and executeBindings clears without
 * touching any view. hasPendingBindings reports whether that word is non-zero, so a new binding
 * has pending work until its first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.android.R;

public class ContentFrameBinding extends ContentBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Puts the view with id content into slot 1 of the array that mapBindings fills; slot 0 is
        // cast to the LinearLayout container in the constructor.
        sViewIds.put(R.id.content, 1);
    }

    // state
    public long mDirtyFlags = -1L;

    public ContentFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private ContentFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (FrameLayout) bindings[1]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses, so any non-zero value, including the
                // initial -1L, counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
