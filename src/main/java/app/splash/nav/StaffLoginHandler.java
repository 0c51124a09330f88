/*
 * Finishes a staff login on the splash screen. From the received StaffUser it builds a CleverTap
 * staff profile that includes whether the user's outlet has notifications enabled, the custom
 * notification sound and the app language. It then saves the user's token and opens
 * StaffHomeActivity. The profile update runs before the save, and the save runs before the
 * navigation.
 */
package app.splash.nav;


import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import com.ixretro.android.ui.splash.SplashActivity;
import com.ixretro.android.ui.staffmode.StaffHomeActivity;

import java.util.HashSet;

import analytics.event.LanguageOption;
import app.analytics.tracker.CompositeAnalyticTracker;
import app.printer.bluetooth.NotificationTopicManager;
import app.data.AppDataSource;
import app.data.UserDataManager;
import merchant.staff.StaffOutlet;
import merchant.staff.StaffSettings;
import merchant.staff.StaffUser;

public final class StaffLoginHandler implements t.o.b {
    public final SplashActivity activity;

    public StaffLoginHandler(final SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void e(final Object obj) {
        final StaffUser staffUser = (StaffUser) obj;
        SplashActivity.Navigator navigator = SplashActivity.Navigator;
        p.p.c.j_2.e(activity, "this$0");
        final CompositeAnalyticTracker analyticTracker = activity.analyticTracker;
        String staffCode = null;
        // Each collaborator is read from the activity and checked. If one is unset, the handler
        // throws here, before the profile update, the save or the navigation can happen.
        if (analyticTracker == null) {
            p.p.c.j_2.l("analyticTracker");
            throw null;
        }
        final NotificationTopicManager notificationHelper = activity.notificationHelper;
        if (notificationHelper == null) {
            p.p.c.j_2.l("notificationHelper");
            throw null;
        }
        HashSet<String> enabledOutlets = notificationHelper.getEnabledOutlets();
        StaffSettings settings = staffUser.getSettings();
        StaffOutlet outlet;
        Integer outletId;
        // The outlet id comes from the user's settings only when both settings and outlet exist;
        // otherwise it stays null.
        if (settings != null && (outlet = settings.getOutlet()) != null) {
            outletId = outlet.getId();
        } else {
            outletId = null;
        }
        // The id is matched as text against the set of enabled outlets. Outlet 42 is looked up as
        // "42", and a missing id is looked up as "null".
        final boolean contains = enabledOutlets.contains(String.valueOf(outletId));
        final NotificationTopicManager notificationHelper2 = activity.notificationHelper;
        if (notificationHelper2 == null) {
            p.p.c.j_2.l("notificationHelper");
            throw null;
        }
        // The custom sound is sent as its enum constant name.
        final String notificationSound = notificationHelper2.getCustomNotificationSound().name();
        final AppDataSource applicationDataManager = activity.applicationDataManager;
        if (applicationDataManager == null) {
            p.p.c.j_2.l("applicationDataManager");
            throw null;
        }
        final String languageCode = applicationDataManager.getUserLanguage().get();
        // The stored language code picks the option: "ms-MY" gives language_bm, "zh-HK" gives
        // language_cn, "id-ID" gives language_id, and any other code gives language_en. The
        // option's value string is what gets sent.
        final String language = (p.p.c.j_2.a(languageCode, "ms-MY") ? LanguageOption.language_bm
                : p.p.c.j_2.a(languageCode, "zh-HK") ? LanguageOption.language_cn
                : Intrinsics.areEqual(languageCode, "id-ID") ? LanguageOption.language_id : LanguageOption.language_en).getValue();
        p.p.c.j_2.e(notificationSound, "pushNotificationSound");
        p.p.c.j_2.e(language, "language");
        analyticTracker.getCleverTap().updateUserProfile(analyticTracker.buildStaffProfile(staffUser, contains, notificationSound, language));
        final UserDataManager userDataManager = activity.getUserDataManager();
        p.p.c.j_2.d(staffUser, "it");
        // The staff code is taken from the user already saved in preferences, not from the
        // incoming user. It stays null when there are no preferences or no saved user.
        final com.f2prateek.rx.preferences2.Preference<StaffUser> userPreferences = activity.getUserDataManager().getUserPreferences();
        if (userPreferences != null) {
            StaffUser savedUser = userPreferences.get();
            if (savedUser != null) {
                staffCode = savedUser.getStaffCode();
            }
        }
        p.p.c.j_2.c(staffCode);
        userDataManager.saveUserToken(staffUser, staffCode);
        p.p.c.j_2.e(activity, "context");
        final Intent intent = new Intent(activity, (Class<?>) StaffHomeActivity.class);
        // The activity starts at bottom index 0, just as UserLoadedHandler does for MainActivity.
        intent.putExtra("EXTRA_BOTTOM_INDEX", 0);
        // new task, clearing the back stack
        intent.setFlags(268468224);
        activity.startActivity(intent);
    }
}
