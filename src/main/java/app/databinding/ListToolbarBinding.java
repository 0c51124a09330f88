/*
 * Binds a StaffModeSelectionViewModel to a list screen. setViewModel and invalidateAll each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then reads the view model's Company and
 * hands it to the RecyclerView through AppUtils.Helpers.bindRecyclerItem. Only the frame layout
 * and the RecyclerView come from tagged views; the toolbar is found by its id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.tracker.AppUtils;
import app.model.Company;
import app.staffmode.StaffModeSelectionViewModel;

import com.ixretro.android.R;

public class ListToolbarBinding extends ListBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // mapBindings fills a 3-slot array. The tool_bar view goes to slot 2, and the constructor
        // casts slots 0 and 1 to the FrameLayout and the RecyclerView.
        sViewIds.put(R.id.tool_bar, 2);
    }

    // state
    public long mDirtyFlags = -1L;

    public ListToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private ListToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (RecyclerView) bindings[1], (View) bindings[2]);
        this.frameLayout.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(StaffModeSelectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks a view-model change and invalidateAll uses 0x2; executeBindings treats
            // either bit as a reason to rebind the list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StaffModeSelectionViewModel viewModel = mViewModel;
        Company viewModelCompany = null;
        // Mask 0x3 covers both bits. For example, after setViewModel alone dirtyFlags is 0x1, and
        // 0x1 & 0x3 is non-zero, so the company is read again.
        long companyDirtyFlags = dirtyFlags & 0x3L;

        if (companyDirtyFlags != 0L && viewModel != null) {
            viewModelCompany = viewModel.getCompany();
        }
        // batch finished
        if (companyDirtyFlags != 0L) {
            // With a null view model the helper still runs and receives null, so clearing the
            // model also reaches the list.
            AppUtils.Helpers.bindRecyclerItem(this.recyclerView, viewModelCompany);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
