/*
 * Success callback of the starter-kit claim: it closes the progress dialog, stores the returned
 * user, reports the completion to both trackers and logs the success screen, then shows a
 * completion dialog whose callbacks are bound to the setup view model and the given view.
 */
package app.setup.callbacks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.ixretro.android.R;

import analytics.event.AnalyticsEvent;
import analytics.event.ButtonName;
import analytics.event.EventParam;
import analytics.event.PageName;
import analytics.event.ScreenName;
import app.analytics.tracker.AppUtils;
import app.common.ButtonStyle;
import app.model.Country;
import app.model.User;

public final class StarterkitClaimAction implements t.o.b {

    public final AlertDialog progressDialog;
    public final SetupViewModel viewModel;
    public final View view;

    @Override
    public final void e(Object o) {
        AppCompatDialog progress = this.progressDialog;
        SetupViewModel this$0 = this.viewModel;
        View v = this.view;
        User user = (User) o;
        // The user is set and saved before any of the reporting below reads the user data manager.
        progress.dismiss();
        this$0.userManager.setUser(user);
        this$0.userDataManager.saveUserContext(this$0.context, user);
        AppUtils.Helpers.fillDefaultsAndReport(this$0.analyticTracker, ButtonName.btn_complete, PageName.payment_setup3_starterkit, null, this$0.userDataManager.getUserProfile().get().getPartnerName(), this$0.userDataManager.getUserSettings().get().getName());
        AnalyticsEvent ev = new AnalyticsEvent("Claimed Starter Kit");
        EventParam param = EventParam.Country;
        // Unlike the business step, the country comes from the user data manager rather than the
        // returned user; a missing country or name gives an empty string.
        Country countryInfo = AppUtils.Helpers.cityToCountry(this$0.userDataManager);
        String countryName = countryInfo == null ? null : countryInfo.getCountryName();
        if (countryName == null) {
            countryName = "";
        }
        ev.addParam(param, countryName);
        this$0.analyticTracker.sendEvent(ev);
        this$0.appsflyerAnalyticTracker.trackEvent2(ev);
        // Logs the success screen with the same partner and settings names as the tap report.
        this$0.analyticTracker.logScreen(ScreenName.PaymentSetupSuccess, this$0.userDataManager.getUserProfile().get().getPartnerName(), this$0.userDataManager.getUserSettings().get().getName());
        Context context = this$0.context;
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.img_complete_setup);
        // isMalaysia picks both the message and the first button text: true gives
        // setup_profile_diag_msg_my and cta_done, false the general message and the other button
        // string.
        AppUtils.Helpers.showFancyDialog(context, drawable, null, R.string.common_hooray, this$0.isMalaysia ? R.string.setup_profile_diag_msg_my : R.string.setup_profile_diag_msg, null, this$0.isMalaysia ? R.string.cta_done : R.string.cta_goto_favepay, 0, ButtonStyle.NORMAL_GREEN, ButtonStyle.BORDERED_GREEN, new SetupDoneAction(this$0, v), null, new FinishActivityAction2(this$0), null, true, false, false).show();
    }

    public StarterkitClaimAction(AlertDialog progressDialog, SetupViewModel setupViewModel, View view) {
        this.progressDialog = progressDialog;
        this.viewModel = setupViewModel;
        this.view = view;
    }
}
