/*
 * Handles an error object on the splash screen in the same way as SplashAuthErrorHandler. The only
 * difference is the follow-up action it hands to AppUtils.Helpers.handleHttpError, which here is
 * an OpenOnboardingAction.
 */
package app.splash.nav;


import com.ixretro.android.ui.splash.SplashActivity;

import app.analytics.tracker.AppUtils;

public final class SplashLoadErrorHandler implements t.o.b {
    public final SplashActivity activity;

    public SplashLoadErrorHandler(final SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void e(final Object obj) {
        SplashActivity.Navigator navigator = SplashActivity.Navigator;
        p.p.c.j_2.e(activity, "this$0");
        p.p.c.j_2.d((Throwable) obj, "it");
        AppUtils.Helpers.handleHttpError(activity, (Throwable) obj, new OpenOnboardingAction(activity));
    }
}
