/*
 * Connects a CancellationCodeViewModel to the views of the cancellation-code FAQ screen through
 * the data binding runtime. Setting the view model, or a change in its observed loading or
 * description state, sets a bit in dirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and reapplies only the view groups those bits cover. The
 * loading flag sets the visibility of most views and the checked state of the switch. The
 * description id sets the subtitle's translation key, and the footer text opens the FAQ activity
 * through one FaqClickListener kept across rebinds.
 */
package app.databinding;


import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.android.R;
import com.ixretro.android.ui.account.outlet.managementselection.cancellationcode.faq.CancellationCodeFAQActivity;
import com.ixretro.android.widget.ActionButton;
import com.ixretro.android.widget.LgTextView;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import app.analytics.tracker.AppUtils;
import app.outlet.cancellation.CancellationCodeViewModel;

public class CancellationCodeFaqBinding extends ActionListBinding {

    /**
     * Maps the ids of views that have no binding expression to slots 8 to 11 of the array that
     * mapBindings fills; slots 0 to 7 come from the layout's own binding tags.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Created on the first bind that has a view model and kept afterwards; each later bind with a
     * model only replaces the listener's model.
     */
    public FaqClickListener faqListener;
    // Bits 0-1: observed fields, bit 2: view model, bit 3: initial bind.
    public long dirtyFlags = -1;

    static {
        VIEW_INDEXES.put(R.id.tool_bar, 8);
        VIEW_INDEXES.put(R.id.view_divider, 9);
        VIEW_INDEXES.put(R.id.view_divider_2, 10);
        VIEW_INDEXES.put(R.id.txt_cancellation_code_switch, 11);
    }

    public CancellationCodeFaqBinding(DataBindingComponent dataBindingComponent, View root) {
        // Twelve slots: 0 to 7 for the tagged views and 8 to 11 for the ids listed in
        // VIEW_INDEXES.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, null, VIEW_INDEXES));
    }

