/*
 * Binds an OutletCodeViewModel to the management-selection outlet code screen. Each of four
 * observables (error state, options, outlet code text, loading state) owns one bit of dirtyFlags,
 * and the view model and a full invalidate own two more. executeBindings takes the bits under the
 * lock, reads only the values whose masks are hit, then writes them to the views in fixed groups.
 * Values that are not observable, such as drawables, the share action and the outlet, are read
 * only when the model is set or everything is invalidated. Clicking the title opens a confirmation
 * dialog through a RenewClickListener kept on the binding.
 */
package app.databinding;


import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixretro.android.R;
import com.ixretro.android.widget.ActionButton;
import com.ixretro.android.widget.LgTextView;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import app.analytics.tracker.AppUtils;
import app.model.Outlet;
import app.outlet.code.EmptyDismissAction;
import app.outlet.code.OutletCodeViewModel;
import app.outlet.code.RenewOutletCodeAction;

public class ManagementSelectionBinding extends ManagementSelectionBaseBinding {

    /**
     * Slots 9 and 10 hold the toolbar and description views found by id; the other slots come from
     * binding tags.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    // Bits 0-3: observed fields, bit 4: view model, bit 5: initial bind, bits 6-7: loading branches.
    public long dirtyFlags = -1;
    /**
     * The slot 3 view; it gets the hint background and is shown only when getHasFavePayment is not
     * true.
     */
    public final LgTextView descriptionText;
    /**
     * Created on the first bind with a non-null model and reused; each such bind replaces its
     * model.
     */
    public RenewClickListener renewListener;

    static {
        VIEW_INDEXES.put(R.id.tool_bar, 9);
        VIEW_INDEXES.put(R.id.txt_management_selection_desc, 10);
    }

    public ManagementSelectionBinding(DataBindingComponent dataBindingComponent, View root) {
        // Eleven slots: 0 to 8 for tagged views and 9 and 10 from VIEW_INDEXES.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 11, null, VIEW_INDEXES));
    }

