/*
 * Tests the onboarding banner on the Services tab and the two forms it leads to: business and bank
 * details, then the starter kit. Each test reseeds the backend with the first outlet set at a
 * given onboarding status, signs in and opens the tab. The bank tests fill the form field by
 * field, pick the bank from a popup list, and either feed the address picker's result back by hand
 * or run the picker itself. Stored results are read back through ECardsTest.stored, wrapped so
 * that outlet() can walk them.
 */
package com.ixretro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Test;

import com.ixretro.android.ui.setup.SetupBankActivity;
import com.ixretro.android.ui.setup.SetupStarterkitActivity;
import com.ixretro.android.ui.setup.StarterKitActivity;
import com.ixretro.android.widget.materialspinner.MaterialSpinner;

/** FavePay business setup, from the profile-completion banner: bank details, outlet address, starter kit. */
public class SetupTest extends JobTest {
    /** The seeded manager, signed in, whose outlet's self-onboarding is at this step: the Services tab. */
    static Activity servicesWithOutletAt(String status) throws Exception {
        // deepCopy keeps SEED unchanged, so the status set here does not leak into other tests.
        JsonObject seed = SEED.deepCopy();
        outlet(seed).addProperty("self_onboarding_status", status);
        // Seeding comes before sign-in, so the session starts with the outlet at this status.
        backend.seed(seed);
        signInManager();
        Activity main = launch();
        tap(main.findViewById(R.id.managerhome_bn_set_service));
        return main;
    }

    static JsonObject outlet(JsonObject managers) {
        // Walks managers[0].companies[0].outlets[0]. It throws if any level is missing.
        return managers.getAsJsonArray("managers").get(0).getAsJsonObject().getAsJsonArray("companies").get(0).getAsJsonObject()
                .getAsJsonArray("outlets").get(0).getAsJsonObject();
    }

    /** The bank form, from the banner of an outlet that has its bank account to link. */
    static Activity bankForm() throws Exception {
        Activity main = servicesWithOutletAt("link_bank_account");
        tap(main, "Update your business profile to start receiving payments");
        return next();
    }

    static void type(Activity activity, int field, String text) {
        ((TextInputLayout) activity.findViewById(field)).getEditText().setText(text);
        // settle() lets the form re-check itself, and so the submit button's state, after each
        // field.
        settle();
    }

    /** Lays out a view the test shows outside a window (a list in a popup), so that its items are there. */
    static View laidOut(View view) {
        // The width is exactly 1080 and the height at most 1920, then the view is laid out at its
        // measured height so its list creates item views. For example, a list needing 600 is laid
        // out at 1080 by 600.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    /** Touches the bank spinner and taps the bank in its drop-down. */
    static void chooseBank(Activity form, String bank) {
        // The Bank label is two levels below the spinner, so its grandparent is cast. A change in
        // that nesting breaks the cast.
        MaterialSpinner spinner = (MaterialSpinner) text(form, "Bank").getParent().getParent();
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        settle();
        // The popup's content is outside the activity's window, so it is laid out before the
        // bank's item can be found and tapped.
        tap(text(laidOut(spinner.getPopupWindow().getContentView()), bank));
    }

    /** The bank form's Continue button, enabled once the form is complete. */
    static View submit(Activity form) {
        // The enabled state is read on btn_next's parent, not on btn_next itself.
        return (View) form.findViewById(R.id.btn_next).getParent();
    }

    @Test
    public void theServicesBannerOfAnOutletWithNoBankLeadsToTheBankForm() throws Exception {
        Activity main = servicesWithOutletAt("link_bank_account");
        assertTrue(shows(main, "Update your business profile to start receiving payments"));
        tap(main, "Update your business profile to start receiving payments");
        Activity form = next();
        assertEquals(SetupBankActivity.class, form.getClass());
        assertTrue(shows(form, "Business details"));
    }

    @Test
    public void theBankFormPostsTheBusinessInfoAndGoesOnToTheStarterKit() throws Exception {
        Activity form = bankForm();
        type(form, R.id.til_business_reg_name, "Kopi House Sdn Bhd");
        type(form, R.id.til_business_reg_no, "201901234567");
        chooseBank(form, "Maybank");
        // The number is typed with spaces and must be stored without them: 5140 1234 5678 becomes
        // 514012345678.
        type(form, R.id.til_bank_acc_no, "5140 1234 5678");
        type(form, R.id.til_name, "Kopi House Sdn Bhd");
        type(form, R.id.til_outlet_name, "Kopi House Bangsar");
        // the address as the address picker hands it back
        tap(form.findViewById(R.id.input_outlet_addr));
        // The picker is never run here. Its result is handed back directly against the intent that
        // started it, carrying the address and both coordinates.
        Intent picker = nextStarted(20);
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("EXTRA_OUTLET_ADDR", "1 Jalan Telawi 1, Bangsar, Kuala Lumpur")
                .putExtra("EXTRA_OUTLET_LATITUDE", 3.1305).putExtra("EXTRA_OUTLET_LONGITUDE", 101.6712));
        settle();
        assertTrue(submit(form).isEnabled());
        tap(submit(form));
        assertEquals(SetupStarterkitActivity.class, next().getClass());
        // stored() yields a single manager. wrap puts it back into the managers shape that
        // outlet() expects.
        JsonObject outlet = outlet(wrap(ECardsTest.stored()));
        JsonObject info = outlet.getAsJsonObject("business_info");
        assertEquals("514012345678", info.get("bank_account_number").getAsString());
        assertEquals("Maybank", info.get("bank_name").getAsString());
        assertEquals("201901234567", info.get("business_registration_number").getAsString());
        // Coordinates are compared to within 1e-9, so the latitude must arrive unchanged through
        // the form.
        assertEquals(3.1305, info.get("address_latitude").getAsDouble(), 1e-9);
        // Submitting advances the outlet's onboarding from link_bank_account to starter_kit.
        assertEquals("starter_kit", outlet.get("self_onboarding_status").getAsString());
    }

