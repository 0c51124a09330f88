/*
 * Binds the order-settings screen to an OrdersSettingsViewModel. Three observable booleans drive
 * switches. autoAcceptEnabled and autoAcceptAvailable are bound both ways, so toggling pushSwitch
 * or emailSwitch writes back into the view model, while buzzerEnabled only sets smsSwitch and is
 * flipped by that switch's click listener. The emailSwitch inverse handler and the buzzer click
 * also save the new value to shared preferences. Two labels log an analytics event and then open
 * the menu web page or printer settings. Observable changes, setViewModel and invalidateAll set
 * bits in mDirtyFlags, and executeBindings consumes them to update only the affected views.
 */
package app.databinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import analytics.event.ButtonName;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils.Helpers;
import app.analytics.tracker.CompositeAnalyticTracker;
import app.common.AppScreen;
import app.common.UrlBuilder;
import app.printer.bluetooth.AcceptPrintPreferences;
import merchant.staff.StaffOutlet;
import merchant.staff.StaffOutletProfile;
import merchant.staff.StaffSettings;
import merchant.staff.StaffUser;
import app.staff.orders.OrdersSettingsViewModel;

import com.ixretro.android.R;
import com.ixretro.android.core.WebViewActivity;
import com.ixretro.android.ui.staffmode.ordersettings.printersettings.PrinterSettingsActivity;
import com.ixretro.android.widget.LgTextView;

public class OrderSettingsBinding extends NotificationSettingsBaseBinding  {

