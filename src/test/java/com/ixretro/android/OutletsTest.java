/*
 * Walks from the manager's Account tab into the outlet list, one outlet's menu and the screens
 * behind its cards. Each change is checked both on screen and in the backend data, which readAs
 * reads back as user 7. The helpers build on each other. outlets signs in and opens the list,
 * outletMenu opens a card of the first outlet, and codesSwitchedOn turns cancellation codes on
 * through their confirmation dialog. row, tapInDialog and editText find views inside list rows and
 * dialogs. Shares are checked through the chooser intent the app starts, which sharedText reads.
 * Helpers wait or settle after each action, so the assertions see finished work.
 */
package com.ixretro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.ixretro.android.ui.account.outlet.managementselection.ManagementSelectionActivity;
import com.ixretro.android.ui.account.outlet.managementselection.addedit.AddEditManagerStaffActivity;
import com.ixretro.android.ui.account.outlet.managementselection.cancellationcode.CancellationCodeActivity;
import com.ixretro.android.ui.account.outlet.managementselection.cancellationcode.faq.CancellationCodeFAQActivity;
import com.ixretro.android.ui.account.outlet.managementselection.partnercode.PartnerCodeActivity;

/** The outlets, an outlet's menu, its partner code and its cancellation codes, as the signed-in manager. */
// a tall screen, so that the list of codes has room for every row
@Config(qualifiers = "h1000dp")
public class OutletsTest extends JobTest {
    /** The signed-in manager's main screen, Account tab, Outlets. */
    static Activity outlets() throws Exception {
        // Every call signs in and launches the main screen again, so outlets and outletMenu are
        // each meant to be used once per test.
        signInManager();
        Activity main = launch();
        tap(main.findViewById(R.id.managerhome_bn_account));
        tap(main, "Outlets");
        return next();
    }

    /** The outlet's menu, then one of its cards. */
    static Activity outletMenu(String card) throws Exception {
        // Always opens the same outlet, by its list label, and then matches the card by its
        // visible text.
        tap(outlets(), "Kopi House Bangsar");
        Activity menu = next();
        tap(menu, card);
        return next();
    }

