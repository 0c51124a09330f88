/*
 * Binds a login choice screen with two cards to a PinDependencies model. Once a model is set, each
 * card gets a click listener that logs an analytics event and opens either the staff or the
 * manager login activity for the model's country. A long of dirty bits records what needs
 * rebinding: invalidateAll and setViewModel set bits and request a rebind, and executeBindings
 * takes and clears the bits under the object's lock before touching views. The two listener
 * objects are created once, kept in fields, and only have their model reference swapped on later
 * passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import analytics.event.ButtonName;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.model.Country;
import app.login.staff.PinDependencies;

import com.ixretro.android.R;
import com.ixretro.android.ui.login.managerlogin.ManagerLoginActivity;
import com.ixretro.android.ui.login.stafflogin.StaffLoginActivity;
import com.ixretro.android.widget.LgTextView;

public class LoginSelectionBinding extends CardBindingBase {

    /**
     * Maps layout view ids to slots 3–13 of the array that mapBindings fills. Slots 0–2 hold the
     * two cards and the root layout, which the constructor casts and binds.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tool_bar, 3);
        VIEW_IDS.put(R.id.img_ixretro_logo, 4);
        VIEW_IDS.put(R.id.txt_staff_manager_desc, 5);
        VIEW_IDS.put(R.id.img_staff, 6);
        VIEW_IDS.put(R.id.txt_staff, 7);
        VIEW_IDS.put(R.id.txt_staff_msg, 8);
        VIEW_IDS.put(R.id.img_arrow_right, 9);
        VIEW_IDS.put(R.id.img_manager, 10);
        VIEW_IDS.put(R.id.txt_manager, 11);
        VIEW_IDS.put(R.id.txt_manager_msg, 12);
        VIEW_IDS.put(R.id.img_arrow_right2, 13);
    }

    @Nullable public StaffClickListener staffListener;
    @Nullable public ManagerClickListener managerListener;
    /**
     * Bit 1 means the view model changed and bit 2 means a full rebind was requested. Starting at
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public LoginSelectionBinding(DataBindingComponent component, View root) {
        // 14 is the slot count: the highest slot index used, 13, plus one.
        this(component, root, mapBindings(component, root, 14, null, VIEW_IDS));
    }

    private LoginSelectionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
            (CardView) bindings[2],
            (CardView) bindings[1],
            (ConstraintLayout) bindings[0],
            (ImageView) bindings[9],
            (ImageView) bindings[13],
            (ImageView) bindings[4],
            (ImageView) bindings[10],
            (ImageView) bindings[6],
            (View) bindings[3],
            (LgTextView) bindings[11],
            (LgTextView) bindings[12],
            (LgTextView) bindings[7],
            (LgTextView) bindings[5],
            (LgTextView) bindings[8]);

        // The three bound views have already been located through mapBindings, so their tags are
        // cleared here.
        managerCard.setTag(null);
        staffCard.setTag(null);
        rootLayout.setTag(null);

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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override public void setViewModel(@Nullable PinDependencies viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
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
        PinDependencies viewModel = this.viewModel;
        StaffClickListener staffOnClickListenerAndroidViewViewOnClickListener = null;
        ManagerClickListener managerOnClickListenerAndroidViewViewOnClickListener = null;

        // Mask 3 covers both bits, so either a new model or a full rebind re-wires the listeners.
        // With a null model both locals stay null, and the setOnClickListener calls below remove
        // click handling from the cards.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                staffOnClickListenerAndroidViewViewOnClickListener = this.staffListener;
                if (staffOnClickListenerAndroidViewViewOnClickListener == null) {
                    staffOnClickListenerAndroidViewViewOnClickListener = new StaffClickListener();
                    this.staffListener = staffOnClickListenerAndroidViewViewOnClickListener;
                }
                // Only the model reference changes, so the same listener object stays attached
                // across rebinds.
                staffOnClickListenerAndroidViewViewOnClickListener.value = viewModel;

                managerOnClickListenerAndroidViewViewOnClickListener = this.managerListener;
                if (managerOnClickListenerAndroidViewViewOnClickListener == null) {
                    managerOnClickListenerAndroidViewViewOnClickListener = new ManagerClickListener();
                    this.managerListener = managerOnClickListenerAndroidViewViewOnClickListener;
                }
                managerOnClickListenerAndroidViewViewOnClickListener.value = viewModel;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.managerCard.setOnClickListener(managerOnClickListenerAndroidViewViewOnClickListener);
            this.staffCard.setOnClickListener(staffOnClickListenerAndroidViewViewOnClickListener);
        }
    }

    public static class ManagerClickListener implements View.OnClickListener {
        public PinDependencies value;

        /**
         * value is dereferenced without a check; executeBindings attaches this listener only after
         * setting value to a non-null model.
         */
        @Override
        public void onClick(View view) {
            PinDependencies viewModel = this.value;
            AppUtils.Helpers.trackEvent(viewModel.getAnalyticTracker(), ButtonName.btn_manager, PageName.login);
            // Dispatches on the country's ordinal: 0 opens with Country.MY, 1 with Country.SG, 2
            // with Country.ID, and any other ordinal does nothing. For example, ordinal 1 passes
            // the first test, fails ordinal != 1 and reaches the SG branch.
            int ordinal = viewModel.getCountry().ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        ManagerLoginActivity.start(viewModel.getContext(), Country.ID);
                    }
                } else {
                    ManagerLoginActivity.start(viewModel.getContext(), Country.SG);
                }
            } else {
                ManagerLoginActivity.start(viewModel.getContext(), Country.MY);
            }
        }
    }

    public static class StaffClickListener implements View.OnClickListener {
        public PinDependencies value;

        /**
         * Same flow as the manager listener, but it tracks btn_staff and opens StaffLoginActivity.
         */
        @Override
        public void onClick(View view) {
            PinDependencies viewModel = this.value;
            AppUtils.Helpers.trackEvent(viewModel.getAnalyticTracker(), ButtonName.btn_staff, PageName.login);
            // The analytics event is sent before this dispatch, so it is logged even when no
            // ordinal matches and no activity opens.
            int ordinal = viewModel.getCountry().ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        StaffLoginActivity.start(viewModel.getContext(), Country.ID);
                    }
                } else {
                    StaffLoginActivity.start(viewModel.getContext(), Country.SG);
                }
            } else {
                StaffLoginActivity.start(viewModel.getContext(), Country.MY);
            }
        }
    }
}
