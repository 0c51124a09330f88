package app.cashback.handlers;

import android.app.Activity;
import android.content.Intent;

import com.ixretro.android.core.WebViewActivity;
import com.ixretro.android.ui.home.cashback.CashbackActivity;

import app.common.AppScreen;
import app.common.UrlBuilder;
import analytics.event.AnalyticsEvent;
import analytics.event.EventParam;
import app.analytics.tracker.AppUtils;
import app.model.Country;
import app.model.User;

public final class FavePayActivationHandler implements t.o.b {
  public final ServiceInfoViewModel owner;
  public final i.b.c.h_2 progress;

  public FavePayActivationHandler(ServiceInfoViewModel owner, i.b.c.h_2 progress) {
    this.owner = owner;
    this.progress = progress;
  }

  /**
   * Saves the activated user to the session and preferences before this screen is left.
   */
  @Override public final void e(Object o) {
    User user = (User) o;
    owner.userSession.setUser(user);
    owner.userPreferences.saveUser(owner.context, user);
    owner.userPreferences.refresh();
    AnalyticsEvent event = new AnalyticsEvent("Activated FavePay");
    // The country comes from the session preferences, not the returned user; a missing country or
    // code is sent as an empty string.
    Country country = AppUtils.Companion.getSessionCountry(owner.userPreferences);
    String countryCode = country == null ? null : country.getCode();
    event.addProperty(EventParam.Country, countryCode == null ? "" : countryCode);
    owner.analyticsTracker.track(event);
    owner.eventLogger.log(event);
    // The progress dialog is dismissed before navigating away.
    progress.dismiss();
    // Where to go next depends on the screen that started the activation
    int ordinal = owner.source.ordinal();
    // Routing uses enum ordinals, so reordering the source constants changes which branch runs.
    if (ordinal == 3) {
      Intent intent = new Intent(owner.context, CashbackActivity.class);
      // CLEAR_TOP reuses an existing CashbackActivity in the back stack and drops the screens
      // above it.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      owner.context.startActivity(intent);
    } else if (ordinal == 4) {
      ((Activity) owner.context).finish();
    } else {
      // the mask selects the default values for the options not passed
      WebViewActivity.Companion.start(WebViewActivity.Companion, owner.context,
          UrlBuilder.Companion.buildUrl(owner.userPreferences, owner.service, AppScreen.VIEW_FAVEPAY),
          false, null, false, 2, false, false, 0, false, false, 2012);
      ((Activity) owner.context).finishAffinity();
    }
  }
}
