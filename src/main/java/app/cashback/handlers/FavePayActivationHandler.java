/*
 * Handles a successful activation result. It stores and saves the returned User, asks for an app
 * rating and sends an activation analytics event to both trackers. It then dismisses the progress
 * dialog and navigates according to the ordinal of owner.type. Every dependency (user managers,
 * trackers, context, type) comes from the owner view model, so the handler keeps no state beyond
 * owner and progress.
 */
package app.cashback.handlers;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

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
  public final AlertDialog progress;

  public FavePayActivationHandler(ServiceInfoViewModel owner, AlertDialog progress) {
    this.owner = owner;
    this.progress = progress;
  }

  /**
   * The argument is cast to User, so any other value throws ClassCastException before anything is
   * saved or sent.
   */
  @Override public final void e(Object o) {
    User user = (User) o;
    owner.userManager.setUser(user);
    owner.userDataManager.saveUserContext(owner.context, user);
    owner.userDataManager.askToRateApp();
    AnalyticsEvent event = new AnalyticsEvent("Activated FavePay");
    Country country = AppUtils.INSTANCE.getSessionCountry(owner.userDataManager);
    String countryCode = country == null ? null : country.getCode();
    // A missing country or a null code is sent as an empty string, so the Country parameter is
    // always added.
    event.addParam(EventParam.Country, countryCode == null ? "" : countryCode);
    owner.analyticTracker.sendEvent(event);
    owner.appsflyerAnalyticTracker.trackEvent2(event);
    // The dialog is dismissed only after the user is saved and both events are sent, so it stays
    // up until navigation starts.
    progress.dismiss();
    // Where to go next depends on the screen that started the activation
    int ordinal = owner.type.ordinal();
    if (ordinal == 3) {
      Intent intent = new Intent(owner.context, CashbackActivity.class);
      // With CLEAR_TOP, if CashbackActivity is already in the task, the activities above it are
      // cleared rather than a second copy being stacked.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      owner.context.startActivity(intent);
    } else if (ordinal == 4) {
      ((Activity) owner.context).finish();
    } else {
      // Only the bottom tab index (2) is passed; the other options keep their defaults.
      WebViewActivity.Companion.start(owner.context,
          UrlBuilder.INSTANCE.buildScreenUrl(owner.userDataManager, owner.applicationDataManager, AppScreen.VIEW_FAVEPAY),
          false, "", false, 2, false, false, -1, false, false);
      ((Activity) owner.context).finishAffinity();
    }
  }
}
