/*
 * Binds a PaymentHistoryModel to a payment history screen using four dirty bits: 1 and 2 for
 * changes inside the model's two ObservableBoolean fields, 4 for a new model through setPayment,
 * and 8 for invalidateAll. onFieldChange turns observable callbacks into bits 1 and 2.
 * executeBindings re-registers those observables and updates only the views whose mask matches.
 * The empty flag switches between the empty-state image and texts and the action button, while the
 * select-all flag enables or disables the button.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.tracker.AppUtils;
import app.paymenthistory.PaymentHistoryModel;
import com.ixretro.android.R;
import com.ixretro.android.widget.ActionButton;
import com.ixretro.android.widget.LgTextView;

public class PaymentBinding extends PaymentBaseBinding {

    /**
     * Held here rather than in the base binding, like headerText; the two come from slots 4 and 3
     * of the mapped views.
     */
    public final ActionButton actionButton;
    public final LgTextView headerText;
    /**
     * Starts with every bit set, so the binding reports pending work until invalidateAll narrows
     * it to bit 8.
     */
    public long dirtyFlags = -1L;

    /**
     * Views found by ID land in slots 5 to 8: the toolbar, refresh layout, list and progress bar,
     * in that order.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.tool_bar, 5);
        VIEW_ID_MAP.put(R.id.view_payment_refresh, 6);
        VIEW_ID_MAP.put(R.id.list_payment, 7);
        VIEW_ID_MAP.put(R.id.progress_bar_payment, 8);
    }

    public PaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, PaymentBinding.VIEW_ID_MAP));
    }

    // The views are mapped once and then handed to the base binding.
    private PaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2,
                (LinearLayout) bindings[0],
                (ImageView) bindings[1],
                (RecyclerView) bindings[7],
                (ProgressBar) bindings[8],
                (View) bindings[5],
                (LgTextView) bindings[2],
                (SwipeRefreshLayout) bindings[6]
        );

        // Each tag is reset to null once its view has been taken from the bindings array.
        this.container.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.headerText = (LgTextView) bindings[3];
        this.headerText.setTag((Object) null);
        this.actionButton = (ActionButton) bindings[4];
        this.actionButton.setTag((Object) null);
        this.labelText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setPayment(PaymentHistoryModel p) {

        this.payment = p;
        synchronized (this) {
            // Bit 4 appears in all three masks (13, 12 and 14), so a new model refreshes every
            // view group.
            this.dirtyFlags |= 4;
        }

        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {

                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is also in every mask, so the first pass after construction binds all views.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Local field 0 is the empty flag registered in executeBindings. Only fieldId 0, which
            // data binding uses for a change to the whole observable, sets bit 1; any other id
            // returns false.
            case 0:
                ObservableBoolean emptyState = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }

                return changed;
            // Local field 1 is the select-all flag and sets bit 2 under the same rule.
            case 1:
                ObservableBoolean enabledState = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        changed = true;
                    }
                }

                return changed;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClickedAction = null;
        boolean enabled = false;
        int sendLabel = 0;
        Drawable background = null;
        ObservableBoolean emptyState = null;
        boolean isEmpty = false;
        ObservableBoolean enabledState = null;
        boolean showButton = false;
        // Copying and clearing under the lock keeps any change that arrives during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PaymentHistoryModel p = this.payment;

        // Mask 15 covers all four bits; each block below tests its own subset.
        long changedFlags = dirtyFlags & 15L;
        if (changedFlags != 0L) {
            // Mask 13 is bits 1, 4 and 8. For example, an empty-flag change alone gives dirtyFlags
            // 1, which passes here but fails the 12 and 14 checks, so only visibility is redone.
            if ((dirtyFlags & 13L) != 0L) {
                if (p != null) {
                    emptyState = p.emptyFlag;
                }

                // Re-registering on each pass follows the model's current flag object; passing
                // null when the model is null drops the old subscription.
                this.updateRegistration(0, emptyState);

                // A missing flag counts as not empty, so the button shows and the empty-state
                // views are hidden.
                isEmpty = emptyState != null ? emptyState.get() : false;

                showButton = !isEmpty;
            }

            // Only a new model or invalidateAll refreshes the button's drawable, label resource
            // and click action; with a null model they are reset to null and 0.
            if ((dirtyFlags & 12L) != 0L && p != null) {
                background = p.getSendButtonBackground();
                onClickedAction = p.getOnSendClick();
                sendLabel = p.getSendButtonText();
            }

            // Mask 14 is bits 2, 4 and 8, so a select-all change updates only the enabled state.
            if ((dirtyFlags & 14L) != 0L) {
                if (p != null) {
                    enabledState = p.getSelectAllFlag();
                }

                this.updateRegistration(1, enabledState);

                // Without a flag, the button is disabled.
                enabled = enabledState != null ? enabledState.get() : false;
            }
        }
        if ((dirtyFlags & 13L) != 0L) {
            AppUtils.Helpers.setVisibleIfTrue(this.imageView, isEmpty);
            AppUtils.Helpers.setVisibleIfTrue(this.headerText, isEmpty);
            // The button's visibility is always the inverse of the three empty-state views.
            AppUtils.Helpers.setVisibleIfTrue(this.actionButton, showButton);
            AppUtils.Helpers.setVisibleIfTrue(this.labelText, isEmpty);
        }

        if ((dirtyFlags & 12L) != 0L) {
            this.actionButton.setBackgroundButton(background);
            this.actionButton.setLabelButton(sendLabel);
            this.actionButton.setOnClickedAction(onClickedAction);
        }

        if ((dirtyFlags & 14L) != 0L) {
            this.actionButton.setEnabledButton(enabled);
        }
    }
}
