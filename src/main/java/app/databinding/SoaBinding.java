/*
 * Binds a BankAccountViewModel's loading and refreshing flags to the visibility of two images and
 * a status text, and hosts an included header layout bound as ImageListBinding2. The model's
 * isLoading and isRefreshing observables are registered as local fields 0 and 1 during
 * executeBindings. Their changes reach onFieldChange, which dispatches by field id to helpers that
 * set dirty bits. executeBindings clears the flags under the lock, re-reads only the observables
 * whose bits are set, updates the matching views and then runs the header's pending bindings in
 * the same pass. invalidateAll and hasPendingBindings also forward to the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixretro.android.R;
import app.analytics.tracker.AppUtils;
import app.paymenthistory.BankAccountViewModel;
import com.ixretro.android.widget.LgTextView;

public class SoaBinding extends SoaListBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static
    {
        // The root layout, slot 0, includes the outlet header layout, which mapBindings binds into
        // slot 4 of the seven-slot array; the views listed below are reached by id in slots 5 and
        // 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        SoaBinding.includedLayouts.setIncludes(0, new String[] { "view_soa_outlet_header" }, new int[] { 4 }, new int[] { R.layout.view_soa_outlet_header });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_payment_refresh, 5);
        viewIds.put(R.id.list_bank_account, 6);
    }

    public final LgTextView statusText;
    /**
     * Bit 0x1 means isLoading changed, 0x2 means isRefreshing changed, 0x4 means the header
     * changed, 0x8 means setModel was called and 0x10 means full invalidation.
     */
    public long mDirtyFlags;

    public SoaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, SoaBinding.includedLayouts, SoaBinding.viewIds));
    }

    private SoaBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 3, (LinearLayout)array[0], (ImageView)array[1], (ImageView)array[2], (RecyclerView)array[6], (ImageListBinding2)array[4], (SwipeRefreshLayout)array[5]);
        this.mDirtyFlags = -1L;
        this.layoutRoot.setTag((Object)null);
        this.imageFirst.setTag((Object)null);
        this.imageSecond.setTag((Object)null);
        this.statusText = (LgTextView)array[3];
        this.statusText.setTag((Object)null);
        ViewDataBinding binding = this.outletHeader;
        if (binding != null) {
            // Links the header to this binding so that rebind requests the header makes go through
            // this binding.
            binding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // Also invalidates the header, so both are rebound together.
        this.outletHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding counts as pending while the header still has unbound changes, even when this
        // binding's own flags are clear.
        if (this.outletHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeOutletHeader((ImageListBinding2)o, n2);
            }
            case 1: {
                return this.onChangeModelCanHideProgress((ObservableBoolean)o, n2);
            }
            case 0: {
                return this.onChangeModelIsLoading((ObservableBoolean)o, n2);
            }
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BankAccountViewModel model = this.model;
        boolean canHideProgress = false;
        boolean isLoadingValue;
        // 0x1B is the union of the two masks below: 0x19 covers isLoading, setModel and
        // invalidation, and 0x1A covers isRefreshing, setModel and invalidation.
        if ((0x1BL & mDirtyFlags) != 0x0L) {
            ObservableBoolean canHideProgressField = null;
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                ObservableBoolean isLoading;
                if (model != null) {
                    isLoading = model.isLoading;
                }
                else {
                    isLoading = null;
                }
                // Re-registering field 0 on each qualifying pass follows the current model's
                // observable. A null model unregisters it, and false is then passed to the
                // visibility helper.
                this.updateRegistration(0, isLoading);
                if (isLoading != null) {
                    isLoadingValue = isLoading.get();
                }
                else {
                    isLoadingValue = false;
                }
            }
            else {
                isLoadingValue = false;
            }
            // Worked case: when isRefreshing flips, flags are 0x2. Mask 0x19 is clear, so
            // isLoading is not re-read, but 0x1A is set, so only imageSecond's visibility changes.
            if ((mDirtyFlags & 0x1AL) != 0x0L) {
                if (model != null) {
                    canHideProgressField = model.isRefreshing;
                }
                this.updateRegistration(1, canHideProgressField);
                if (canHideProgressField != null) {
                    canHideProgress = canHideProgressField.get();
                }
            }
        }
        else {
            isLoadingValue = false;
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            // The status text gets the same visibility as the first image; both follow isLoading.
            AppUtils.Helpers.setVisible(this.imageFirst, isLoadingValue);
            AppUtils.Helpers.setVisible(this.statusText, isLoadingValue);
        }
        if ((mDirtyFlags & 0x1AL) != 0x0L) {
            AppUtils.Helpers.setVisible(this.imageSecond, canHideProgress);
        }
        // Runs the header's pending work inside this pass, so the header is updated together with
        // the parent.
        this.outletHeader.executePendingBindings();
    }

    @Override
    public void setModel(final BankAccountViewModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    private boolean onChangeOutletHeader(final ImageListBinding2 imageListBinding2, final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
    }

    private boolean onChangeModelCanHideProgress(final ObservableBoolean observableBoolean, final int n) {
        switch (n) {
            default: {
                return false;
            }
            // Field id 0 marks the whole observable as changed; any other id is ignored and
            // returns false.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
    }

    private boolean onChangeModelIsLoading(final ObservableBoolean observableBoolean, final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }
}
