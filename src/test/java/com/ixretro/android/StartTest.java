package com.ixretro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;

import app.home.HomeFragment;
import com.ixretro.android.ui.main.MainActivity;
import com.ixretro.android.ui.login.StaffManagerLoginActivity;
import com.ixretro.android.ui.onboarding.OnboardingActivity;
import com.ixretro.android.ui.splash.SplashActivity;
import com.ixretro.android.ui.staffmode.StaffHomeActivity;

public class StartTest extends JobTest {
    @Test
    public void withNoStoredUserTheLauncherOpensOnboarding() throws Exception {
        assertEquals(OnboardingActivity.class, launch().getClass());
    }

    @Test
    public void aStoredManagerTheBackendAcceptsGoesToTheMainScreen() throws Exception {
        signInManager();
        MainActivity main = (MainActivity) launch();
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().getFragments().get(0).getClass());
    }

    @Test
    public void aStoredStaffCodeGoesToTheStaffHome() throws Exception {
        app().userDataManager.saveUserToken(new merchant.staff.StaffUser(null, null), "483920");
        assertEquals(StaffHomeActivity.class, launch().getClass());
    }

    @Test
    public void aTokenTheBackendDoesNotKnowGoesToOnboarding() throws Exception {
        app().userDataManager.getCurrentUser().set(new com.google.gson.Gson().fromJson(
                "{\"id\": 99, \"jwt\": \"revoked-token\"}", app.model.User.class));
        assertEquals(OnboardingActivity.class, launch().getClass());
    }

    @Test
    public void aRequiredVersionAboveTheAppsAsksForAnUpdate() throws Exception {
        JsonObject seed = SEED.deepCopy();
        seed.getAsJsonObject("metadata").getAsJsonObject("min_version").addProperty("android", 99999);
        backend.seed(seed);
        Activity shown = launch();
        assertEquals(SplashActivity.class, shown.getClass());
        waitUntil("the update dialog", () -> dialog() != null && shows(dialog().getWindow().getDecorView(), "Update required"));
    }

    @Test
    public void indonesiaGoesStraightToTheLoginChoice() throws Exception {
        Activity onboarding = launch();
        tap(onboarding.findViewById(R.id.landing_ic_indonesia_country));
        Activity choice = next();
        assertEquals(StaffManagerLoginActivity.class, choice.getClass());
        assertTrue(shows(choice, "I am a manager"));
    }
}
