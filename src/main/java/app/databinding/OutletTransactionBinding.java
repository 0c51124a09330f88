/*
 * Binds a swipe-refresh list screen whose layout also holds a web view, a loading indicator, a
 * text view and an included header layout with its own binding. Invalidation passes down to the
 * header, the pending-binding check asks it too, and every executeBindings pass ends by running
 * the header's bindings, so the header updates together with this binding. The only value this
 * binding writes itself is a null list for the RecyclerView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.tracker.AppUtils;
import com.ixretro.android.R;
import com.ixretro.android.widget.IxreTroWebView;
import com.ixretro.android.widget.LgTextView;

public class OutletTransactionBinding extends ListWebBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // 7 slots. Slot 0, the root, includes view_outlet_header, and that layout's binding is
        // stored at index 2 and becomes header.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"view_outlet_header"}, new int[]{2}, new int[]{R.layout.view_outlet_header});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.transaction_refresh, 3);
        VIEW_IDS.put(R.id.webview, 4);
        VIEW_IDS.put(R.id.loading_indicator, 5);
        VIEW_IDS.put(R.id.txt_select_outlet, 6);
    }

    public long dirtyFlags = -1;

    public OutletTransactionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    private OutletTransactionBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observable slot; onFieldChange treats local field id 0 as the header binding.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[5]
                , (HeaderItemBinding) bindings[2]
                , (RecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[3]
                , (LgTextView) bindings[6]
                , (IxreTroWebView) bindings[4]
        );
        this.rootLayout.setTag(null);
        // Makes this binding the header's container, so the header's rebinds go through this
        // binding.
        setContainedBinding(this.header);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x6 matches bit 0x4 from invalidateAll. A header change sets only 0x1, so only
        // executeBindingsOn runs then and the list is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                AppUtils.Helpers.setRecyclerAdapterList(this.recyclerView, (java.util.List<? extends Object>)null);
        }
        executeBindingsOn(this.header);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x4L;
        }
        // Passes the invalidation down so the header also rebinds fully on the next pass.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while only the header has work, even when this binding's own flags are
        // clear.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderItemBinding Header, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
