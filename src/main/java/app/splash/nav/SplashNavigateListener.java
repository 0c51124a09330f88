/*
 * Receives a value on the splash screen and asks the activity to choose the next screen through
 * routeAfterSplash.
 */
package app.splash.nav;


import com.ixretro.android.ui.splash.SplashActivity;

public final class SplashNavigateListener implements t.o.b {
    public final SplashActivity activity;

    public SplashNavigateListener(final SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void e(final Object obj) {
        SplashActivity.Navigator navigator = SplashActivity.Navigator;
        p.p.c.j_2.e(activity, "this$0");
        // The received object is never read, so any value, null included, leads to the same
        // routing.
        activity.routeAfterSplash();
    }
}
