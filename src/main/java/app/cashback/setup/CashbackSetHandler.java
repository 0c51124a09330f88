package app.cashback.setup;

import android.content.Intent;

import com.ixretro.android.ui.home.cashback.CashbackActivity;

import analytics.event.AnalyticsEvent;
import analytics.event.EventParam;
import app.analytics.tracker.AppUtils;
import app.model.Country;
import app.model.User;

public final class CashbackSetHandler implements t.o.b {
  public final i.b.c.h_2 progress;

  public final CashbackSetupPresenter viewModel;

  public CashbackSetHandler(i.b.c.h_2 progress, CashbackSetupPresenter viewModel) {
    this.progress = progress;
    this.viewModel = viewModel;
  }

  @Override public final void e(Object o) {
    User user = (User) o;
    // Progress is dismissed first, then the updated user is stored in session and preferences
    // before navigating.
    progress.dismiss();
    viewModel.userSession.setUser(user);
    viewModel.userPreferences.saveUser(viewModel.activity, user);
    AnalyticsEvent event = new AnalyticsEvent("Cashback set");
    // Unlike FavePay activation, the country comes from the returned user; a missing country or
    // code is sent as an empty string.
    Country country = AppUtils.Companion.getUserCountry(user);
    String countryCode = country == null ? null : country.getCode();
    event.addProperty(EventParam.Country, countryCode == null ? "" : countryCode);
    // Records the rate last picked in the dialog, not a value read from the returned user.
    event.properties.put("Cashback Rate", viewModel.selectedRate);
    viewModel.analyticsTracker.track(event);
    viewModel.eventLogger.log(event);
    Intent intent = new Intent(viewModel.activity, CashbackActivity.class);
    // CLEAR_TOP reuses an existing CashbackActivity in the back stack and drops the screens above
    // it.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    viewModel.activity.startActivity(intent);
  }
}
