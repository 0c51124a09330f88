/*
 * Provides a concrete binding for a printer row layout that has no binding variables and no
 * observed fields. It maps the layout's views by id into a bindings array and passes them to the
 * ReceiptRowBaseBinding constructor. It keeps only the root ConstraintLayout. The dirty flag
 * exists just so the library's pending-binding checks work: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;

import androidx.databinding.DataBindingComponent;

public class PrinterJobItemBinding extends ReceiptRowBaseBinding {

    /**
     * Seven views are found by id in slots 1 to 7. The root occupies slot 0, giving the eight
     * slots passed to mapBindings.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(R.id.include, 1);
        idIndexMap.put(R.id.txt_missed_print_job, 2);
        idIndexMap.put(R.id.checkbox_printer, 3);
        idIndexMap.put(R.id.txt_printer_name, 4);
        idIndexMap.put(R.id.txt_printer_mac_address, 5);
        idIndexMap.put(R.id.txt_paper_size, 6);
        idIndexMap.put(R.id.txt_manage, 7);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public PrinterJobItemBinding(DataBindingComponent bindingComponent, View root0) { // NOSONAR
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 8, null, idIndexMap));
    }

    private PrinterJobItemBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The value 0 tells the superclass that no observable fields are tracked. For the same
        // reason, onFieldChange always returns false.
        super(bindingComponent, root0, 0, (CheckBox) bindings[3], (View) bindings[1], (LgTextView) bindings[7], (LgTextView) bindings[2], (LgTextView) bindings[6], (LgTextView) bindings[5], (LgTextView) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Tagging the root with this binding lets the data-binding library return the existing
        // binding for that view.
        root0.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would mark work as pending. The only bit used is 1, which the
            // next executeBindings pass resets.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing to bind, so clearing the flags makes hasPendingBindings() report false until
        // invalidateAll() runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
