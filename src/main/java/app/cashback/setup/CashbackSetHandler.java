/*
 * Success path for saving the cashback rate. It dismisses progress, sets and saves the returned
 * User, then sends a "Cashback set" event with the country and the chosen rate to both trackers.
 * Last, it returns to CashbackActivity.
 */
package app.cashback.setup;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.ixretro.android.ui.home.cashback.CashbackActivity;

import analytics.event.AnalyticsEvent;
import analytics.event.EventParam;
import app.analytics.tracker.AppUtils;
import app.model.Country;
import app.model.User;

public final class CashbackSetHandler implements t.o.b {
  public final AlertDialog progress;

  public final CashbackSetupPresenter viewModel;

  public CashbackSetHandler(AlertDialog progress, CashbackSetupPresenter viewModel) {
    this.progress = progress;
    this.viewModel = viewModel;
  }

  @Override public final void e(Object o) {
    User user = (User) o;
    progress.dismiss();
    viewModel.userManager.setUser(user);
    viewModel.userDataManager.saveUserContext(viewModel.activity, user);
    AnalyticsEvent event = new AnalyticsEvent("Cashback set");
    // The country is read from the returned user itself, not from the session country.
    Country country = AppUtils.INSTANCE.getUserCountry(user);
    String countryCode = country == null ? null : country.getCode();
    event.addParam(EventParam.Country, countryCode == null ? "" : countryCode);
    // The logged rate is cashbackPercent, the value CashbackRateDialogListener last stored, not a
    // value read from the returned user.
    event.getParams().put("Cashback Rate", viewModel.cashbackPercent);
    viewModel.analyticTracker.sendEvent(event);
    viewModel.appsflyerAnalyticTracker.trackEvent2(event);
    Intent intent = new Intent(viewModel.activity, CashbackActivity.class);
    // CLEAR_TOP clears any activities above an existing CashbackActivity, including this setup
    // screen, rather than stacking a new copy.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    viewModel.activity.startActivity(intent);
  }
}
