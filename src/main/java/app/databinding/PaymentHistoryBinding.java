/*
 * Binds one payment statement row. A StatementItem supplies two ObservableBoolean values whose
 * state decides the visibility of a loading label and an expanded label. The binding subscribes to
 * both observables through registration slots 0 and 1. A change on either sets a dirty bit via
 * onFieldChange, and executeBindings then re-reads and applies only the affected value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.tracker.AppUtils;
import app.payment.history.soa.StatementItem;

import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;

public class PaymentHistoryBinding extends ListBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.txt_month_header, 3);
        VIEW_IDS.put(R.id.rv_payment, 4);
    }

    /**
     * Bits: 1 means loading changed, 2 means expanded changed, 4 means the model was replaced, and
     * 8 means a full rebind from invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull public final LinearLayout rootContainer;

    public PaymentHistoryBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private PaymentHistoryBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the number of observable registrations, matching slots 0 and 1 used in
        // executeBindings.
        super(component, root, 2,
            (RecyclerView) bindings[4],
            (LgTextView) bindings[3],
            (LgTextView) bindings[1],
            (LgTextView) bindings[2]);

        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.loadingText.setTag(null);
        this.expandedText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so 0 is the loading observable
        // and 1 is the expanded one. Any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelExpanded((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        // Only field id 0, a whole-value change notice, marks the value dirty; other ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpanded(ObservableBoolean viewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override public void setViewModel(@Nullable StatementItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatementItem viewModel = this.viewModel;
        boolean viewModelLoadingGet = false;
        boolean viewModelExpandedGet = false;

        if ((dirtyFlags & 15) != 0) {

            // Mask 13 is 8|4|1: a full rebind, a new model or a loading change. For example, when
            // only expanded toggles the flags are 2; since 2 & 13 is 0 the loading branch is
            // skipped, while 2 & 14 updates expandedText.
            if ((dirtyFlags & 13) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering on each pass moves the subscription to the current model's
                // observable. A null model registers null, leaving the value false for the
                // visibility helper.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableBoolean viewModelExpanded = null;
                if (viewModel != null) {
                    viewModelExpanded = viewModel.getExpanded();
                }
                updateRegistration(1, viewModelExpanded);
                if (viewModelExpanded != null) {
                    viewModelExpandedGet = viewModelExpanded.get();
                }
            }
        }
            if ((dirtyFlags & 13) != 0) {
                // These view updates sit outside the mask-15 block but use the same masks, so they
                // run exactly when their values were re-read.
                AppUtils.Helpers.setVisibleIfTrue(this.loadingText, viewModelLoadingGet);
            }
            if ((dirtyFlags & 14) != 0) {
                AppUtils.Helpers.setVisibleIfTrue(this.expandedText, viewModelExpandedGet);
        }
    }
}
