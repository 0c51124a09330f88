/*
 * Opens the Services tab of the main screen for a chosen seeded manager and follows each service's
 * flow, checking both the screens and what the backend holds afterwards. servicesOf signs in and
 * launches. storedOutlet reads back the first outlet of the first company through the settings
 * path, using that manager's token, so values the app wrote can be compared. dealForm fills in and
 * submits the deals form; both the accepted and the refused deal request go through it. Tests that
 * need other seed values reseed the backend before calling servicesOf, because the launch reads
 * them.
 */
package com.ixretro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;

import com.ixretro.android.core.WebViewActivity;
import com.ixretro.android.ui.services.ServiceInfoActivity;

/** The services tab, FavePay activation, cashback and deals setup. */
public class ServicesTest extends JobTest {
    /** A seeded manager other than the first, signed in earlier: the Services tab of the main screen. */
    static Activity servicesOf(int managerId) throws Exception {
        // The id alone decides which seeded manager's companies and outlets the launched app
        // loads.
        signInAs(managerId);
        Activity main = launch();
        // The tab is tapped by its bottom-navigation id rather than by its label.
        tap(main.findViewById(R.id.managerhome_bn_set_service));
        return main;
    }

    /** The first outlet of the manager as the stand-in now holds it (its settings, asked as the app asks). */
    static JsonObject storedOutlet(int managerId) throws Exception {
        // readAs sends the bearer token that signInAs stores for this id, so the backend answers
        // as this manager; the two get(0) calls pick the first company and then its first outlet.
        return readAs(managerId, "papi/v8/company_managers/settings").getAsJsonArray("companies").get(0).getAsJsonObject()
                .getAsJsonArray("outlets").get(0).getAsJsonObject();
    }

    @Test
    public void theServicesTabShowsEachServiceAndOpensFavePaysInfo() throws Exception {
        Activity main = servicesOf(9);
        for (String service : new String[] {"Payments", "Deals", "Cashback", "E-cards", "Feed", "Advertising", "Campaigns", "Financing", "Table ordering"}) {
            // The label is passed as the failure message, so a failure names the missing service.
            assertTrue(service, shows(main, service));
        }
        assertTrue(shows(main, "Activate payments to unlock"));
        tap(main, "Payments");
        Activity info = next();
        assertEquals(ServiceInfoActivity.class, info.getClass());
        assertTrue(shows(info, "Customers pay you straight from their phones."));
    }

    @Test
    public void tableOrderingsPageGetsTheBusinessNameAndEmailWhole() throws Exception {
        JsonObject seed = SEED.deepCopy();
        // The address holds a plus sign and an at sign, and the business name below holds a space,
        // an ampersand and a hash sign: characters that must be encoded in a query.
        manager(seed, 10).addProperty("email", "dewi+orders@nasi.example");
        manager(seed, 10).getAsJsonArray("companies").get(0).getAsJsonObject().addProperty("partner_name", "Nasi & Sons #2");
        backend.seed(seed);
        tap(servicesOf(10), "Table ordering");
        // The page address is read from the extra that WebViewActivity's companion names.
        String url = nextStarted(100).getStringExtra(WebViewActivity.Companion.getEXTRA_URL_NAME());
        // Space becomes %20, & becomes %26 and # becomes %23, so the whole name arrives as a
        // single query value.
        assertTrue(url, url.contains("?company_brand_name=Nasi%20%26%20Sons%20%232&country_of_origin="));
        // The plus sign becomes %2B and the at sign %40, in the e-mail address and in the seeded
        // phone number alike.
        assertTrue(url, url.contains("&email=dewi%2Borders%40nasi.example&phone=%2B60176543210&"));
    }

    @Test
    public void activatingPaymentsMakesTheOutletTakeThem() throws Exception {
        tap(servicesOf(9), "Payments");
        Activity info = next();
        tap(info, "Activate payments");
        Intent page = nextStarted(100);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Three effects are checked: the outlet's flag held by the backend, the app's cached user
        // settings, and the info screen closing.
        assertTrue(storedOutlet(9).get("has_fave_payment").getAsBoolean());
        assertTrue(app().userDataManager.getUserSettings().get().getHasFavePayment());
        assertTrue(info.isFinishing());
    }

