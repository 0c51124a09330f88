/*
 * Binds a NotificationSoundsViewModel to a notification settings screen: a push toggle row, three
 * sound choices, a sound header and a row that opens the system notification settings. Setting the
 * view model, or a change to one of its three observables (selectedSound, notificationEnabled,
 * soundLabel), sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and refreshes only the views tied to the set bits. Two click
 * listener classes carry the view model: one flips the outlet's push subscription and reports the
 * new state to analytics, the other launches the platform notification settings screen.
 */
package app.databinding;

import android.content.Intent;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.f2prateek.rx.preferences2.Preference;

import analytics.event.StaffType;
import app.analytics.tracker.AppUtils;
import app.analytics.tracker.CompositeAnalyticTracker;
import merchant.staff.StaffUser;
import app.staff.notifications.NotificationSound;
import app.staff.notifications.NotificationSoundsViewModel;

import com.ixretro.android.R;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class NotificationSettingsBinding extends SettingsBinding  {

    /**
     * Layout ids of views with no binding expression, each mapped to its slot in the bindings
     * array; mapBindings fills slots 8 to 12 from these, while the lower slots come from tagged
     * views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tool_bar, 8);
        viewIds.put(R.id.divider_1, 9);
        viewIds.put(R.id.divider_2, 10);
        viewIds.put(R.id.divider_3, 11);
        viewIds.put(R.id.txt_push_notifications, 12);
    }
    // listeners
    public NotificationSettingsBinding.PushToggleClickListener pushToggleListener;
    public NotificationSettingsBinding.OpenSettingsClickListener openSettingsListener;

    public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, slots 0 to 12, the highest being
        // txt_push_notifications at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }
    private NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration and onFieldChange (0
        // selectedSound, 1 notificationEnabled, 2 soundLabel). The casts pick views out of the
        // array by slot, so their order must match the superclass constructor.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.Switch) bindings[3]
            , (android.view.View) bindings[8]
            , (com.ixretro.android.widget.LgTextView) bindings[1]
            , (com.ixretro.android.widget.LgTextView) bindings[12]
            , (com.ixretro.android.widget.LgTextView) bindings[7]
            );
        // Clears the tags once the views are mapped, so the tag of each bound view is free again.
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.kaChingText.setTag(null);
        this.noSoundText.setTag(null);
        this.voiceConfirmationText.setTag(null);
        this.pushToggleRow.setTag(null);
        this.openSettingsRow.setTag(null);
        this.soundHeaderText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which lets the data binding
        // library find the existing binding for this view instead of binding it again.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills every view even before a view
        // model is set; with no view model, the labels get null and the listeners are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it lies inside every mask executeBindings tests
                // (0x18, 0x19, 0x1a, 0x1c), so all four update blocks run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means the views still lag behind
            // the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the view model, is handled; any other id returns false so the caller
        // knows this layout has no such variable, and a value of another type fails the cast.
        if (5 == variableId) {
            setViewModel((NotificationSoundsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NotificationSoundsViewModel ViewModel) {
        this.mviewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model; it is in every mask checked in executeBindings, so all
            // observables are registered again and every view is refreshed.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 5 changed before the rebind is scheduled.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // selectedSound, 1 notificationEnabled, 2 soundLabel; an unknown slot returns false and
        // nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedSound((androidx.databinding.ObservableField<?>) object, fieldId);
            case 1 :
                return onChangeViewModelNotificationEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSoundLabel((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSound(androidx.databinding.ObservableField<?> ViewModelSelectedSound, int fieldId) {
        // Only field id 0 marks the sound choice dirty (bit 0x1); any other id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationEnabled(androidx.databinding.ObservableBoolean ViewModelNotificationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 limits the next rebind to the blocks masked by 0x1a: the enabled
                    // states, the push toggle check and the header colour.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSoundLabel(androidx.databinding.ObservableBoolean ViewModelSoundLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 refreshes only the open-settings row visibility and the push
                    // toggle's enabled state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during the
        // update sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.staff.notifications.NotificationSound ViewModelSelectedSound = null;
        androidx.databinding.ObservableField<?> ViewModelSelectedSound1 = null;
        boolean ViewModelSelectedSoundViewModelNoSoundInViewModelSelectedSoundGet0 = false;
        boolean ViewModelSelectedSoundViewModelVoiceConfirmationViewModelSelectedSoundGet = false;
        boolean ViewModelNotificationEnabledGet = false;
        android.graphics.drawable.GradientDrawable ViewModelHintBackground = null;
        java.lang.String ViewModelNoSoundLabel = null;
        androidx.databinding.ObservableBoolean ViewModelNotificationEnabled = null;
        androidx.databinding.ObservableBoolean ViewModelSoundLabel = null;
        int ViewModelSoundLabelViewModelSoundHeaderTextAndroidColorGrayViewModelSoundHeaderTextAndroidColorBlueGray = 0;
        boolean ViewModelSoundLabelGet1 = false;
        boolean ViewModelSoundLabelGet1Not = false;
        java.lang.String ViewModelVoiceConfirmationLabel = null;
        boolean ViewModelSelectedSoundViewModelKaChingViewModelSelectedSoundGet = false;
        java.lang.String ViewModelKaChingLabel = null;
        NotificationSettingsBinding.PushToggleClickListener ViewModelPushToggleListener = null;
        NotificationSettingsBinding.OpenSettingsClickListener ViewModelOpenSettingsListener = null;
        // Read once, so every block below works from the same view model even if setViewModel runs
        // meanwhile.
        NotificationSoundsViewModel ViewModel = mviewModel;

        // 0x1f covers every input bit; every view block below also masks within 0x1f, so when no
        // bit is set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

                    // Plain fields are read only when the view model itself changed or everything
                    // was invalidated (0x18); a change to one observable does not re-read labels
                    // or listeners. With a null view model these locals stay null, so texts,
                    // background and click listeners are cleared.
                    if ((dirtyFlags & 0x18L) != 0 && ViewModel != null) {
                        // read ViewModel.hintBackground
                        ViewModelHintBackground = ViewModel.hintBackground;
                        // read ViewModel.noSoundLabel
                        ViewModelNoSoundLabel = ViewModel.noSoundLabel;
                        // reuse the listener that opens the system notification settings
                        ViewModelOpenSettingsListener = (openSettingsListener == null) ? (openSettingsListener = new NotificationSettingsBinding.OpenSettingsClickListener()) : openSettingsListener;
                        // Pointing the reused listener at the current view model makes clicks act
                        // on whichever view model was bound last.
                        ViewModelOpenSettingsListener.value = ViewModel;
                        // read ViewModel.voiceConfirmationLabel
                        ViewModelVoiceConfirmationLabel = ViewModel.voiceConfirmationLabel;
                        // reuse the listener that toggles push notifications
                        ViewModelPushToggleListener = (pushToggleListener == null) ? (pushToggleListener = new NotificationSettingsBinding.PushToggleClickListener()) : pushToggleListener;
                        ViewModelPushToggleListener.value = ViewModel;
                        // read ViewModel.kaChingLabel
                        ViewModelKaChingLabel = ViewModel.kaChingLabel;
                    }


            // Example: with only bit 0x1 set (selectedSound changed), dirtyFlags & 0x19 is 0x1, so
            // this block runs while the 0x1a and 0x1c blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.selectedSound
                        ViewModelSelectedSound1 = ViewModel.selectedSound;
                    }
                    // Moves the watch in slot 0 to the current selectedSound observable; with a
                    // null view model it is null, so the previous observable stops causing
                    // rebinds.
                    updateRegistration(0, ViewModelSelectedSound1);


                    // When the observable is missing, the sound stays null and none of the three
                    // comparisons below is true, so all three choices end up unchecked; otherwise
                    // at most the one matching the selected NotificationSound is checked.
                    if (ViewModelSelectedSound1 != null) {
                        // read ViewModel.selectedSound.get()
                        ViewModelSelectedSound = (app.staff.notifications.NotificationSound) ViewModelSelectedSound1.get();
                    }


                        // read ViewModel.selectedSound.get() == NotificationSound.NO_SOUND
                        ViewModelSelectedSoundViewModelNoSoundInViewModelSelectedSoundGet0 = (ViewModelSelectedSound) == (NotificationSound.NO_SOUND);
                        // read ViewModel.selectedSound.get() == NotificationSound.VOICE_CONFIRMATION
                        ViewModelSelectedSoundViewModelVoiceConfirmationViewModelSelectedSoundGet = (ViewModelSelectedSound) == (NotificationSound.VOICE_CONFIRMATION);
                        // read ViewModel.selectedSound.get() == NotificationSound.KA_CHING
                        ViewModelSelectedSoundViewModelKaChingViewModelSelectedSoundGet = (ViewModelSelectedSound) == (NotificationSound.KA_CHING);
            }
            // Runs when notificationEnabled changed, the view model changed or everything was
            // invalidated; a null observable leaves the flag false, so the sound choices show
            // disabled and the toggle unchecked.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.notificationEnabled
                        ViewModelNotificationEnabled = ViewModel.notificationEnabled;
                    }
                    // Slot 1 is the notificationEnabled observable; onFieldChange case 1 maps its
                    // changes back to bit 0x2.
                    updateRegistration(1, ViewModelNotificationEnabled);


                    if (ViewModelNotificationEnabled != null) {
                        // read ViewModel.notificationEnabled.get()
                        ViewModelNotificationEnabledGet = ViewModelNotificationEnabled.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ViewModelNotificationEnabledGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.notificationEnabled.get() ? R.color.blue_gray : R.color.gray
                    ViewModelSoundLabelViewModelSoundHeaderTextAndroidColorGrayViewModelSoundHeaderTextAndroidColorBlueGray = getColorFromResource(soundHeaderText, ViewModelNotificationEnabledGet ? R.color.blue_gray : R.color.gray);
            }
            // soundLabel is an ObservableBoolean watched in slot 2; both its value and its
            // negation are kept because it drives two views in opposite directions.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.soundLabel
                        ViewModelSoundLabel = ViewModel.soundLabel;
                    }
                    updateRegistration(2, ViewModelSoundLabel);


                    if (ViewModelSoundLabel != null) {
                        // read ViewModel.soundLabel.get()
                        ViewModelSoundLabelGet1 = ViewModelSoundLabel.get();
                    }
                    // A null view model or observable leaves soundLabel false, so this inverse
                    // becomes true.
                    ViewModelSoundLabelGet1Not = !ViewModelSoundLabelGet1;
            }
        }
        // Example: notificationEnabled true gives enabled sound choices, a checked push toggle and
        // a blue_gray header; false gives disabled choices, an unchecked toggle and a gray header.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.kaChingText.setEnabled(ViewModelNotificationEnabledGet);
            this.noSoundText.setEnabled(ViewModelNotificationEnabledGet);
            this.voiceConfirmationText.setEnabled(ViewModelNotificationEnabledGet);
            CompoundButtonBindingAdapter.setChecked(this.pushToggleRow, ViewModelNotificationEnabledGet);
            this.soundHeaderText.setTextColor(ViewModelSoundLabelViewModelSoundHeaderTextAndroidColorGrayViewModelSoundHeaderTextAndroidColorBlueGray);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.kaChingText, ViewModelKaChingLabel);
            TextViewBindingAdapter.setText(this.noSoundText, ViewModelNoSoundLabel);
            TextViewBindingAdapter.setText(this.voiceConfirmationText, ViewModelVoiceConfirmationLabel);
            // Listeners are set together with the labels because they only change when the view
            // model changes; a null view model sets null listeners, which leaves those rows
            // without click handling.
            this.pushToggleRow.setOnClickListener(ViewModelPushToggleListener);
            this.openSettingsRow.setBackground(ViewModelHintBackground);
            this.openSettingsRow.setOnClickListener(ViewModelOpenSettingsListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so an unchanged choice fires no redundant check-change callback.
            CompoundButtonBindingAdapter.setChecked(this.kaChingText, ViewModelSelectedSoundViewModelKaChingViewModelSelectedSoundGet);
            CompoundButtonBindingAdapter.setChecked(this.noSoundText, ViewModelSelectedSoundViewModelNoSoundInViewModelSelectedSoundGet0);
            CompoundButtonBindingAdapter.setChecked(this.voiceConfirmationText, ViewModelSelectedSoundViewModelVoiceConfirmationViewModelSelectedSoundGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // soundLabel drives both views: its inverse goes to setVisibleIfTrue for the
            // open-settings row and its direct value enables the push toggle row.
            AppUtils.Helpers.setVisibleIfTrue(this.openSettingsRow, ViewModelSoundLabelGet1Not);
            this.pushToggleRow.setEnabled(ViewModelSoundLabelGet1);
        }
    }
    /**
     * Click handler for the push toggle row; value must already hold a view model when a click
     * arrives, and executeBindings sets it whenever a view model is bound.
     */
    public static class PushToggleClickListener implements android.view.View.OnClickListener{
        public NotificationSoundsViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            NotificationSoundsViewModel viewModel = this.value;
            Preference<StaffUser> staffSettings = viewModel.userDataManager.getUserPreferences();
            // Nothing happens when there is no stored preference or no stored staff user, so the
            // toggle state and analytics stay unchanged.
            if (staffSettings != null) {
                StaffUser staffUser = staffSettings.get();
                if (staffUser != null) {
                    // The current observable state chooses the action: enabled means unsubscribe
                    // the user's outlet, disabled means subscribe it.
                    if (viewModel.notificationEnabled.get()) {
                        viewModel.notificationHelper.unsubscribeOutlet(staffUser.getSettings().getOutlet().getId());
                    } else {
                        viewModel.notificationHelper.subscribeOutlet(staffUser.getSettings().getOutlet().getId());
                    }
                    // The new state is read back from isNotificationEnabled() rather than by
                    // negating the old value; setting it on the observable then flows through
                    // onFieldChange slot 1 into a rebind.
                    boolean enabled = viewModel.isNotificationEnabled();
                    viewModel.notificationEnabled.set(enabled);
                    CompositeAnalyticTracker tracker = viewModel.analyticTracker;
                    Boolean enabledValue = enabled;
                    // The analytics staff property is a one-entry map keyed by
                    // StaffType.pushnotification_staff; the boolean is boxed first because the map
                    // holds objects.
                    tracker.setStaffProperties(MapsKt.mapOf(new Pair<>(StaffType.pushnotification_staff, enabledValue)));
                }
            }
        }
    }
    /**
     * Click handler for the open-settings row; it builds an intent for this app's notification
     * settings screen from the view model's context.
     */
    public static class OpenSettingsClickListener implements android.view.View.OnClickListener{
        public NotificationSoundsViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            NotificationSoundsViewModel viewModel = this.value;
            Intent intent = new Intent();
            // From API 26 the settings screen reads the package from the standard
            // android.provider.extra.APP_PACKAGE extra; older releases read app_package and
            // app_uid, so each branch fills the extras its platform expects.
            if (Build.VERSION.SDK_INT >= 26) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", viewModel.context.getPackageName());
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", viewModel.context.getPackageName());
                intent.putExtra("app_uid", viewModel.context.getApplicationInfo().uid);
            }
            // Launches the settings screen through the view model's context, with no result
            // expected back.
            viewModel.context.startActivity(intent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
