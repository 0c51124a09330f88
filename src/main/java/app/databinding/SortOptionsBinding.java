/*
 * Binds a sort-options layout of three labelled rows that has no variables and no observed fields,
 * so a binding pass only clears the dirty flag. The constructor finds the three rows by id and
 * passes them, with the container in slot 0, to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;

public class SortOptionsBinding extends TripleLabelBaseBinding {

    /**
     * Gives the most-recent, high-to-low and low-to-high rows slots 1–3; the constructor passes
     * them to the base class in the order 2, 3, 1.
     */
    public static final SparseIntArray sortOptionIds = new SparseIntArray();
    static {
        sortOptionIds.put(R.id.most_recent_item, 1);
        sortOptionIds.put(R.id.high_to_low_item, 2);
        sortOptionIds.put(R.id.low_to_high_item, 3);
    }

    public long mDirtyFlags = -1L;


    public final LinearLayout container;

    public SortOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sortOptionIds));
    }

    private SortOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, onFieldChange always returns false, and only invalidateAll sets
        // a flag.
        super(bindingComponent, root, 0, (LgTextView) bindings[2], (LgTextView) bindings[3]
                , (LgTextView) bindings[1]);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing bound, a pass only marks the binding clean, so hasPendingBindings then
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
