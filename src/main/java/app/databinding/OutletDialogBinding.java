/*
 * Binds an OutletInfoViewModel to an outlet dialog layout whose title view closes the dialog when
 * clicked. Only the view model variable is watched, with no observable fields, so bit 0x1 marks a
 * new view model and 0x2 a full invalidation. executeBindings then points a reused
 * DismissClickListener at the current view model and installs it on the title. The listener
 * dismisses the dialog of the view model's fragment when it has one.
 */
package app.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.paymenthistory.OutletInfoViewModel;

import com.ixretro.android.R;

public class OutletDialogBinding extends ListHeaderBinding  {

    /**
     * Maps the three ids without binding expressions to slots 2 to 4; slots 0 and 1, the container
     * and the title, are found through their tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.txt_outlet_links, 2);
        viewIds.put(R.id.txt_soa_outlet_info, 3);
        viewIds.put(R.id.list_outlet_name, 4);
    }
    // listeners
    public OutletDialogBinding.DismissClickListener dismissListener;

    public OutletDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private OutletDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing here is registered through updateRegistration, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.ixretro.android.widget.LgTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixretro.android.widget.LgTextView) bindings[2]
            , (com.ixretro.android.widget.LgTextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x2 so the first pass installs the click listener, or clears it if no view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 5 is accepted and routed to setViewModel; any other id reports false.
        if (5 == variableId) {
            setViewModel((OutletInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OutletInfoViewModel ViewModel) {
        this.mviewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so the next executeBindings installs the title's
            // click listener again for the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no field change can require a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.paymenthistory.OutletInfoViewModel ViewModel = mviewModel;
        OutletDialogBinding.DismissClickListener ViewModelDismissAndroidViewViewOnClickListenerNull = null;
        // Either bit, a new view model or a full invalidation, re-evaluates the listener; with a
        // null view model the local stays null and the title loses its click listener.
        if ((dirtyFlags & 0x3L) != 0) {

            if (ViewModel != null) {
                // reuse the dismiss listener for the current view model
                ViewModelDismissAndroidViewViewOnClickListenerNull = (dismissListener == null) ? (dismissListener = new OutletDialogBinding.DismissClickListener()) : dismissListener;
                // The listener object is created once and reused, with only its value replaced, so
                // binding another view model allocates nothing.
                ViewModelDismissAndroidViewViewOnClickListenerNull.value = ViewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setOnClickListener(ViewModelDismissAndroidViewViewOnClickListenerNull);
        }
    }
    /**
     * Click handler on the title; value must hold a view model, which executeBindings sets
     * whenever it installs this listener.
     */
    public static class DismissClickListener implements android.view.View.OnClickListener{
        public OutletInfoViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            OutletInfoViewModel viewModel = this.value;
            Dialog dialog = viewModel.getMFragment().getDialog();
            // A null dialog is skipped, so a click when no dialog exists does nothing.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