    static JsonObject wrap(JsonObject manager) {
        // Builds {"managers": [manager]}. The manager object is added as it is, not copied.
        JsonObject managers = new JsonObject();
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        list.add(manager);
        managers.add("managers", list);
        return managers;
    }

    @Test
    public void withTheRegistrationNumberOrTheAddressEmptySubmitStaysDisabled() throws Exception {
        Activity form = bankForm();
        type(form, R.id.til_business_reg_name, "Kopi House Sdn Bhd");
        chooseBank(form, "Maybank");
        type(form, R.id.til_bank_acc_no, "514012345678");
        type(form, R.id.til_name, "Kopi House Sdn Bhd");
        type(form, R.id.til_outlet_name, "Kopi House Bangsar");
        // With every field but the registration number and the address filled, submit stays
        // disabled.
        assertFalse(submit(form).isEnabled());
        type(form, R.id.til_business_reg_no, "201901234567");
        // still no address
        assertFalse(submit(form).isEnabled());
    }

    @Test
    public void theAddressPickerListsMatchingPlacesAndReturnsThePickedOneWithItsCoordinates() throws Exception {
        Activity form = bankForm();
        tap(form.findViewById(R.id.input_outlet_addr));
        Intent started = nextStarted(20);
        // Unlike the previous test, the picker activity is actually run from the intent the form
        // started.
        Activity picker = start(started);
        ((EditText) picker.findViewById(R.id.input_search)).setText("bangsar");
        // laidOut never returns null; it is in the condition so the list is laid out again on
        // every check, before shows looks for the place.
        waitUntil("the places", () -> laidOut(picker.findViewById(R.id.rv_place)) != null && shows(picker, "Bangsar Shopping Centre"));
        assertTrue(shows(picker, "Bangsar Village"));
        // A place not matching the query must not be listed, so results are filtered by the text
        // typed.
        assertFalse(shows(picker, "Suria KLCC"));
        tap(text(picker, "Bangsar Shopping Centre"));
        waitUntil("the pin", () -> shows(picker, "Pin your outlet"));
        assertEquals(View.VISIBLE, picker.findViewById(R.id.mapview).getVisibility());
        // The done menu item closes the pin step and sets the activity's result, which is read
        // back from its shadow.
        shadowOf(picker).clickMenuItem(R.id.action_done);
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("285 Jalan Maarof, Bangsar, Kuala Lumpur", result.getStringExtra("EXTRA_OUTLET_ADDR"));
        assertEquals(3.1427, result.getDoubleExtra("EXTRA_OUTLET_LATITUDE", 0), 1e-9);
        assertEquals(101.6655, result.getDoubleExtra("EXTRA_OUTLET_LONGITUDE", 0), 1e-9);
        // The picker's own result code and intent go back to the form, as the system would deliver
        // them.
        shadowOf(form).receiveResult(started, shadowOf(picker).getResultCode(), result);
        settle();
        assertEquals("285 Jalan Maarof, Bangsar, Kuala Lumpur", ((EditText) form.findViewById(R.id.input_outlet_addr)).getText().toString());
    }

