/*
 * Sets reportViewModel.isFavePayment to true when its button becomes checked. Only a checked event
 * writes the flag; unchecking leaves it as it is.
 */
package app.ui.report.listeners;

import android.widget.CompoundButton;

import com.ixretro.android.ui.home.report.ReportActivity;

public final class ReportCheckedOnListener implements CompoundButton.OnCheckedChangeListener {
    public final ReportActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.reportViewModel.isFavePayment.set(true);
        }
    }

    public ReportCheckedOnListener(ReportActivity activity) {
        this.activity = activity;
    }
}
