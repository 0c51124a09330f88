/*
 * Completes a successful PIN login. It closes the progress dialog, stores the returned User, sends
 * a manager profile and a "Logged In" event to analytics, and opens MainActivity. It then loads
 * the user's business in the background and finishes with a topic sync.
 */
package app.login.staff;

import androidx.appcompat.app.AlertDialog;

import com.ixretro.android.ui.main.MainActivity;

import analytics.event.AnalyticsEvent;
import app.analytics.tracker.CompositeAnalyticTracker;
import app.model.User;
import rx.schedulers.Schedulers;

public final class LoginSuccessAction implements t.o.b {
    public final AlertDialog progress;
    public final PinViewModel presenter;

    @Override
    public final void e(Object value) {
        User user = (User) value;
        progress.dismiss();
        presenter.userManager.setUser(user);
        presenter.userDataManager.saveUserContext(presenter.context, user);
        CompositeAnalyticTracker analyticTracker = presenter.analyticTracker;
        analyticTracker.getCleverTap().sendUserProfile(analyticTracker.buildManagerProfile(user));
        AnalyticsEvent loginEvent = new AnalyticsEvent("Logged In");
        presenter.analyticTracker.sendEvent(loginEvent);
        // Navigation happens before the business request completes. A failed request leaves the
        // stored business as it was.
        MainActivity.Navigator.startClearTop(presenter.context, 0);
        // The company id is read back from userDataManager's stored profile, not from the received
        // user. The request runs on the io scheduler, and the empty error handler drops any
        // failure.
        presenter.businessApi
                .getCompany(presenter.userDataManager.getUserProfile().get().getId())
                .subscribeOn(Schedulers.io())
                .subscribe(new SessionSaveAction(presenter), throwable -> { });
        // This is called right after subscribing, without waiting for the business request.
        presenter.notificationHelper.syncTopics();
    }

    public LoginSuccessAction(AlertDialog progress, PinViewModel presenter) {
        this.progress = progress;
        this.presenter = presenter;
    }
}
