/*
 * Click handler for a back button that calls PrinterSettingsActivity.onBackPressed(), so a tap
 * acts like the system back key.
 */
package app.printersettings;

import android.view.View;

import com.ixretro.android.ui.staffmode.ordersettings.printersettings.PrinterSettingsActivity;

public final class BackButtonListener implements View.OnClickListener {
    public final PrinterSettingsActivity activity;


    public BackButtonListener(PrinterSettingsActivity printerSettingsActivity) {
        this.activity = printerSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
