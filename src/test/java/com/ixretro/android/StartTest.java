package com.ixretro.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.HomeFragment;
import backend.BackendServer;
import com.ixretro.android.ui.main.MainActivity;
import com.ixretro.android.ui.onboarding.OnboardingActivity;
import com.ixretro.android.ui.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendServer(0).start();
        backend.seed(JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject());
        System.setProperty("ixretro.baseUrl", backend.baseUrl());
    }

    /** Runs the main looper until the splash has started its next screen (or 10 s passed). */
    static Intent nextScreen(SplashActivity splash) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void withNoStoredUserTheLauncherOpensOnboarding() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(OnboardingActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void aStoredManagerTheBackendAcceptsGoesToTheMainScreen() throws Exception {
        IxreTroApplication app = (IxreTroApplication) RuntimeEnvironment.getApplication();
        app.userDataManager.getCurrentUser().set(new com.google.gson.Gson().fromJson(
                "{\"id\": 7, \"jwt\": \"manager-token-7\"}", app.model.User.class));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextScreen(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().getFragments().get(0).getClass());
    }
}