    @Test
    public void cashbackIsSetUpForAnOutletAtAChosenRate() throws Exception {
        tap(servicesOf(10), "Cashback");
        Activity overview = next();
        // Manager 10 starts with no cashback on any outlet.
        assertTrue(shows(overview, "None of your outlets offers cashback yet."));
        tap(overview, "Set up cashback");
        // The next screen offers its own Set up cashback button, which opens the setup form.
        tap(next(), "Set up cashback");
        Activity setup = next();
        tap(setup, "Nasi Hut Subang");
        // Tapping the current rate of 10% opens the picker dialog.
        tap(setup, "10%");
        androidx.appcompat.app.AlertDialog rates = (androidx.appcompat.app.AlertDialog) dialog();
        android.widget.NumberPicker picker = rates.findViewById(R.id.dialog_number_picker);
        assertEquals("15%", picker.getDisplayedValues()[2]);
        // Index 2 is the 15% entry, as the assertion above checks, so setValue(2) picks it.
        picker.setValue(2);
        tap(rates.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue(shows(setup, "15%"));
        android.view.View proceed = PaymentTest.button(setup, "Proceed");
        assertTrue(proceed.isEnabled());
        tap(proceed);
        // Proceed asks for confirmation in a dialog, and its positive button sends the setup.
        tap(((androidx.appcompat.app.AlertDialog) dialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        Activity after = next();
        // The backend now holds 15 as the outlet's cashback rate.
        assertEquals(15, storedOutlet(10).getAsJsonObject("fave_payment_outlet_detail").get("cashback_rate").getAsInt());
        assertEquals(com.ixretro.android.ui.home.cashback.CashbackActivity.class, after.getClass());
        assertTrue(shows(after, "Nasi Hut Subang"));
        // The rate and the word appear in the list as one text with no space between them.
        assertTrue(shows(after, "15%cashback"));
    }

    /** Ben's deals form (from the Services tab and the deals info), a location picked from its dropdown, these details entered. */
    static Activity dealForm(String details) throws Exception {
        tap(servicesOf(8), "Deals");
        tap(next(), "I'm interested");
        Activity form = next();
        settle();
        // The form's category has to show first, which means its data has loaded before any field
        // is touched.
        assertTrue(shows(form, "Food & Drinks"));
        // the location picked from the spinner's dropdown, as a touch opens it
        android.view.View location = text(form, "Kuala Lumpur");
        // Climbs from the location's text view to the spinner widget that holds it.
        while (!(location instanceof com.ixretro.android.widget.materialspinner.MaterialSpinner)) {
            location = (android.view.View) location.getParent();
        }
        // A single ACTION_DOWN at 0,0 is enough to open the spinner's dropdown.
        location.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        settle();
        // The new location is searched for in the dropdown's own list, not in the form.
        tap(text(((com.ixretro.android.widget.materialspinner.MaterialSpinner) location).getRv_spinner(), "Penang"));
        ((android.widget.EditText) form.findViewById(R.id.input_additional_details)).setText(details);
        settle();
        android.view.View submit = PaymentTest.button(form, "Continue");
        // Continue is enabled even with empty details, because the refused-request test also
        // passes this check; missing details are only reported after submitting.
        assertTrue(submit.isEnabled());
        tap(submit);
        return form;
    }

    @Test
    public void aDealSetupRequestIsSubmitted() throws Exception {
        dealForm("Lunch sets for offices nearby");
        androidx.appcompat.app.AlertDialog done = (androidx.appcompat.app.AlertDialog) dialog();
        assertTrue(shows(done.getWindow().getDecorView(), "Request sent"));
        // The backend's outlet flag and the app's cached profile both record the interest.
        assertTrue(storedOutlet(8).get("fave_deals_interest").getAsBoolean());
        assertTrue(app().userDataManager.getUserProfile().get().getDealsInterest());
        tap(done.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // Confirming the success dialog opens a web page screen.
        assertEquals(WebViewActivity.class.getName(), nextStarted(100).getComponent().getClassName());
    }

    @Test
    public void aDealRequestWithoutDetailsIsRefused() throws Exception {
        dealForm("");
        // With empty details the app shows an error dialog, and the backend's flag stays false.
        assertTrue(shows(dialog().getWindow().getDecorView(), "Please fill in additional details"));
        assertFalse(storedOutlet(8).get("fave_deals_interest").getAsBoolean());
    }
}
