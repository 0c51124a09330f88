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
    /**
     * Supplies the tracker and user data, read on each click, so the reported names are those
     * current at click time.
     */
    public final LegacyStatementDelegate delegate;

    public HelpClickListener(LegacyStatementDelegate legacyStatementDelegate) {
        this.delegate = legacyStatementDelegate;
    }

    @Override
    public final void onClick(View view) {
        // The trailing mask and marker leave the omitted argument at its default value
        AppUtils.Helpers.fillDefaultsAndReport(this.delegate.analyticTracker, ButtonName.btn_help_contact, PageName.statements_individual, null, ((Company) ((k.g.a.a.e_2) this.delegate.userDataManager.getCompanyResult()).b()).getPartnerName(), ((Outlet) ((k.g.a.a.e_2) this.delegate.userDataManager.getOutletResult()).b()).getName(), 4, null);
        HelpActivity.Companion companion = HelpActivity.companion;
        Context context = view.getContext();
        HelpActivity.Companion.startWithDefaults(companion, context, null, false, 6);
    }
}
