/*
 * Binds a HintBackgroundStyle to the description text of the notification-settings screen. The
 * description gets the settings' drawable as background, is shown only while notificationsEnabled
 * is false, and on click opens the system notification settings for the app. Only
 * notificationsEnabled is observed. setSettings, the field callback and invalidateAll each set a
 * dirty bit and request a rebind that executeBindings resolves.
 */
package app.databinding;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.tracker.AppUtils;
import app.notification.center.HintBackgroundStyle;
import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;

/**
 * Dirty bits: 1 means settings.notificationsEnabled changed, 2 means settings was replaced, 4 means a full
 * rebind from s(). Mask 6 is 2 plus 4, and mask 7 covers all three.
 */
public class NotificationSettingsBindingImpl extends NotificationSettingsBinding2 {

    /**
     * The slot indexes 3 to 7 cover the views found by id. The constructor reads slots 0 to 2 as
     * well, within the eight slots given to mapBindings.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(R.id.tool_bar, 3);
        idIndexMap.put(R.id.include, 4);
        idIndexMap.put(R.id.txt_all_outlets, 5);
        idIndexMap.put(R.id.switch_all_outlets, 6);
        idIndexMap.put(R.id.rv_notifications_outlets, 7);
    }

    public long dirtyFlags = -1L;
    public OpenNotificationSettingsListener settingsListener;

    public NotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root0) { // NOSONAR
        this(bindingComponent, root0, mapBindings(bindingComponent, root0, 8, null, idIndexMap));
    }

    private NotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Slot 0 is contentLayout, slot 2 is rootLayout and slot 1 is descriptionText. The value 1
        // is the single observable slot used by updateRegistration.
        super(bindingComponent, root0, 1, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (View) bindings[4], (RecyclerView) bindings[7], (Switch) bindings[6], (View) bindings[3], (LgTextView) bindings[5], (LgTextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.descriptionText.setTag(null);
        root0.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is settings.notificationsEnabled, the only tracked field, which matches the count of 1
        // passed to the superclass.
        switch(localFieldId) {
            case 0 :
                return onChangeSettingsEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSettingsEnabled(ObservableBoolean HintBackgroundStyleenabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSettings(HintBackgroundStyle Settings) {
        this.settings = Settings;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        GradientDrawable lgDrawableDescription = null;
        HintBackgroundStyle Settingssettings = this.settings;
        boolean booleanEnabled = false;
        OpenNotificationSettingsListener settingsSettingsListener = null;
        ObservableBoolean SettingssettingsEnabled = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 7L) != 0L) {
            // The drawable and listener are refreshed only when settings is replaced or on a full
            // rebind. If settings is null, both stay null, so the description loses its background
            // and click handler below.
            if ((dirtyFlags & 6L) != 0 && Settingssettings != null) {
                lgDrawableDescription = Settingssettings.hintDrawable;
                // One listener instance is created lazily and reused. Only its value is
                // reassigned, so each pass points the same listener at the current settings.
                if (this.settingsListener == null) {
                    this.settingsListener = new OpenNotificationSettingsListener();
                }
                settingsSettingsListener = this.settingsListener;
                settingsSettingsListener.value = Settingssettings;
            }
            // This runs for any dirty bit, so the registration always follows the current
            // settings. With settings null, updateRegistration(0, null) detaches the old
            // observable.
            if (Settingssettings != null) {
                SettingssettingsEnabled = Settingssettings.notificationsEnabled;
            }
            updateRegistration(0, SettingssettingsEnabled);
            if(SettingssettingsEnabled != null)
                booleanEnabled = SettingssettingsEnabled.get();
            // The flag is inverted before use. notificationsEnabled true gives false, and false
            // gives true. A missing settings object or field gives false, which becomes true.
            booleanEnabled ^= true;
        }
        if ((dirtyFlags & 6L) != 0) {
            this.descriptionText.setBackground(lgDrawableDescription);
            this.descriptionText.setOnClickListener(settingsSettingsListener);
        }
        if ((dirtyFlags & 7L) != 0) {
            AppUtils.Helpers.setVisibleIfTrue(this.descriptionText, booleanEnabled);
        }
    }

    /**
     * The value field must be set before a click, because onClick reads its context.
     * executeBindings assigns it before handing the listener to the view.
     */
    public static class OpenNotificationSettingsListener implements View.OnClickListener {
        public HintBackgroundStyle value;

        @Override
        public void onClick(View arg0) {
            HintBackgroundStyle settings = this.value;
            // opens the system notification settings of this app
            Intent intent = new Intent();
            // From API 26 the package goes in the documented app-package extra of the app
            // notification settings screen. Older versions receive "app_package" and "app_uid"
            // extras instead.
            if (Build.VERSION.SDK_INT >= 26) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", settings.context.getPackageName());
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", settings.context.getPackageName());
                intent.putExtra("app_uid", settings.context.getApplicationInfo().uid);
            }
            settings.context.startActivity(intent);
        }
    }
}