    @Test
    public void anAddressNoPlaceMatchesAndTheStandInCannotPlaceShowsTheErrorDialog() throws Exception {
        Activity form = bankForm();
        tap(form.findViewById(R.id.input_outlet_addr));
        Activity picker = next();
        ((EditText) picker.findViewById(R.id.input_search)).setText("Lorong Tiada 9");
        // The empty state offers to look up the address as typed. Tapping it here ends in the
        // error dialog.
        waitUntil("the empty state", () -> shows(picker, "No place matches. Tap to find the address as typed."));
        tap(text(picker, "No place matches. Tap to find the address as typed."));
        waitUntil("the error dialog", () -> dialog() != null
                && shows(dialog().getWindow().getDecorView(), "We could not find this address. Please check it and try again."));
        // The pin stage is never shown when the address cannot be placed.
        assertFalse(shows(picker, "Pin your outlet"));
    }

    /** The starter-kit form, from the banner of an outlet whose kit is to be claimed. */
    static Activity starterKit() throws Exception {
        Activity main = servicesWithOutletAt("starter_kit");
        // Only the arrow inside view_complete_setup is tapped, not the banner as a whole.
        tap(main.findViewById(R.id.view_complete_setup).findViewById(R.id.img_arrow_right));
        return next();
    }

    static View claim(Activity kit) {
        // The claim button is found by its label, and its enabled state is read on that view.
        return text(kit, "Claim starter kit");
    }

    @Test
    public void theStarterKitIsClaimedAndTheOutletsOnboardingMovesOn() throws Exception {
        Activity kit = starterKit();
        TextView header = (TextView) text(kit, "We will send you a free starter kit to get your outlet ready. What is inside?");
        // The header's first ClickableSpan is clicked directly. With no link in the text, index 0
        // throws.
        ClickableSpan[] links = ((Spanned) header.getText()).getSpans(0, header.length(), ClickableSpan.class);
        links[0].onClick(header);
        Activity inside = start(nextStarted(20));
        assertEquals(StarterKitActivity.class, inside.getClass());
        assertTrue(shows(inside, "What is in the starter kit"));
        // The three kit items must appear as one text, each line starting with the bullet and two
        // spaces.
        assertTrue(shows(inside, "⬤  A QR code standee for your counter\n⬤  Door and window stickers\n⬤  A quick guide for your staff"));
        // Only the recipient name is typed. The delivery address and phone asserted below are not
        // entered in this test.
        type(kit, R.id.til_delivery_name, "Ana Lee");
        assertTrue(claim(kit).isEnabled());
        tap(claim(kit));
        // The claim first asks for agreement, and only Agree sends it.
        tap(text(dialog(), "Agree"));
        waitUntil("the claim's dialog", () -> dialog() != null && shows(dialog().getWindow().getDecorView(), "Hooray!"));
        JsonObject outlet = outlet(wrap(ECardsTest.stored()));
        assertEquals("Ana Lee", outlet.getAsJsonObject("starter_kit").get("recipient_name").getAsString());
        assertEquals("1 Jalan Telawi, Bangsar", outlet.getAsJsonObject("starter_kit").get("delivery_address").getAsString());
        assertEquals("+60123456789", outlet.getAsJsonObject("starter_kit").get("recipient_phone_number").getAsString());
        assertEquals("completed", outlet.get("self_onboarding_status").getAsString());
        // The status must be completed both in the backend's outlet and in the cached current
        // user's first outlet.
        assertEquals("completed", app().userDataManager.getCurrentUser().get().getCompanies().get(0).getOutlets().get(0).getSelfOnboardingStatus());
    }

    @Test
    public void withTheRecipientEmptyTheClaimIsDisabled() throws Exception {
        Activity kit = starterKit();
        // With no recipient typed, the claim stays disabled.
        assertFalse(claim(kit).isEnabled());
    }
}