    /**
     * Maps views with no binding expression to their slot in the bindings array. Slots 0 to 5 hold
     * the tagged, bound views, giving the 12 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.txt_continuous_buzzer, 7);
        sViewsWithIds.put(R.id.view_printer_settings, 8);
        sViewsWithIds.put(R.id.txt_pending_print_jobs, 9);
        sViewsWithIds.put(R.id.txt_auto_accept, 10);
        sViewsWithIds.put(R.id.txt_print_on_accept, 11);
    }
    // listeners
    public MenuClickListener mMenuClickListener;
    public PrinterSettingsClickListener mPrinterSettingsClickListener;
    public PreferenceToggleListener mPreferenceToggleListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener mAutoAcceptCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = pushSwitch.isChecked();
            OrdersSettingsViewModel viewModel = OrderSettingsBinding.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelAutoAcceptEnabled = viewModel.getAutoAcceptEnabled();
                if (viewModelAutoAcceptEnabled != null) {
                    viewModelAutoAcceptEnabled.set(checked);
                }
            }
        }
    };
    /**
     * Runs the same round trip for emailSwitch and autoAcceptAvailable, and also saves the switch
     * state to preferences.
     */
    public InverseBindingListener mAutoAcceptAvailableCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = emailSwitch.isChecked();
            OrdersSettingsViewModel viewModel = OrderSettingsBinding.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelAutoAcceptAvailable = viewModel.getAutoAcceptAvailable();
                if (viewModelAutoAcceptAvailable != null) {
                    viewModelAutoAcceptAvailable.set(checked);
                }
                // stored as the buzzer's switch is, under the outlet's print-on-accept key
                AcceptPrintPreferences printPreferences = viewModel.getOrdersSettingsHelper();
                // apply() queues the write in the background, so the checked-change callback does
                // not block on disk.
                printPreferences.getSharedPreferences().edit().putBoolean(printPreferences.getPrintOnAcceptKey(), checked).apply();
            }
        }
    };

    public OrderSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private OrderSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 3 is the number of observable slots, matching registrations 0, 1 and 2 for
        // autoAcceptAvailable, buzzerEnabled and autoAcceptEnabled.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (Switch) bindings[4]
            , (Switch) bindings[1]
            , (Switch) bindings[5]
            , (View) bindings[6]
            , (LgTextView) bindings[10]
            , (LgTextView) bindings[7]
            , (LgTextView) bindings[2]
            , (LgTextView) bindings[9]
            , (LgTextView) bindings[11]
            , (LgTextView) bindings[3]
            , (ConstraintLayout) bindings[8]
            );
        // Clears the layout tags that mapBindings used to find the bound views.
        this.rootLayout.setTag(null);
        this.pushSwitch.setTag(null);
        this.emailSwitch.setTag(null);
        this.smsSwitch.setTag(null);
        this.pushLabel.setTag(null);
        this.soundLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Queues the first full bind. Bit 0x10 is the only path that installs the two inverse
        // listeners on the switches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 on its own passes every mask in executeBindings, so it covers any bits that
            // were pending before.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flags, under the same lock the setters and
            // executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrdersSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 3 refreshes every value and listener derived from the view model but leaves the
            // inverse listeners in place; they read viewModel when they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 is autoAcceptAvailable, 1 is
        // buzzerEnabled and 2 is autoAcceptEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutoAcceptAvailable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBuzzerEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAutoAcceptEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAutoAcceptAvailable(ObservableBoolean ViewModelAutoAcceptAvailable, int fieldId) {
        // Only fieldId 0 counts. Each of these handlers sets the bit for its own observable, so
        // the rebind updates only the matching switch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuzzerEnabled(ObservableBoolean ViewModelBuzzerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoAcceptEnabled(ObservableBoolean ViewModelAutoAcceptEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every switch value and listener from the view model first, then applies them in
     * groups, each guarded by its own mask. A single observable change therefore reaches one
     * switch, while a new view model or a full invalidate reaches all of them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock lets a change that arrives during
            // binding set fresh bits and cause another pass, so it is not lost.
            mDirtyFlags = 0;
        }
        OrdersSettingsViewModel viewModel = this.viewModel;
        boolean viewModelAutoAcceptAvailableGet = false;
        boolean viewModelBuzzerEnabledGet = false;
        boolean viewModelAutoAcceptEnabledGet = false;
        MenuClickListener menuClickListener = null;
        PrinterSettingsClickListener printerSettingsClickListener = null;
        PreferenceToggleListener preferenceToggleListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is this observable's bit plus the view-model and full-rebind bits. For example,
            // an autoAcceptAvailable change gives 0x1, which passes here and at the emailSwitch
            // update but fails the 0x1a, 0x18 and 0x1c checks.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelAutoAcceptAvailable = null;
                if (viewModel != null) {
                    // read viewModel.autoAcceptAvailable
                    viewModelAutoAcceptAvailable = viewModel.getAutoAcceptAvailable();
                }
                // Registering null when there is no view model removes the old observer, so the
                // observable of a replaced view model stops causing rebinds.
                updateRegistration(0, viewModelAutoAcceptAvailable);

                if (viewModelAutoAcceptAvailable != null) {
                    // read viewModel.autoAcceptAvailable.get()
                    viewModelAutoAcceptAvailableGet = viewModelAutoAcceptAvailable.get();
                }
            }
            // 0x1a combines the buzzerEnabled bit with the view-model and full-rebind bits, so a
            // buzzer change reads only this observable.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean viewModelBuzzerEnabled = null;
                if (viewModel != null) {
                    // read viewModel.buzzerEnabled
                    viewModelBuzzerEnabled = viewModel.getBuzzerEnabled();
                }
                updateRegistration(1, viewModelBuzzerEnabled);

                if (viewModelBuzzerEnabled != null) {
                    // read viewModel.buzzerEnabled.get()
                    viewModelBuzzerEnabledGet = viewModelBuzzerEnabled.get();
                }
            }
            // Listeners are refreshed only on view-model or full rebinds. With a null view model
            // all three stay null, and the step below clears them from the views.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                menuClickListener = mMenuClickListener;
                if (menuClickListener == null) {
                    menuClickListener = new MenuClickListener();
                    mMenuClickListener = menuClickListener;
                }
                menuClickListener.value = viewModel;
                printerSettingsClickListener = mPrinterSettingsClickListener;
                if (printerSettingsClickListener == null) {
                    printerSettingsClickListener = new PrinterSettingsClickListener();
                    mPrinterSettingsClickListener = printerSettingsClickListener;
                }
                printerSettingsClickListener.value = viewModel;
                preferenceToggleListener = mPreferenceToggleListener;
                if (preferenceToggleListener == null) {
                    preferenceToggleListener = new PreferenceToggleListener();
                    mPreferenceToggleListener = preferenceToggleListener;
                }
                preferenceToggleListener.value = viewModel;
            }
            // 0x1c combines the autoAcceptEnabled bit with the view-model and full-rebind bits;
            // this value drives pushSwitch.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean viewModelAutoAcceptEnabled = null;
                if (viewModel != null) {
                    // read viewModel.autoAcceptEnabled
                    viewModelAutoAcceptEnabled = viewModel.getAutoAcceptEnabled();
                }
                updateRegistration(2, viewModelAutoAcceptEnabled);

                if (viewModelAutoAcceptEnabled != null) {
                    // read viewModel.autoAcceptEnabled.get()
                    viewModelAutoAcceptEnabledGet = viewModelAutoAcceptEnabled.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // When the view model or observable is missing, the default false unchecks the switch.
            CompoundButtonBindingAdapter.setChecked(this.pushSwitch, viewModelAutoAcceptEnabledGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // two-way binding of the checked state
            CompoundButton autoAcceptButton = this.pushSwitch;
            InverseBindingListener autoAcceptChanged = mAutoAcceptCheckedAttrChanged;
            if (autoAcceptChanged == null) {
                autoAcceptButton.setOnCheckedChangeListener(null);
            } else {
                // Passing null for the plain checked-change listener installs only the inverse
                // listener, which copies the new state back into the view model.
                CompoundButtonBindingAdapter.setListeners(autoAcceptButton, null, autoAcceptChanged);
            }
            CompoundButton autoAcceptAvailableButton = this.emailSwitch;
            InverseBindingListener autoAcceptAvailableChanged = mAutoAcceptAvailableCheckedAttrChanged;
            if (autoAcceptAvailableChanged == null) {
                autoAcceptAvailableButton.setOnCheckedChangeListener(null);
            } else {
                CompoundButtonBindingAdapter.setListeners(autoAcceptAvailableButton, null, autoAcceptAvailableChanged);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Uses the same 0x19 mask that read the value, so emailSwitch changes only when its
            // observable, the view model or a full rebind is marked.
            CompoundButtonBindingAdapter.setChecked(this.emailSwitch, viewModelAutoAcceptAvailableGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // smsSwitch gets a click listener instead of a checked-change one. Its checked state
            // is set from buzzerEnabled in the step below.
            this.smsSwitch.setOnClickListener(preferenceToggleListener);
            this.pushLabel.setOnClickListener(menuClickListener);
            this.soundLabel.setOnClickListener(printerSettingsClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Sets smsSwitch from buzzerEnabled after a buzzer change, a new view model or a full
            // rebind.
            CompoundButtonBindingAdapter.setChecked(this.smsSwitch, viewModelBuzzerEnabledGet);
        }
    }
    // Listener Stub Implementations
    public static class PreferenceToggleListener implements android.view.View.OnClickListener{
        public OrdersSettingsViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
            OrdersSettingsViewModel viewModel = value;
            ObservableBoolean buzzerEnabled = viewModel.getBuzzerEnabled();
            // Flips the observable's value, not the switch's state. For example, with
            // buzzerEnabled false a click sets it true, saves true under the continuous-buzzer
            // key, and the rebind from bit 0x2 checks smsSwitch to match.
            boolean enabled = !buzzerEnabled.get();
            buzzerEnabled.set(enabled);
            AcceptPrintPreferences printPreferences = viewModel.getOrdersSettingsHelper();
            SharedPreferences.Editor editor = printPreferences.getSharedPreferences().edit();
            editor.putBoolean(printPreferences.getContinuousBuzzerKey(), enabled);
            editor.apply();
        }
    }
    public static class PrinterSettingsClickListener implements android.view.View.OnClickListener{
        public OrdersSettingsViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
            OrdersSettingsViewModel viewModel = value;
            // Reads both ids from the stored user before logging the event, then opens printer
            // settings using the clicked view's context.
            CompositeAnalyticTracker tracker = viewModel.getAnalyticTracker();
            ButtonName btn_printer_settings = ButtonName.btn_printer_settings;
            PageName orders_settings = PageName.orders_settings;
            com.f2prateek.rx.preferences2.Preference<StaffUser> staffUser = viewModel.getUserDataManager().getUserPreferences();
            StaffUser user;
            StaffSettings userSettings;
            StaffOutletProfile profile;
            String profileId;
            // Any null along user, settings, profile or name yields an empty profile id rather than a
            // crash; the staff user is fetched again for the settings id, so the two may come from
            // different reads.
            if (staffUser == null || (user = staffUser.get()) == null || (userSettings = user.getSettings()) == null
                    || (profile = userSettings.getProfile()) == null || (profileId = profile.getCompany_name()) == null) {
                profileId = "";
            }
            com.f2prateek.rx.preferences2.Preference<StaffUser> staffUser1 = viewModel.getUserDataManager().getUserPreferences();
            StaffUser user1;
            StaffOutlet outlet1;
            StaffSettings settings;
            String settingsId;
            if (staffUser1 == null || (user1 = staffUser1.get()) == null || (settings = user1.getSettings()) == null
                    || (outlet1 = settings.getOutlet()) == null || (settingsId = outlet1.getName()) == null) {
                settingsId = "";
            }
            Helpers.trackButtonClick(tracker, btn_printer_settings, orders_settings, null, profileId, settingsId);
            Context context = arg0.getContext();
            PrinterSettingsActivity.Companion.launch(context);
        }
    }
    public static class MenuClickListener implements android.view.View.OnClickListener{
        public OrdersSettingsViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
            OrdersSettingsViewModel viewModel = value;
            // Logs the event in the same way as the printer-settings click, with the same
            // empty-string fallbacks, then opens the food-menu page in a web view.
            CompositeAnalyticTracker tracker = viewModel.getAnalyticTracker();
            ButtonName btn_menu = ButtonName.btn_menu;
            PageName orders_settings = PageName.orders_settings;
            com.f2prateek.rx.preferences2.Preference<StaffUser> staffUser = viewModel.getUserDataManager().getUserPreferences();
            StaffUser user;
            StaffSettings userSettings;
            StaffOutletProfile profile;
            String profileId;
            if (staffUser == null || (user = staffUser.get()) == null || (userSettings = user.getSettings()) == null
                    || (profile = userSettings.getProfile()) == null || (profileId = profile.getCompany_name()) == null) {
                profileId = "";
            }
            com.f2prateek.rx.preferences2.Preference<StaffUser> staffUser1 = viewModel.getUserDataManager().getUserPreferences();
            StaffUser user1;
            StaffOutlet outlet1;
            StaffSettings settings;
            String settingsId;
            if (staffUser1 == null || (user1 = staffUser1.get()) == null || (settings = user1.getSettings()) == null
                    || (outlet1 = settings.getOutlet()) == null || (settingsId = outlet1.getName()) == null) {
                settingsId = "";
            }
            Helpers.trackButtonClick(tracker, btn_menu, orders_settings, null, profileId, settingsId);
            // AppScreen.FOOD_MENU selects the page; the empty string and false are passed to
            // buildOrderUrl unchanged.
            String url = UrlBuilder.INSTANCE.buildOrderUrl(viewModel.getUserDataManager(), viewModel.getApplicationDataManager(), AppScreen.FOOD_MENU, "", false);
            WebViewActivity.Companion companion = WebViewActivity.Companion;
            Context context = arg0.getContext();
            // The title comes from the view model's string provider, and the remaining flags and
            // -1 values are passed to the web view starter as given.
            companion.start(context, url, true, viewModel.getStringProvider().getString(R.string.staff_orders_settings_menu),
                    false, -1, false, false, -1, false, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.autoAcceptAvailable
        flag 1 (0x2L): viewModel.buzzerEnabled
        flag 2 (0x4L): viewModel.autoAcceptEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
