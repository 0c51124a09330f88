/*
 * Holds the views of a notification settings layout with push, email and SMS switches and their
 * labels, using an OrdersSettingsViewModel as its variable. The constructor stores the root, the
 * three switches and two labels in final fields; a subclass implements setViewModel to connect the
 * view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.staff.orders.OrdersSettingsViewModel;

public abstract class NotificationSettingsBaseBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.Switch pushSwitch;
    public final android.widget.Switch emailSwitch;
    public final android.widget.Switch smsSwitch;
    public final com.ixretro.android.widget.LgTextView pushLabel;
    public final com.ixretro.android.widget.LgTextView soundLabel;
    // variables
    public OrdersSettingsViewModel viewModel;

    /**
     * Views must come in this exact order; the fields keep the root, the three switches, pushLabel
     * and soundLabel.
     */
    public NotificationSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.Switch pushSwitch
        , android.widget.Switch emailSwitch
        , android.widget.Switch smsSwitch
        , android.view.View divider
        , com.ixretro.android.widget.LgTextView emailLabel
        , com.ixretro.android.widget.LgTextView smsLabel
        , com.ixretro.android.widget.LgTextView pushLabel
        , com.ixretro.android.widget.LgTextView pushDescription
        , com.ixretro.android.widget.LgTextView emailDescription
        , com.ixretro.android.widget.LgTextView soundLabel
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.pushSwitch = pushSwitch;
        this.emailSwitch = emailSwitch;
        this.smsSwitch = smsSwitch;
        this.pushLabel = pushLabel;
        this.soundLabel = soundLabel;
    }
    /**
     * A subclass implements this to attach the OrdersSettingsViewModel.
     */
    public abstract void setViewModel(OrdersSettingsViewModel viewModel);

}
