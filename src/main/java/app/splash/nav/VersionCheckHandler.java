/*
 * Compares the app metadata received on the splash screen with the required Android version. It
 * records the result with setPendingTrack, then either shows a forced-update dialog or continues
 * routing.
 */
package app.splash.nav;


import com.ixretro.android.ui.splash.SplashActivity;

import app.analytics.tracker.AppUtils;
import app.model.AppMetaData;

public final class VersionCheckHandler implements t.o.b {
    public final SplashActivity activity;

    public VersionCheckHandler(final SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void e(final Object obj) {
        SplashActivity.Navigator navigator = SplashActivity.Navigator;
        p.p.c.j_2.e(activity, "this$0");
        // an update is forced when 1596 is below the required version
        boolean updateRequired = 1596 < ((AppMetaData) obj).getMinVersion().getAndroid();
        // Worked case: a required version of 1600 gives true, so the dialog is shown. A required
        // version of 1596 or lower gives false, because the comparison is strict, and routing goes
        // on.
        activity.setPendingTrack(updateRequired);
        if (updateRequired) {
            AppUtils.Helpers.showForceUpdateDialog(activity);
        } else {
            activity.routeAfterSplash();
        }
    }
}