    private ManagementSelectionBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 error state, 1 options, 2 outlet code text and 3 loading state,
        // matching the cases in onFieldChange.
        super(dataBindingComponent, root, 4, (LgTextView) bindings[8], (ActionButton) bindings[7],
                (ConstraintLayout) bindings[0], (ImageView) bindings[5], (View) bindings[9],
                (LgTextView) bindings[4], (LgTextView) bindings[10], (TextView) bindings[2],
                (LgTextView) bindings[6], (ConstraintLayout) bindings[1]);
        titleText.setTag(null);
        actionButton.setTag(null);
        contentLayout.setTag(null);
        imageView.setTag(null);
        // Assigned after super because this field belongs to this class, not to
        // ManagementSelectionBaseBinding.
        descriptionText = (LgTextView) bindings[3];
        descriptionText.setTag(null);
        subtitleText.setTag(null);
        plainText.setTag(null);
        footerText.setTag(null);
        footerLayout.setTag(null);
        // Makes this binding retrievable from the root view through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 32 alone, which every mask in executeBindings includes, so the first
        // pass applies all groups.
        invalidateAll();
    }

    @Override
    public void setModel(OutletCodeViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // Bit 4 (16) is in masks 48 to 56, so a new model refreshes every value and
            // re-registers all four observables.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Taking and clearing under the lock means a change signalled during a pass sets bits for
        // another pass instead of being dropped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OutletCodeViewModel model = this.viewModel;
        boolean errorState;
        Function0 shareAction;
        GradientDrawable shareCodeDrawable;
        Drawable shareDrawable;
        Drawable logoDrawable;
        RenewClickListener renewListener;
        int shareCodeTextResId;
        String[] options;
        int titleTextColor;
        boolean notLoading;
        boolean descriptionVisible;
        GradientDrawable outletCodeFooterBackground;
        boolean loadingState;
        String outletCodeString;
        // Mask 63 covers bits 0 to 5; when none is set, the else branch resets every local and no
        // view is written below.
        if ((flags & 63) != 0) {
            // Mask 49 is error (1), view model (16) and invalidate (32). A null model or
            // observable gives false, which hides the subtitle and footer text.
            if ((flags & 49) != 0) {
                ObservableBoolean errorStateObservable = model != null ? model.getErrorState() : null;
                updateRegistration(0, errorStateObservable);
                errorState = errorStateObservable != null ? errorStateObservable.get() : false;
            } else {
                errorState = false;
            }
            // Mask 48 is only the view model or invalidate bit. These values are not observable,
            // so a change inside the model reaches the views only when setModel runs again or
            // everything is invalidated.
            if ((flags & 48) != 0) {
                Outlet outlet;
                if (model != null) {
                    RenewClickListener temListener = this.renewListener;
                    if (temListener == null) {
                        temListener = new RenewClickListener();
                        this.renewListener = temListener;
                    }
                    temListener.model = model;
                    renewListener = temListener;
                    outletCodeFooterBackground = model.getOutlineBackground();
                    shareAction = model.getOnShareClick();
                    shareCodeTextResId = model.getShareCodeTitleRes();
                    shareCodeDrawable = model.getHintBackground();
                    outlet = model.getOutlet();
                    shareDrawable = model.getShareIcon();
                    logoDrawable = model.getLogoDrawable();
                } else {
                    shareCodeDrawable = null;
                    outlet = null;
                    shareDrawable = null;
                    logoDrawable = null;
                    renewListener = null;
                    outletCodeFooterBackground = null;
                    shareAction = null;
                    shareCodeTextResId = 0;
                }
                // A null model or outlet counts as false here, so descriptionVisible is true and
                // the description stays shown; an outlet reporting true hides it.
                descriptionVisible = !(outlet != null ? outlet.getHasFavePayment() : false);
            } else {
                shareCodeDrawable = null;
                descriptionVisible = false;
                shareDrawable = null;
                logoDrawable = null;
                renewListener = null;
                outletCodeFooterBackground = null;
                shareAction = null;
                shareCodeTextResId = 0;
            }
            // Mask 50 re-reads options and re-registers slot 1; a missing value passes null
            // arguments to the subtitle.
            if ((flags & 50) != 0) {
                ObservableField<String[]> optionsObservable = model != null ? model.getOptions() : null;
                updateRegistration(1, optionsObservable);
                options = optionsObservable != null ? optionsObservable.get() : null;
            } else {
                options = null;
            }
            // Mask 52 reads the outlet code string for plainText; it is null when the model or
            // field is missing.
            if ((flags & 52) != 0) {
                ObservableField<String> outletCodeTextObservable = model != null ? model.getOutletCodeText() : null;
                updateRegistration(2, outletCodeTextObservable);
                outletCodeString = outletCodeTextObservable != null ? outletCodeTextObservable.get() : null;
            } else {
                outletCodeString = null;
            }
            // Mask 56 handles the loading state. Example: loading true gives notLoading false and
            // the gray color, so the title is disabled and gray, the button is disabled, imageView
            // is shown and plainText is hidden. Loading false gives positive green and the
            // reverse.
            if ((flags & 56) != 0) {
                ObservableBoolean loadingStateObservable = model != null ? model.getLoadingState() : null;
                updateRegistration(3, loadingStateObservable);
                loadingState = loadingStateObservable != null ? loadingStateObservable.get() : false;
                if ((flags & 56) != 0) {
                    // Records the branch taken in the local flags: bit 7 (128) when loading, bit 6
                    // (64) otherwise.
                    flags |= loadingState ? 128L : 64L;
                }
                notLoading = !loadingState;
                titleTextColor = loadingState ?
                        ViewDataBinding.getColorFromResource(titleText, R.color.gray) :
                        ViewDataBinding.getColorFromResource(titleText, R.color.positive_green);
            } else {
                titleTextColor = 0;
                loadingState = false;
                notLoading = false;
            }
        } else {
            notLoading = false;
            titleTextColor = 0;
            loadingState = false;
            errorState = false;
            renewListener = null;
            shareCodeDrawable = null;
            outletCodeFooterBackground = null;
            shareDrawable = null;
            logoDrawable = null;
            shareCodeTextResId = 0;
            outletCodeString = null;
            shareAction = null;
            options = null;
            descriptionVisible = false;
        }
        // The apply groups reuse the read masks, so an observable change touches only its own
        // group. Example: an outlet code text change gives flags 4; 4 is 0 against 48, 56, 49 and
        // 50, so only the setText step (4 & 52) runs.
        if ((flags & 48) != 0) {
            this.titleText.setBackground(logoDrawable);
            // The title text also acts as the renew trigger; with a null model its click listener
            // is cleared.
            this.titleText.setOnClickListener(renewListener);
            this.actionButton.setBackgroundButton(shareDrawable);
            this.actionButton.setLabelButton(shareCodeTextResId);
            this.actionButton.setOnClickedAction(shareAction);
            this.descriptionText.setBackground(shareCodeDrawable);
            AppUtils.Helpers.setVisibleIfTrue(this.descriptionText, descriptionVisible);
            this.footerLayout.setBackground(outletCodeFooterBackground);
        }
        if ((flags & 56) != 0) {
            this.titleText.setEnabled(notLoading);
            this.titleText.setTextColor(titleTextColor);
            this.actionButton.setEnabledButton(notLoading);
            AppUtils.Helpers.setVisibleIfTrue(this.imageView, loadingState);
            AppUtils.Helpers.setVisibleIfTrue(this.plainText, notLoading);
        }
        if ((flags & 49) != 0) {
            AppUtils.Helpers
                .setVisibleIfTrue(this.subtitleText, errorState);
            AppUtils.Helpers.setVisibleIfTrue(this.footerText, errorState);
        }
        if ((flags & 50) != 0) {
            // The options array is passed to the subtitle text as arguments whenever slot 1
            // changes or the model is rebound.
            this.subtitleText.setArguments(options);
        }
        if ((flags & 52) != 0) {
            TextViewBindingAdapter.setText(this.plainText, outletCodeString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            // Any set bit counts as pending, whether it came from setModel, invalidateAll or an
            // observable change.
            if (this.dirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 5 alone selects every group.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the slot numbers passed to updateRegistration; other slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelOptions((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelOutletCodeText((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelErrorState(ObservableBoolean viewModelErrorState,
        int fieldId) {
        // Only the whole-object change id 0, which set() on these observables notifies with, marks
        // bit 0 (error group, mask 49). Returning true lets the runtime schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelOptions(ObservableField viewModelOptions,
        int fieldId) {
        // Bit 2 reaches only the subtitle arguments step (mask 50) on the next pass.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelOutletCodeText(ObservableField viewModelOutletCodeText,
        int fieldId) {
        // Bit 4 reaches only the plainText step (mask 52) on the next pass.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelLoadingState(ObservableBoolean viewModelLoadingState,
        int fieldId) {
        // Bit 8 reaches only the loading group (mask 56) on the next pass.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Click handler for the title; the binding keeps one instance and updates its model on each
     * bind that has a model.
     */
    public static class RenewClickListener implements View.OnClickListener {
        public OutletCodeViewModel model;

        @Override
        public void onClick(View view) {
            OutletCodeViewModel model = this.model;
            // Throws NullPointerException if the title is clicked before any model was bound.
            Objects.requireNonNull(model);
            p.p.c.j_2.e(view, "view");
            Context context = view.getContext();
            // The renew description comes from the model's string provider, while the title and
            // button labels are passed as resource ids. The dialog is built and shown at once,
            // with a RenewOutletCodeAction wrapping this same model alongside EmptyDismissAction.
            String desc = model.getStringProvider()
                .getString(R.string.partner_code_dialog_renew_desc);
            p.p.c.j_2.d(context, "context");
            AppUtils.Helpers
                .showAlertDialog(context, desc, R.string.partner_code_dialog_renew_title,
                    R.string.cta_yes,
                    R.string.cta_cancel, 0, new RenewOutletCodeAction(model), EmptyDismissAction.INSTANCE,
                    null, false, null).show();
        }
    }
}
