/*
 * Success callback of the business-info request, paired with the progress dialog shown while the
 * request runs and with the bank view model, whose trackers, session, user data manager and finish
 * signal it uses.
 */
package app.setup.callbacks;

import analytics.event.AnalyticsEvent;
import analytics.event.ButtonName;
import analytics.event.EventParam;
import analytics.event.PageName;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.analytics.tracker.AppUtils;
import app.model.Country;
import app.model.User;

/**
 * Handles saved business info. It reports the continue tap, stores the returned user, sends one
 * event to both trackers, then signals that the bank step is finished.
 */
public final class BusinessInfoSavedAction implements t.o.b {

    public final AlertDialog progressDialog;
    public final SetupBankViewModel viewModel;

    @Override
    public final void e(Object o) {
        SetupBankViewModel this$0 = this.viewModel;
        AppCompatDialog progress = this.progressDialog;
        User user = (User) o;
        // The tap is reported before anything else, with the partner name and settings name read
        // from the stored profile and settings.
        AppUtils.Helpers.fillDefaultsAndReport(this$0.analyticTracker, ButtonName.btn_continue_step3, PageName.payment_setup2_business, null, this$0.userDataManager.getUserProfile().get().getPartnerName(), this$0.userDataManager.getUserSettings().get().getName());
        progress.dismiss();
        // The session gets the new user first, then the same user is saved with the view model's
        // context.
        this$0.userSession.setUser(user);
        this$0.userDataManager.saveUserContext(this$0.context, user);
        AnalyticsEvent ev = new AnalyticsEvent("Added Business Info");
        EventParam param = EventParam.Country;
        Country countryInfo = AppUtils.Helpers.accountToCountry(user);
        // A user with no country, or a country without a name, yields an empty string, so the
        // Country param is always set.
        String countryName = countryInfo == null ? null : countryInfo.getCountryName();
        if (countryName == null) {
            countryName = "";
        }
        ev.addParam(param, countryName);
        this$0.analyticTracker.sendEvent(ev);
        this$0.appsflyerAnalyticTracker.trackEvent2(ev);
        // Null is posted purely as a signal, with no payload.
        this$0.finishSetupSubscription.postValue(null);
    }

    public BusinessInfoSavedAction(SetupBankViewModel setupBankViewModel, AlertDialog progressDialog) {
        this.viewModel = setupBankViewModel;
        this.progressDialog = progressDialog;
    }
}
