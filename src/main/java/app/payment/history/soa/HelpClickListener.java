/*
 * On click, reports a help-contact button event for the individual statements page through the
 * delegate's tracker, then opens HelpActivity from the clicked view's context.
 */
package app.payment.history.soa;

import android.content.Context;
import android.view.View;

import com.ixretro.android.ui.help.HelpActivity;

import analytics.event.ButtonName;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.model.Company;
import app.model.Outlet;

/**
 * Reports the help button click and opens the help screen.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final LegacyStatementDelegate delegate;

    public HelpClickListener(LegacyStatementDelegate legacyStatementDelegate) {
        this.delegate = legacyStatementDelegate;
    }

    @Override
    public final void onClick(View view) {
        // The section is left at its default, null
        AppUtils.Helpers.fillDefaultsAndReport(this.delegate.getAnalyticTracker(), ButtonName.btn_help_contact, PageName.statements_individual, null, this.delegate.getUserDataManager().getUserProfile().get().getPartnerName(), this.delegate.getUserDataManager().getUserSettings().get().getName());
        // Runs after the report call, which reads the partner name and the user-settings name at
        // click time, so each event carries the current user data.
        HelpActivity.Companion companion = HelpActivity.Companion;
        Context context = view.getContext();
        companion.start(context, null, false);
    }
}
