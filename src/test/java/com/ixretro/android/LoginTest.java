/*
 * Logs in through the app's screens as a manager or as staff, then checks the outcome both in the
 * app and on the backend. loginAs goes from the launcher through onboarding to the chosen login
 * form, and continueWithEmail fills in a manager's e-mail and continues. enter types a six-digit
 * code or PIN, after which the tests move on without tapping. Codes the backend sends are read
 * back with AccountRoutes.codeSentTo, and errors are looked for among the shown dialogs.
 */
package com.ixretro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Held;
import backend.AccountRoutes;
import com.ixretro.android.ui.main.MainActivity;
import com.ixretro.android.ui.staffmode.StaffHomeActivity;

/** Logging in, as a manager by e-mail and PIN, and as staff by the outlet's partner code. */
public class LoginTest extends JobTest {
    /** From the launcher: onboarding, Malaysia, Log in, then the login selection's choice. */
    static Activity loginAs(String choice) throws Exception {
        // With no one signed in, the launch ends on onboarding, where the country is picked first.
        Activity onboarding = launch();
        tap(onboarding.findViewById(R.id.landing_ic_malaysia_country));
        tap(onboarding, "Log in");
        // The login selection is a screen of its own, and the choice's text picks manager or
        // staff.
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
        // No shown dialog may still be up with the generic error text.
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

    /** The manager login form with this e-mail entered and Continue tapped. */
    static Activity continueWithEmail(String email) throws Exception {
        Activity login = loginAs("I am a manager");
        ((EditText) login.findViewById(R.id.managerlogin_tx_email)).setText(email);
        // Settles after typing so the app handles the new text before Continue is tapped.
        settle();
        tap(login, "Continue");
        return login;
    }

    /** Types six digits into the PIN screen's entry. */
    static void enter(Activity pin, String digits) {
        ((EditText) pin.findViewById(R.id.et_otp)).setText(digits);
        settle();
    }

    /** Whether a dialog showing this text is up. */
    static boolean dialogShows(String text) {
        // Dialogs shown earlier stay in the list, so only one that is still showing counts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aWrongPinIsRefusedWithWrongPin() throws Exception {
        continueWithEmail("ana@kopi.example");
        Activity pin = next();
        enter(pin, "111111");
        waitUntil("the error", () -> dialogShows("Wrong PIN"));
        // A refused PIN must not start any further screen.
        assertEquals(null, nextStarted(10));
    }

    @Test
    public void aForgottenPinIsSetAgainByTheCodeSentAndLogsIn() throws Exception {
        continueWithEmail("ana@kopi.example");
        Activity pin = next();
        tap(pin, "Forgot PIN?");
        // Forgot PIN makes the backend send a code; the test waits until the backend records it
        // for this e-mail.
        waitUntil("the code", () -> AccountRoutes.codeSentTo(backend, "ana@kopi.example") != null);
        enter(pin, AccountRoutes.codeSentTo(backend, "ana@kopi.example"));
        // The entry is emptied once the code is accepted, which marks the stage where a new PIN is
        // chosen.
        waitUntil("the new PIN stage", () -> ((EditText) pin.findViewById(R.id.et_otp)).getText().length() == 0);
        // The new PIN is typed twice, the second time to confirm it.
        enter(pin, "135790");
        enter(pin, "135790");
        assertEquals(MainActivity.class, next().getClass());
        assertEquals("135790", Held.manager(backend, "ana@kopi.example").get("pin").getAsString());
    }

    @Test
    public void anAccountToMigrateGetsACodeThenSetsItsPinAndLogsIn() throws Exception {
        Activity login = continueWithEmail("ben@tanbakery.example");
        // This account shows the migration hint, and Continue then leads to a code screen rather
        // than a PIN screen.
        waitUntil("the migration hint", () -> shows(login, login.getString(R.string.login_migration_hint)));
        tap(login, "Continue");
        Activity otp = next();
        enter(otp, AccountRoutes.codeSentTo(backend, "ben@tanbakery.example"));
        waitUntil("the new PIN stage", () -> ((EditText) otp.findViewById(R.id.et_otp)).getText().length() == 0);
        enter(otp, "975310");
        enter(otp, "975310");
        assertEquals(MainActivity.class, next().getClass());
        assertEquals("975310", Held.manager(backend, "ben@tanbakery.example").get("pin").getAsString());
        // Once the new PIN is set, the account is no longer marked for migration.
        assertFalse(Held.manager(backend, "ben@tanbakery.example").get("require_migration").getAsBoolean());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        Activity login = continueWithEmail("ben@tanbakery.example");
        waitUntil("the migration hint", () -> shows(login, login.getString(R.string.login_migration_hint)));
        tap(login, "Continue");
        Activity otp = next();
        String code = AccountRoutes.codeSentTo(backend, "ben@tanbakery.example");
        // Picks a six-digit code that differs from the one sent: 000000, unless that was the code
        // sent.
        enter(otp, code.equals("000000") ? "000001" : "000000");
        waitUntil("the error", () -> dialogShows("The code is not correct"));
        // A refused code leaves the account without a PIN.
        assertFalse(Held.manager(backend, "ben@tanbakery.example").has("pin"));
    }

    @Test
    public void anUnknownEmailIsRefused() throws Exception {
        continueWithEmail("nobody@nowhere.example");
        waitUntil("the error", () -> dialogShows("No account was found for nobody@nowhere.example"));
        assertEquals(null, nextStarted(10));
    }

    /** A button of a shown alert dialog by its text. */
    static android.view.View shownButton(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) {
                // Returns the matching view in that dialog; tap climbs from it to the clickable
                // button.
                return text(dialog, text);
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    @Test
    public void aWrongPartnerCodeIsRefused() throws Exception {
        Activity login = loginAs("I am staff");
        ((EditText) login.findViewById(R.id.stafflogin_tx_partner_code)).setText("000000");
        tap(login, "Continue");
        // The error may come as a dialog or as a toast, and either one passes.
        waitUntil("the error", () -> dialogShows("Invalid partner code") || "Invalid partner code".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // No staff preferences are stored after a refused code.
        assertEquals(null, app().userDataManager.getUserPreferences());
    }

    @Test
    public void staffLoginHelpLeadsToContactInStaffMode() throws Exception {
        Activity login = loginAs("I am staff");
        tap(login, "Need help?");
        Activity help = next();
        tap(help, "Still need help? Contact us");
        Activity contact = next();
        assertEquals(com.ixretro.android.ui.help.HelpActivity.class, contact.getClass());
        // The help screen opened from staff login carries the staff-mode flag.
        assertTrue(contact.getIntent().getBooleanExtra("EXTRA_STAFF_MODE", false));
        // closed, signed out, over the screens it came from
        shadowOf(contact).setIsTaskRoot(false);
        contact.onBackPressed();
        assertTrue(contact.isFinishing());
    }
}
