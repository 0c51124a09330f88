package app.setup.callbacks;

import analytics.event.AnalyticsEvent;
import analytics.event.ButtonName;
import analytics.event.EventParam;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.model.Country;
import app.model.User;

/**
 * Handles saved business info. It reports the continue tap, stores the returned user, sends one
 * event to both trackers, then signals the bank subject.
 */
public final class BusinessInfoSavedAction implements t.o.b {

    public final i.b.c.h_2 progressDialog;
    public final SetupBankViewModel viewModel;

    @Override
    public final void e(Object o) {
        SetupBankViewModel this$0 = this.viewModel;
        i.b.c.q_2 progress = this.progressDialog;
        User user = (User) o;
        AppUtils.Helpers.fillDefaultsAndReport(this$0.analyticTracker, ButtonName.btn_continue_step3, PageName.payment_setup2_business, null, this$0.userDataManager.getUserProfile().b().getPartnerName(), this$0.userDataManager.getUserSettings().b().getName(), 4, null);
        progress.dismiss();
        // The session and the persisted user context are both updated with the same user.
        this$0.userSession.setUser(user);
        this$0.userDataManager.saveUserContext(this$0.context, user);
        AnalyticsEvent ev = new AnalyticsEvent("Added Business Info");
        EventParam param = EventParam.Country;
        Country countryInfo = AppUtils.Helpers.accountToCountry(user);
        String countryName = countryInfo == null ? null : countryInfo.getCountryName();
        // A missing country or country name is sent as an empty string, never null.
        if (countryName == null) {
            countryName = "";
        }
        ev.addParam(param, countryName);
        this$0.analyticTracker.trackEvent(ev);
        this$0.appsflyerAnalyticTracker.trackEvent(ev);
        // Emitted last, after the user is stored and the events are sent.
        this$0.bankSubject.j(null);
    }

    public BusinessInfoSavedAction(SetupBankViewModel setupBankViewModel, i.b.c.h_2 progressDialog) {
        this.viewModel = setupBankViewModel;
        this.progressDialog = progressDialog;
    }
}