    /** The shown dialog that shows this text, or null. */
    static Dialog dialogShowing(String text) {
        // getShownDialogs also returns dialogs that were shown earlier, so isShowing filters out
        // those already closed. When several open dialogs show the text, the first in shown order
        // wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) {
                return dialog;
            }
        }
        return null;
    }

    /** Taps the text in the shown dialog that shows it. */
    static void tapInDialog(String text) {
        // Dialogs appear after work in the background, so the test waits first. dialogShowing is
        // then called again, because the lambda's result is not kept.
        waitUntil("a dialog with \"" + text + "\"", () -> dialogShowing(text) != null);
        tap(text(dialogShowing(text), text));
    }

    /** A finger lifted off a view, as its touch listener sees it. */
    static void release(View view) {
        // Only an ACTION_UP is dispatched, at time 0 and position 0,0, with no ACTION_DOWN before
        // it. This reaches a handler that acts on release, and settle then runs the work that
        // handler posted.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        settle();
    }

    /** The row of the cancellation-code list that shows this name. */
    static View row(Activity codes, String name) {
        View view = text(codes, name);
        // Climbs from the label to its first ancestor that contains the gear icon, which is the
        // row. The loop has no other way to stop, so the name must sit inside a row of the list.
        while (view.findViewById(R.id.img_settings_gear) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    static EditText editText(View view) {
        // Searches depth first in child order and returns the view itself if it is an EditText. It
        // returns null when there is none. For a text-input layout this finds the field nested
        // inside it.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the stand-in holds for outlet 5's cancellation codes, as the manager reads it. */
    static JsonObject storedCodes() throws Exception {
        // The object returned holds the require_cancellation_code flag and the
        // cancellation_accesses array that the tests below read.
        return readAs(7, "papi/v1/cancellation_accesses?outlet_id=5");
    }

    /** The partner code the stand-in holds for outlet 5, from the manager's settings. */
    static String storedPartnerCode() throws Exception {
        // Takes the auth_code of the first outlet of the first company in the settings, so the
        // outlet under test must come first in that response.
        return readAs(7, "papi/v8/company_managers/settings").getAsJsonArray("companies").get(0).getAsJsonObject()
                .getAsJsonArray("outlets").get(0).getAsJsonObject().get("auth_code").getAsString();
    }

    static JsonObject storedCode(String name) throws Exception {
        // Matches staff_name exactly. A null result means no code exists under that name, which
        // the delete test relies on.
        for (JsonElement access : storedCodes().getAsJsonArray("cancellation_accesses")) {
            if (access.getAsJsonObject().get("staff_name").getAsString().equals(name)) {
                return access.getAsJsonObject();
            }
        }
        return null;
    }

    /** The text a share sheet the app started carries. */
    static String sharedText() {
        Intent chooser = nextStarted(40);
        // The next started intent must be a chooser, and the share text is read from the intent it
        // wraps in EXTRA_INTENT.
        assertNotNull("nothing was shared", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Cancellation codes switched on from the screen: Proceed in the dialog the switch opens. */
    static Activity codesSwitchedOn() throws Exception {
        Activity codes = outletMenu("Cancellation codes");
        Switch toggle = codes.findViewById(R.id.switch_cancellation_code);
        // The data starts with codes off. The switch does not flip on its own but opens a
        // confirmation dialog, and it turns on only after Proceed is handled, hence the wait.
        assertFalse(toggle.isChecked());
        release(toggle);
        tapInDialog("Proceed");
        waitUntil("the switch to go on", toggle::isChecked);
        return codes;
    }

    @Test
    public void theOutletListOpensTheOutletsMenu() throws Exception {
        Activity outlets = outlets();
        tap(outlets, "Kopi House Bangsar");
        Activity menu = next();
        assertEquals(ManagementSelectionActivity.class, menu.getClass());
        assertTrue(shows(menu, "Kopi House Bangsar"));
    }

    @Test
    public void theOutletMenuOffersItsCodesAndPayments() throws Exception {
        tap(outlets(), "Kopi House Bangsar");
        Activity menu = next();
        assertTrue(shows(menu, "Outlet code"));
        assertTrue(shows(menu, "Receive payment"));
        tap(menu, "Cancellation codes");
        assertEquals(CancellationCodeActivity.class, next().getClass());
    }

    @Test
    public void thePartnerCodeIsShownRenewedAndShared() throws Exception {
        Activity code = outletMenu("Outlet code");
        assertEquals(PartnerCodeActivity.class, code.getClass());
        // Before renewing, the screen shows the partner code that the data starts with.
        assertTrue(shows(code, "483920"));
        tap(code, "Renew code");
        tapInDialog("Yes");
        waitUntil("the renewed code", () -> shows(code, "Code renewed"));
        // The renewed code is read back from the backend; it must differ from the old code and be
        // the one now shown.
        String renewed = storedPartnerCode();
        assertNotEquals("483920", renewed);
        assertTrue(shows(code, renewed));
        tap(code, "Share code");
        assertEquals("The Shoplane outlet code for Kopi House, Kopi House Bangsar is " + renewed, sharedText());
        // No error dialog may remain after the share.
        assertNull(dialogShowing("Something went wrong. Please try again."));
    }

    @Test
    public void cancellationCodesAreSwitchedOnListedSharedDeactivatedAndDeleted() throws Exception {
        Activity codes = codesSwitchedOn();
        // Turning the switch on must also set the flag that the backend stores.
        assertTrue(storedCodes().get("require_cancellation_code").getAsBoolean());
        assertTrue(shows(codes, "Ana Lee"));
        assertTrue(shows(codes, "864202"));

        tap(row(codes, "Ben Tan").findViewById(R.id.img_settings_gear));
        tapInDialog("Share code");
        assertEquals("The MerchantHub outlet cancellation code for Kopi House, Kopi House Bangsar is 864202", sharedText());

        tap(row(codes, "Ben Tan").findViewById(R.id.img_settings_gear));
        tapInDialog("Deactivate");
        tapInDialog("Yes");
        waitUntil("Ben's code to be inactive", () -> shows(row(codes, "Ben Tan"), "Inactive"));
        // Deactivating must clear the stored enabled flag. Activating again needs no Yes
        // confirmation in this flow.
        assertFalse(storedCode("Ben Tan").get("enabled").getAsBoolean());
        tap(row(codes, "Ben Tan").findViewById(R.id.img_settings_gear));
        tapInDialog("Activate");
        waitUntil("Ben's code to be active", () -> shows(row(codes, "Ben Tan"), "Active"));
        assertTrue(storedCode("Ben Tan").get("enabled").getAsBoolean());

        tap(row(codes, "Ben Tan").findViewById(R.id.img_settings_gear));
        tapInDialog("Delete");
        tapInDialog("Yes");
        waitUntil("Ben's code to go", () -> !shows(codes, "Ben Tan"));
        // Deleting removes the entry entirely, so the lookup finds nothing.
        assertNull(storedCode("Ben Tan"));
    }

    @Test
    public void switchingCodesOffWithAWrongPinSaysSoAndLeavesThemOn() throws Exception {
        // The copy leaves the shared SEED unchanged for other tests. Only this test's backend
        // starts with codes required for the first manager's first outlet.
        JsonObject seed = SEED.deepCopy();
        seed.getAsJsonArray("managers").get(0).getAsJsonObject().getAsJsonArray("companies").get(0).getAsJsonObject()
                .getAsJsonArray("outlets").get(0).getAsJsonObject().addProperty("require_cancellation_code", true);
        backend.seed(seed);
        Activity codes = outletMenu("Cancellation codes");
        Switch toggle = codes.findViewById(R.id.switch_cancellation_code);
        waitUntil("the switch to show on", toggle::isChecked);
        release(toggle);
        // Switching codes off asks for Yes and then opens a PIN dialog.
        tapInDialog("Yes");
        waitUntil("the PIN dialog", () -> dialogShowing("PIN verification") != null);
        // The PIN field is found by searching the dialog's views, and "000000" is expected to be
        // rejected.
        editText(dialogShowing("PIN verification").getWindow().getDecorView()).setText("000000");
        tapInDialog("Proceed");
        waitUntil("the error", () -> dialogShowing("Invalid PIN") != null);
        // After the rejected PIN, both the switch and the stored flag must still be on.
        assertTrue(toggle.isChecked());
        assertTrue(storedCodes().get("require_cancellation_code").getAsBoolean());
    }

    @Test
    public void aNewStaffCodeIsAddedWithTheGeneratedCode() throws Exception {
        Activity codes = codesSwitchedOn();
        tap(codes, "Add staff");
        // The add screen returns a result to the list. The test starts the captured intent itself
        // and later hands the result back through receiveResult, so the list refreshes as it would
        // on a real return.
        Intent intent = nextStarted(40);
        Activity add = start(intent);
        assertEquals(AddEditManagerStaffActivity.class, add.getClass());
        EditText code = editText(add.findViewById(R.id.text_input_layout_code));
        // The code is filled in after the screen opens, so the test waits until six characters are
        // present.
        waitUntil("the generated code", () -> code.getText().length() == 6);
        ((EditText) add.findViewById(R.id.addedit_tx_name)).setText("Cara Lim");
        // settle lets the entered name reach the screen's logic before Save is tapped.
        settle();
        tap(add, "Save");
        waitUntil("the screen to close", add::isFinishing);
        // The code stored for the new name must be the one generated on screen.
        assertEquals(code.getText().toString(), storedCode("Cara Lim").get("code").getAsString());
        shadowOf(codes).receiveResult(intent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        settle();
        assertTrue(shows(codes, "Cara Lim"));
        // No gear is tapped here, so a share dialog for the new code is expected to open by itself
        // after the list reloads.
        tapInDialog("Share code");
        assertEquals("The Shoplane outlet cancellation code for Kopi House, Kopi House Bangsar is " + code.getText(), sharedText());
    }

    @Test
    public void aStaffCodeIsEdited() throws Exception {
        Activity codes = codesSwitchedOn();
        tap(row(codes, "Ben Tan").findViewById(R.id.img_settings_gear));
        tapInDialog("Edit");
        Intent intent = nextStarted(40);
        Activity edit = start(intent);
        assertTrue(shows(edit, "Edit code"));
        EditText code = editText(edit.findViewById(R.id.text_input_layout_code));
        // The edit screen opens already filled with the row's current code.
        assertEquals("864202", code.getText().toString());
        code.setText("777777");
        settle();
        tap(edit, "Save");
        waitUntil("the screen to close", edit::isFinishing);
        assertEquals("777777", storedCode("Ben Tan").get("code").getAsString());
        shadowOf(codes).receiveResult(intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        settle();
        assertTrue(shows(row(codes, "Ben Tan"), "777777"));
    }

    @Test
    public void aStaffCodeWithNoNameCannotBeSaved() throws Exception {
        Activity codes = codesSwitchedOn();
        tap(codes, "Add staff");
        Activity add = next();
        EditText code = editText(add.findViewById(R.id.text_input_layout_code));
        waitUntil("the generated code", () -> code.getText().length() == 6);
        // The label is not the view that takes clicks, so the enabled state is read from its
        // parent.
        assertFalse(((View) text(add, "Save").getParent()).isEnabled());
    }

    @Test
    public void theFaqOpensTheVideo() throws Exception {
        Activity codes = outletMenu("Cancellation codes");
        tap(codes, "What is a cancellation code?");
        Activity faq = next();
        assertEquals(CancellationCodeFAQActivity.class, faq.getClass());
        tap(faq, "Watch how cancellation codes work");
        // Only the action of the video intent is checked, not its target.
        Intent video = nextStarted(40);
        assertNotNull(video);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
    }
}
