package com.ixretro.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.home.HomeFragment;
import com.ixretro.android.ui.main.MainActivity;
import com.ixretro.android.ui.onboarding.OnboardingActivity;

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
}
