/*
 * Declares an abstract data-binding class for a notification-settings screen bound to a
 * HintBackgroundStyle. It keeps the two constraint layouts and the description text.
 * NotificationSettingsBindingImpl implements setSettings and decides when the description is shown
 * and what clicking it does.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.center.HintBackgroundStyle;
import com.ixretro.android.widget.LgTextView;

public abstract class NotificationSettingsBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final LgTextView descriptionText;
    public HintBackgroundStyle settings;

    /**
     * Only rootLayout, contentLayout and descriptionText become fields. The divider, list, switch,
     * submit view and date text are passed in but not stored here.
     */
    public NotificationSettingsBinding2(Object component, View root0, int localFieldCount, ConstraintLayout rootLayout,
                                        ConstraintLayout contentLayout, View dividerBetweenHeadingAndList,
                                        RecyclerView recyclerView, Switch toggleAllStaffSwitch,
                                        View submitButton, LgTextView dateText, LgTextView descriptionText) {
        super(component, root0, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
    }

    /**
     * The implementation stores the object and schedules a rebind, refreshing the description's
     * background, click action and visibility.
     */
    public abstract void setSettings(HintBackgroundStyle settings);
}
