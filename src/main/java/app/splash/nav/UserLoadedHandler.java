/*
 * Handles a User loaded on the splash screen. The user becomes the current user of the activity's
 * UserSession, and its context is saved through UserDataManager. A CleverTap manager profile is
 * built from the user, and then MainActivity starts at bottom index 0.
 */
package app.splash.nav;


import android.content.Intent;

import com.ixretro.android.ui.main.MainActivity;
import com.ixretro.android.ui.splash.SplashActivity;

import app.analytics.tracker.CompositeAnalyticTracker;
import app.data.UserSession;
import app.model.User;

public final class UserLoadedHandler implements t.o.b {
    public final SplashActivity activity;

    public UserLoadedHandler(final SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void e(final Object obj) {
        SplashActivity.Navigator navigator = SplashActivity.Navigator;
        p.p.c.j_2.e(activity, "this$0");
        UserSession userSession = activity.userManager;
        // If userManager is unset, the handler throws before the user is stored anywhere. If
        // analyticTracker is unset, it throws after the session and context are saved but before
        // the profile update and the navigation.
        if (userSession == null) {
            p.p.c.j_2.l("userManager");
            throw null;
        }
        p.p.c.j_2.d((User) obj, "it");
        userSession.setUser((User) obj);
        activity.getUserDataManager().saveUserContext(activity, (User) obj);
        CompositeAnalyticTracker analyticTracker = activity.analyticTracker;
        if (analyticTracker == null) {
            p.p.c.j_2.l("analyticTracker");
            throw null;
        }
        analyticTracker.getCleverTap().updateUserProfile(analyticTracker.buildManagerProfile((User) obj));
        p.p.c.j_2.e(activity, "context");
        Intent intent = new Intent(activity, (Class<?>) MainActivity.class);
        intent.putExtra("EXTRA_BOTTOM_INDEX", 0);
        // new task, clearing the back stack
        intent.setFlags(268468224);
        activity.startActivity(intent);
    }
}
