/*
 * Attaches a layout with keep-account and chat buttons to TwoLabelBinding without any data
 * expressions: the constructor maps and tags the views, and executeBindings only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;

public class KeepAccountBinding extends TwoLabelBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 holds the keep-account button and slot 2 the chat button; the constructor passes
        // slot 2 to the superclass before slot 1.
        sViewsWithIds.put(R.id.btn_keep_my_account, 1);
        sViewsWithIds.put(R.id.btn_chat_with_us, 2);
    }

    public KeepAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private KeepAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observables are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (LgTextView) bindings[2], (LgTextView) bindings[1],
                (LinearLayout) bindings[0]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
