/*
 * Finishes a successful deal submission. It stores the returned User in the user manager and the
 * saved user context, and hides the progress dialog. It then reports a "Submitted Deal Request"
 * event with the user's country to both analytics trackers. Last, it shows a confirmation dialog
 * whose done button runs DealsSetupDoneAction.
 */
package app.deal.submit;

import com.ixretro.android.R;

import analytics.event.AnalyticsEvent;
import analytics.event.EventParam;
import app.analytics.tracker.AppUtils;
import app.model.Country;
import app.model.User;
import androidx.appcompat.app.AlertDialog;
import t.o.b;

public final class DealSubmitSuccessHandler implements b {
    public final DealsSetupPresenter presenter;
    public final AlertDialog progressDialog;

    public DealSubmitSuccessHandler(DealsSetupPresenter presenter, AlertDialog progressDialog) {
        this.presenter = presenter;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void e(Object o) {
        User it = (User) o;
        // askToRateApp() runs before the returned user is set and saved; keep that order so the
        // save happens after it.
        presenter.userDataManager.askToRateApp();
        presenter.userManager.setUser(it);
        presenter.userDataManager.saveUserContext(presenter.context, it);
        progressDialog.dismiss();
        AnalyticsEvent event = new AnalyticsEvent("Submitted Deal Request");
        // cityToCountry may return null. A null country and a null country name both become an
        // empty Country parameter, so the event always has the key.
        Country country = AppUtils.INSTANCE.cityToCountry(presenter.userDataManager);
        String countryName;
        if (country == null) {
            countryName = null;
        } else {
            countryName = country.getCountryName();
        }
        event.addParam(EventParam.Country, countryName == null ? "" : countryName);
        // The same event object is sent to both trackers.
        presenter.analyticTracker.sendEvent(event);
        presenter.appsflyerAnalyticTracker.trackEvent2(event);
        // The dialog gets the description from the string provider, the title and done labels as
        // resource ids, DealsSetupDoneAction as the button action and NoOpBackAction for back. The
        // remaining arguments are passed exactly as written.
        AppUtils.INSTANCE.showAlertDialog(
                presenter.context,
                presenter.stringProvider.getString(R.string.setup_deal_dialog_desc), R.string.setup_deal_dialog_title,
                R.string.cta_done, 0, 0, new DealsSetupDoneAction(presenter), NoOpBackAction.INSTANCE,
                null, false, null
        ).show();
    }
}