    private CancellationCodeFaqBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the loading state and 1 for the description state, matching
        // the cases in onFieldChange.
        super(dataBindingComponent, root, 2, (ActionButton) bindings[7],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[6], (Switch) bindings[1], (View) bindings[8],
                (LgTextView) bindings[4], (LgTextView) bindings[2], (LgTextView) bindings[11], (LgTextView) bindings[3],
                (LgTextView) bindings[5], (View) bindings[9], (View) bindings[10]);
        // Clears the tags that mapBindings used to find these views, so they are not left on the
        // widgets.
        actionButton.setTag(null);
        rootLayout.setTag(null);
        recyclerView.setTag(null);
        toggleSwitch.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        valueText.setTag(null);
        footerText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 in dirtyFlags with only the initial-bind bit (8) and schedules
        // the first executeBindings. Bit 8 falls inside masks 12, 13 and 14, so that first pass
        // applies every view group.
        invalidateAll();
    }

    @Override
    public void setViewModel(CancellationCodeViewModel cancellationCodeViewModel) {
        this.viewModel = cancellationCodeViewModel;
        synchronized (this) {
            // Bit 2 (4) is in masks 12, 13 and 14, so a new model re-reads every value and
            // re-registers both observables.
            this.dirtyFlags |= 4;
        }
        // Notifies property listeners first; the view updates wait for the rebind requested next.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Taking and clearing the bits together means a change that arrives while views are being
        // updated sets fresh bits and causes another pass, so it is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CancellationCodeViewModel cancellationCodeviewmodel = this.viewModel;
        int titleResId = 0;
        FaqClickListener listener;
        boolean loadingState;
        boolean notLoading;
        int descriptionIdInt;
        Function0 clickAction;
        Drawable buttonDrawable;
        // Mask 15 covers every bit; when none is set, the else branch leaves every local at its
        // default and no view is written below.
        if ((flags & 15) != 0) {
            // Mask 12 (view model or initial bind) guards the values that are not observable. With
            // a null model they fall back to 0 or null, so the button gets no drawable, label or
            // action and the footer loses its click listener.
            if ((flags & 12) != 0 && cancellationCodeviewmodel != null) {
                titleResId = cancellationCodeviewmodel.getTitleRes();
                buttonDrawable = cancellationCodeviewmodel.getButtonDrawable();
                clickAction = cancellationCodeviewmodel.getOnAddStaffClick();
                FaqClickListener temListener = this.faqListener;
                if (temListener == null) {
                    temListener = new FaqClickListener();
                    this.faqListener = temListener;
                }
                // The listener reads its model only on click, so updating it here keeps the single
                // shared instance pointing at the current view model.
                temListener.model = cancellationCodeviewmodel;
                listener = temListener;
            } else {
                titleResId = 0;
                buttonDrawable = null;
                listener = null;
                clickAction = null;
            }
            // Mask 13 adds the loading-change bit. Registering slot 0 on the current
            // ObservableBoolean routes its later changes to case 0 of onFieldChange. A null model
            // or observable gives false, which makes notLoading true.
            if ((flags & 13) != 0) {
                ObservableBoolean loadingStateObservable = cancellationCodeviewmodel != null ? cancellationCodeviewmodel.getLoadingState() : null;
                updateRegistration(0, loadingStateObservable);
                loadingState = loadingStateObservable != null ? loadingStateObservable.get() : false;
                notLoading = !loadingState;
            } else {
                loadingState = false;
                notLoading = false;
            }
            // Mask 14 adds the description-change bit; safeUnbox turns a null Integer into 0,
            // which then goes to setTransKeyId.
            if ((flags & 14) != 0) {
                ObservableField<Integer> descriptionState = cancellationCodeviewmodel != null ? cancellationCodeviewmodel.getDescriptionState() : null;
                updateRegistration(1, descriptionState);
                descriptionIdInt = ViewDataBinding.safeUnbox(descriptionState != null ? descriptionState.get() : null);
            } else {
                descriptionIdInt = 0;
            }
        } else {
            descriptionIdInt = 0;
            clickAction = null;
            listener = null;
            loadingState = false;
            buttonDrawable = null;
            notLoading = false;
        }
        // The apply steps reuse the read masks. Example: a loading change alone gives flags 1.
        // Since 1 & 12 is 0, the button and listener are left as they are; since 1 & 13 is
        // non-zero, only the visibility block runs.
        if ((flags & 12) != 0) {
            this.actionButton.setBackgroundButton(buttonDrawable);
            this.actionButton.setLabelButton(titleResId);
            this.actionButton.setOnClickedAction(clickAction);
            this.footerText.setOnClickListener(listener);
        }
        if ((flags & 13) != 0) {
            AppUtils.Helpers.setVisibleIfTrue(this.actionButton, loadingState);
            AppUtils.Helpers.setVisibleIfTrue(this.recyclerView, loadingState);
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, loadingState);
            AppUtils.Helpers.setVisibleIfTrue(this.titleText, loadingState);
            AppUtils.Helpers.setVisibleIfTrue(this.valueText, loadingState);
            // The footer is the only view in this block that follows notLoading; every other view
            // here follows loadingState.
            AppUtils.Helpers.setVisibleIfTrue(this.footerText, notLoading);
            AppUtils.Helpers.setVisibleIfTrue(this.dividerView, loadingState);
        }
        if ((flags & 14) != 0) {
            this.subtitleText.setTransKeyId(descriptionIdInt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            // True while any bit is set, including a bit that onFieldChange set after the last
            // executeBindings.
            if (this.dirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because the initial-bind bit alone already selects every
            // group in executeBindings.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the slot numbers passed to updateRegistration in executeBindings; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelDescriptionState((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoadingState(ObservableBoolean viewModelLoadingState, int fieldId) {
        // Only fieldId 0, the whole-object id that set() on ObservableBoolean and ObservableField
        // notifies with, marks bit 0. Returning true lets the runtime schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelDescriptionState(ObservableField viewModelDescriptionState, int fieldId) {
        // Marks bit 1, so the next pass reaches only the mask 14 step and reapplies the subtitle
        // key.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Click handler for the footer text; the binding keeps one instance and refreshes its model on
     * each bind that has a view model.
     */
    public static class FaqClickListener implements View.OnClickListener {
        public CancellationCodeViewModel model;

        @Override
        public void onClick(View view) {
            // Throws NullPointerException if no bind has assigned a model yet; otherwise it starts
            // CancellationCodeFAQActivity from the clicked view's context.
            Objects.requireNonNull(model);
            p.p.c.j_2.e(view, "view");
            Context context = view.getContext();
            p.p.c.j_2.d(context, "view.context");
            p.p.c.j_2.e(context, "context");
            context.startActivity(new Intent(context, CancellationCodeFAQActivity.class));
        }
    }
}
