package app.login.staff;

import com.ixretro.android.ui.main.MainActivity;

import analytics.event.AnalyticsEvent;
import app.analytics.tracker.CompositeAnalyticTracker;
import app.model.User;

/**
 * Completes a login: stores the user, records analytics, opens the main screen, then fetches the
 * business.
 */
public final class LoginSuccessAction implements t.o.b {
    public final i.b.c.h_2 progress;
    public final LoginPresenter presenter;

    @Override
    public final void e(Object value) {
        User user = (User) value;
        // The user is set and saved before the profile push and navigation, so both see it.
        progress.dismiss();
        presenter.userManager.setUser(user);
        presenter.userDataManager.saveUser(presenter.context, user);
        CompositeAnalyticTracker analyticTracker = presenter.analyticTracker;
        analyticTracker.cleverTap.pushProfile(analyticTracker.buildManagerProfile(user));
        AnalyticsEvent loginEvent = new AnalyticsEvent("Logged In");
        presenter.analyticTracker.sendEvent(loginEvent);
        // Navigation happens before the business request completes.
        MainActivity.navigator.open(presenter.context, 0);
        presenter.businessApi
                .getBusiness(presenter.userDataManager.getCompanyResult().b().getId())
                .m(t.t.a.b())
                .k(new SessionSaveAction(presenter));
        // Notification registration comes last, after the user is stored.
        presenter.notificationHelper.register();
    }

    public LoginSuccessAction(i.b.c.h_2 progress, LoginPresenter presenter) {
        this.progress = progress;
        this.presenter = presenter;
    }
}
