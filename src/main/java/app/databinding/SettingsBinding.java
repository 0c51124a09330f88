/*
 * Holds two ConstraintLayouts, three RadioButtons, a Switch and two labels, along with the
 * NotificationSoundsViewModel variable mviewModel; subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.staff.notifications.NotificationSoundsViewModel;

import com.ixretro.android.widget.LgTextView;

public abstract class SettingsBinding extends ViewDataBinding {

    // variables
    public NotificationSoundsViewModel mviewModel;
    // views
    public final ConstraintLayout bottomLayout;
    public final RadioButton kaChingText;
    public final RadioButton noSoundText;
    public final RadioButton voiceConfirmationText;
    public final Switch pushToggleRow;
    public final LgTextView openSettingsRow;
    public final ConstraintLayout topLayout;
    public final LgTextView soundHeaderText;

    /**
     * Arguments are stored under other names: noSoundRadio as noSoundText, kaChingRadio as
     * kaChingText, voiceRadio as voiceConfirmationText, notificationSwitch as pushToggleRow,
     * openSettingsText as openSettingsRow and soundHeaderLabel as soundHeaderText. The four
     * divider views and voiceLabel are dropped.
     */
    public SettingsBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout topLayout, View divider1, View divider2, View divider3, ConstraintLayout bottomLayout, RadioButton noSoundRadio, RadioButton kaChingRadio, RadioButton voiceRadio, Switch notificationSwitch, View divider, LgTextView openSettingsText, LgTextView voiceLabel, LgTextView soundHeaderLabel) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.noSoundText = noSoundRadio;
        this.kaChingText = kaChingRadio;
        this.voiceConfirmationText = voiceRadio;
        this.pushToggleRow = notificationSwitch;
        this.openSettingsRow = openSettingsText;
        this.soundHeaderText = soundHeaderLabel;
    }
    public abstract void setViewModel(NotificationSoundsViewModel viewModel);
}
