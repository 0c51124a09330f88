/*
 * Completes sign-up once the User arrives: it dismisses the progress dialog, stores the user
 * through the user manager and user data manager, and reports the sign-up to analytics. It then
 * opens SignUpSuccessActivity as a fresh task. Last, it starts a background fetch of the company,
 * whose result StoreRequestConsumer writes into userInfo.
 */
package app.signup.verify;

import android.content.Context;
import android.content.Intent;

import analytics.event.AnalyticsEvent;
import analytics.event.EventParam;
import app.analytics.tracker.AppUtils;
import app.analytics.tracker.CompositeAnalyticTracker;
import app.model.Company;
import app.model.Country;
import app.model.User;
import com.ixretro.android.ui.signup.SignUpSuccessActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import rx.schedulers.Schedulers;
import t.o.b;
import p.p.c.Intrinsics;
public final class SignUpSuccessConsumer implements b {
    public final AlertDialog progress;
    public final PinVerifyViewModel parent;

    @Override
    public final void e(Object object) {
        AppCompatDialog dialog = this.progress;
        PinVerifyViewModel pinVerifyViewModel = this.parent;
        User user = (User) object;
        Intrinsics.e(dialog, "$progress");
        Intrinsics.e(pinVerifyViewModel, "this$0");
        dialog.dismiss();
        Intrinsics.d(user, "it");
        // The user is stored before any analytics or navigation, so the saved user context is in
        // place when the success screen starts and when the company id is read below.
        pinVerifyViewModel.userManager.setUser(user);
        pinVerifyViewModel.userDataManager.saveUserContext(pinVerifyViewModel.context, user);
        CompositeAnalyticTracker compositeAnalyticTracker = pinVerifyViewModel.analyticTracker;
        // The profile sent here is built by the composite tracker from the user and goes out
        // before the Signed Up event.
        compositeAnalyticTracker.getCleverTap().sendUserProfile(compositeAnalyticTracker.buildManagerProfile(user));
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("Signed Up");
        EventParam eventParam = EventParam.Country;
        Country accountToCountry = AppUtils.INSTANCE.accountToCountry(user);
        String str = null;
        if (accountToCountry != null) {
            str = accountToCountry.getCountryName();
        }
        // The country parameter is the account's country name, or an empty string when
        // accountToCountry returns null or the name is null, so the event always carries the key.
        analyticsEvent.addParam(eventParam, str != null ? str : "");
        pinVerifyViewModel.analyticTracker.sendEvent(analyticsEvent);
        // The same event object goes to both trackers.
        pinVerifyViewModel.appsflyerAnalyticTracker.trackEvent2(analyticsEvent);
        SignUpSuccessActivity placeholder = SignUpSuccessActivity.placeholder;
        Context context2 = pinVerifyViewModel.context;
        Intrinsics.e(context2, "c");
        Intent intent = new Intent(context2, SignUpSuccessActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        intent.putExtra(SignUpSuccessActivity.extraStepKey, 1);
        context2.startActivity(intent);
        // The business fetch starts after the success screen is launched, so navigation does not
        // wait for it. A failed fetch leaves the stored business as it was.
        pinVerifyViewModel.businessAPI.getCompany(((Company) pinVerifyViewModel.userDataManager.getUserProfile().get()).getId()).subscribeOn(Schedulers.io()).subscribe(new StoreRequestConsumer(pinVerifyViewModel), throwable -> { });
    }

    public SignUpSuccessConsumer(AlertDialog progress, PinVerifyViewModel pinVerifyViewModel) {
        this.progress = progress;
        this.parent = pinVerifyViewModel;
    }
}
