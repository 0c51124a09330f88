/*
 * Intercepts touches on the cancellation-code switch in CancellationCodeActivity and shows a
 * dialog instead of letting the switch change. An unchecked switch gets an image dialog asking to
 * enable, wired to RefreshCodesAction; a checked switch gets a yes/cancel confirm dialog asking to
 * disable, wired to ShowPinDialogAction.
 */
package app.outlet.cancellation;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;

import com.ixretro.android.R;
import com.ixretro.android.ui.account.outlet.managementselection.cancellationcode.CancellationCodeActivity;

import app.analytics.tracker.AppUtils;
import app.common.ButtonStyle;

public final class CancellationSwitchTouchListener implements View.OnTouchListener {
    public final CancellationCodeActivity activity;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The switch is never toggled directly; on release a confirmation dialog is shown instead.
        if (event.getAction() == 1) {
            // The switch's current checked state picks the dialog: unchecked means the touch is a
            // request to enable.
            if (!((Switch) activity.findViewById(R.id.switch_cancellation_code)).isChecked()) {
                AppUtils.INSTANCE.createImageDialog(activity, activity.getDrawable(R.drawable.ic_illu_cancellation_code), null,
                        R.string.cancellation_code_dialog_enable_title, R.string.cancellation_code_dialog_enable_desc,
                        null, R.string.cta_proceed, 0, ButtonStyle.NORMAL_GREEN, ButtonStyle.BORDERED_GREEN,
                        new RefreshCodesAction(activity), null, null, null,
                        false, false, false).show();
            } else {
                // Disabling uses a confirm dialog whose text comes from the activity's string
                // provider; ShowPinDialogAction is the callback passed to it.
                AppUtils.INSTANCE.createConfirmDialog(activity,
                        activity.getStringProvider().getString(R.string.cancellation_code_dialog_disable_desc),
                        R.string.cancellation_code_dialog_disable_title, R.string.cta_yes, R.string.cta_cancel, 0,
                        new ShowPinDialogAction(activity), null, null, true, null).show();
            }
        }
        // Returning true for every event, not only the release, consumes it, so the switch never
        // handles the touch itself.
        return true;
    }

    public CancellationSwitchTouchListener(CancellationCodeActivity cancellationCodeActivity) {
        this.activity = cancellationCodeActivity;
    }
}
