/*
 * Binds a StatementItem to a receipt row with a check box and reference, amount and date texts.
 * The item's selected ObservableBoolean is watched in slot 0. A change to it, a new item or a full
 * invalidation sets a dirty bit, and executeBindings re-reads the flag and passes it to
 * AppUtils.Helpers.setVisibleIfTrue for the check box.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.analytics.tracker.AppUtils;
import app.payment.history.soa.StatementItem;

import com.ixretro.android.R;

public class ReceiptItemBinding extends CheckBoxRowBinding  {

    /**
     * The reference, amount and date texts carry no binding expression, so they are found by id
     * into slots 2 to 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.txt_reference, 2);
        viewIds.put(R.id.txt_amount, 3);
        viewIds.put(R.id.txt_date, 4);
    }

    public ReceiptItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private ReceiptItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, for the item's selected flag; the casts take views by slot, with the
        // container at 0 and the check box at 1.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixretro.android.widget.LgTextView) bindings[3]
            , (com.ixretro.android.widget.LgTextView) bindings[4]
            , (com.ixretro.android.widget.LgTextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside the 0xd mask, so the first pass
                // applies the check box state.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 5 carries the StatementItem; any other id returns false.
        if (5 == variableId) {
            setViewModel((StatementItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StatementItem ViewModel) {
        this.mviewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd mask, so setting a new item registers its selected flag and
            // refreshes the check box.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched observable; a change to it sets bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a change that lands mid-update
            // for the next pass.
            mDirtyFlags = 0;
        }
        boolean viewModelSelectedGet = false;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        app.payment.history.soa.StatementItem viewModel = this.mviewModel;

        // 0xd is 0x1 | 0x4 | 0x8: the selected flag, a new item or full invalidation. Example:
        // toggling selected on the bound item sets 0x1, and 0x1 & 0xd is non-zero, so this block
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // Points slot 0 at the current item's selected flag; when the item is null, the
                // old observable is released and no longer triggers rebinds.
                updateRegistration(0, viewModelSelected);


                // With no item or no flag, false is what reaches the check box.
                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            AppUtils.Helpers.setVisibleIfTrue(this.checkBox, viewModelSelectedGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
