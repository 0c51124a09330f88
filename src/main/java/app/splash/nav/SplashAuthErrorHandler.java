/*
 * Handles an error object on the splash screen by casting it to Throwable and passing it to
 * AppUtils.Helpers.handleHttpError, along with a SplashOnboardingRedirect built for the same
 * activity.
 */
package app.splash.nav;


import com.ixretro.android.ui.splash.SplashActivity;

import app.analytics.tracker.AppUtils;

public final class SplashAuthErrorHandler implements t.o.b {
    public final SplashActivity activity;

    public SplashAuthErrorHandler(final SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void e(final Object obj) {
        SplashActivity.Navigator navigator = SplashActivity.Navigator;
        p.p.c.j_2.e(activity, "this$0");
        p.p.c.j_2.d((Throwable) obj, "it");
        // An argument that is not a Throwable fails the cast with ClassCastException before
        // handleHttpError runs.
        AppUtils.Helpers.handleHttpError(activity, (Throwable) obj, new SplashOnboardingRedirect(activity));
    }
}
