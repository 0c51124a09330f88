/*
 * Binding for a layout with no binding expressions. It finds the month header, a container and two
 * text views by id and hands them to ThreeLabelBinding, keeping the root container itself. Its
 * dirty flag only records whether a first pass is pending, and executeBindings writes no views and
 * simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;

public class LegacyDateBinding extends ThreeLabelBinding {

    /**
     * Slot indices in the 5-entry array from mapBindings; slot 0 is the root, which is taken
     * separately as container.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.txt_month_header, 1);
        VIEW_IDS.put(R.id.ll_contaner, 2);
        VIEW_IDS.put(R.id.tv_legacy_date, 3);
        VIEW_IDS.put(R.id.tv_contact_now, 4);
    }

    public long dirtyFlags = -1;
    public final LinearLayout container;

    public LegacyDateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    private LegacyDateBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 0 observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LgTextView) bindings[4]
                , (LgTextView) bindings[3]
                , (LgTextView) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only makes hasPendingBindings report true until the next executeBindings
                // clears it.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
