package com.ixretro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import com.ixretro.android.ui.main.MainActivity;
import com.ixretro.android.ui.staffmode.StaffHomeActivity;

/** A05: logging in, as a manager by e-mail and PIN, and as staff by the outlet's partner code. */
public class LoginTest extends JobTest {
    /** From the launcher: onboarding, Malaysia, Log in, then the login selection's choice. */
    static Activity loginAs(String choice) throws Exception {
        Activity onboarding = launch();
        tap(onboarding.findViewById(R.id.landing_ic_malaysia_country));
        tap(onboarding, "Log in");
        tap(next(), choice);
        return next();
    }

    @Test
    public void aManagersPinLoginEndsOnTheMainScreenWithNoError() throws Exception {
        Activity login = loginAs("I am a manager");
        ((EditText) login.findViewById(R.id.managerlogin_tx_email)).setText("ana@kopi.example");
        tap(login, "Continue");
        Activity pin = next();
        ((EditText) pin.findViewById(R.id.et_otp)).setText("246810");
        settle();
        assertEquals(MainActivity.class, next().getClass());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing() && shows(dialog.getWindow().getDecorView(), "Something went wrong. Please try again."));
        }
    }

    @Test
    public void aStaffLoginByPartnerCodeEndsOnTheStaffHome() throws Exception {
        Activity login = loginAs("I am staff");
        ((EditText) login.findViewById(R.id.stafflogin_tx_partner_code)).setText("483920");
        tap(login, "Continue");
        assertEquals(StaffHomeActivity.class, next().getClass());
        // a staff session only: no manager is stored beside it
        assertFalse(app().userDataManager.getCurrentUser().isSet());
    }
}
