/*
 * Takes a new business through the sign-up flow, from onboarding and country choice, through the
 * form, the one-time code and a new PIN, to the success screen. The helpers find the form's views
 * by walking the container depth-first: the category spinner and the text fields by position. The
 * code is read from AccountRoutes.codeSentTo for the typed contact and entered or delivered by SMS
 * broadcast. Each test then compares the managers held by the backend with what the app cached, or
 * checks a refusal.
 */
package com.ixretro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import backend.Held;
import backend.AccountRoutes;
import com.ixretro.android.ui.help.HelpActivity;
import com.ixretro.android.ui.signup.MerchantCategoryCodeActivity;
import com.ixretro.android.ui.signup.SignUpOTPActivity;
import com.ixretro.android.ui.signup.SignUpSuccessActivity;
import com.ixretro.android.widget.materialspinner.MaterialSpinner;
import com.ixretro.android.widget.pin.PinView;

/** Signing up a new business, from onboarding to the getting-started screen. */
public class SignUpTest extends JobTest {
    /** From the launcher: onboarding, the country, Sign up. */
    static Activity signUpForm(int country) throws Exception {
        Activity onboarding = launch();
        tap(onboarding.findViewById(country));
        tap(onboarding, "Sign up");
        Activity form = next();
        // The form is only handed back once the category spinner has data, so pick() has items to
        // find.
        waitUntil("the categories", () -> spinner(form).getSpinnerData().size() > 0);
        return form;
    }

    static MaterialSpinner spinner(Activity form) {
        List<View> found = new ArrayList<>();
        collect(form.findViewById(R.id.container), MaterialSpinner.class, found);
        // The category spinner is the second MaterialSpinner in depth-first order under the
        // container. Index 1 fails if fewer than two are found.
        return (MaterialSpinner) found.get(1);
    }

    static void collect(View view, Class<?> type, List<View> found) {
        // Pre-order: a matching group is added before its children, so positions follow the
        // layout's nesting order.
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** The form's fields in order: phone, e-mail, business name. */
    static EditText field(Activity form, int index) {
        List<View> found = new ArrayList<>();
        collect(form.findViewById(R.id.container), EditText.class, found);
        // The indices follow the same depth-first walk, so adding an EditText earlier in the
        // layout shifts them.
        return (EditText) found.get(index);
    }

    /** Opens a spinner's drop-down by a touch and taps the item with this text. */
    static void pick(MaterialSpinner spinner, String item) {
        long now = android.os.SystemClock.uptimeMillis();
        // Uses the current uptime as both down and event time, touching at (1,1) inside the
        // spinner.
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        settle();
        View list = spinner.getPopupWindow().getContentView();
        // The popup list is outside the window. Measuring it at 480 wide and up to 800 tall, then
        // laying it out, creates the items that text() searches.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        tap(text(list, item));
    }

    /** Fills in the form with a phone number, the business and its category, and continues. */
    static void fillIn(Activity form, String phone, String business, String category) {
        field(form, 0).setText(phone);
        // Index 1, the e-mail, is left empty; the phone alone is the contact.
        field(form, 2).setText(business);
        settle();
        // The category is picked after settle(), so the typed values are in place first.
        pick(spinner(form), category);
        tap(form, "Continue");
    }

    /** On the OTP screen: the code sent to the contact, then the new PIN twice. */
    static void verifyAndSetPin(Activity otp, String contact, String pin) {
        EditText entry = otp.findViewById(R.id.et_otp);
        // The code is the one the backend recorded for this contact, for example for the number
        // without spaces as typed.
        entry.setText(AccountRoutes.codeSentTo(backend, contact));
        settle();
        // The entry is cleared once the code is accepted, which marks the PIN stage. The PIN is
        // then entered twice, to set and to confirm it.
        waitUntil("the new PIN stage", () -> entry.getText().length() == 0);
        entry.setText(pin);
        settle();
        entry.setText(pin);
        settle();
    }

    /**
     * The code comes by SMS. Play services (a device) starts the retriever, which completes
     * with the app's own listener, and hands the SMS, under its SEND permission, to the receiver
     * that listener registered.
     */
    @Test
    public void theCodeBySmsFillsInThePinAndMovesToTheNewPin() throws Exception {
        Activity form = signUpForm(R.id.landing_ic_malaysia_country);
        fillIn(form, "+60 12 777 6666", "Mee Stall", "Beauty & Wellness");
        Activity otp = next();
        PinView pinView = otp.findViewById(R.id.view_otp);
        // onSuccess(null) runs the app's own listener, which registers the receiver the broadcast
        // below is sent to.
        new app.ui.pin.PinSmsReceiverRegistrar(otp, pinView).onSuccess(null);
        // The broadcast carries a SUCCESS status and a message holding the recorded code. It is
        // sent under SEND_PERMISSION, so only a receiver registered for it gets it.
        otp.sendBroadcast(new android.content.Intent(com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_STATUS,
                        new com.google.android.gms.common.api.Status(com.google.android.gms.common.api.CommonStatusCodes.SUCCESS))
                .putExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE,
                        "<#> Your code is " + AccountRoutes.codeSentTo(backend, "+60127776666") + " FA+9qCX9VSu"),
                com.google.android.gms.auth.api.phone.SmsRetriever.SEND_PERMISSION);
        // Reaching SET_NEW_PASSWORD_PIN shows the code was taken from the SMS without being typed.
        waitUntil("the new PIN stage", () -> pinView.getStage() == PinView.PinStage.SET_NEW_PASSWORD_PIN);
    }

    @Test
    public void aNewBusinessSignsUpByPhoneAndGetsItsAccountOnce() throws Exception {
        Activity form = signUpForm(R.id.landing_ic_malaysia_country);
        fillIn(form, "+60 12 999 8888", "Nasi Corner", "Beauty & Wellness");
        Activity otp = next();
        assertEquals(SignUpOTPActivity.class, otp.getClass());
        // The manager count is taken before verification so that exactly one new account can be
        // checked for afterwards.
        int managers = Held.managers(backend);
        verifyAndSetPin(otp, "+60129998888", "112233");
        Activity success = next();
        assertEquals(SignUpSuccessActivity.class, success.getClass());
        assertTrue(shows(success, "Welcome aboard"));
        JsonObject manager = Held.manager(backend, "+60129998888");
        assertEquals("112233", manager.get("pin").getAsString());
        JsonObject company = manager.getAsJsonArray("companies").get(0).getAsJsonObject();
        assertEquals("Nasi Corner", company.get("partner_name").getAsString());
        // Beauty & Wellness is stored as category 2; in the Singapore test, Food & Drinks is
        // stored as 1.
        assertEquals(2, company.get("category_id").getAsInt());
        // The app's cached user holds the same token the backend issued to the new manager.
        assertEquals(manager.get("jwt").getAsString(), app().userDataManager.getCurrentUser().get().getJwt());
        assertEquals(managers + 1, Held.managers(backend));
        // the PIN screen is still up: the same PIN again makes no second account
        EditText entry = otp.findViewById(R.id.et_otp);
        // Clearing first makes the same six digits a fresh entry, which must be refused without
        // creating a second account.
        entry.setText("");
        entry.setText("112233");
        settle();
        waitUntil("the refusal", () -> LoginTest.dialogShows("Please verify your phone number or e-mail again"));
        assertEquals(managers + 1, Held.managers(backend));
    }

    @Test
    public void aContactThatHasAnAccountIsRefused() throws Exception {
        Activity form = signUpForm(R.id.landing_ic_malaysia_country);
        fillIn(form, "+60 12 345 6789", "Kopi Two", "Food & Drinks");
        waitUntil("the error", () -> LoginTest.dialogShows("An account already exists for +60123456789"));
        // After the refusal, no screen is started within nextStarted(10), so null comes back.
        assertEquals(null, nextStarted(10));
    }

    @Test
    public void aSingaporeFoodBusinessAnswersTheCategoryQuestionsFirst() throws Exception {
        Activity form = signUpForm(R.id.landing_ic_singapore_country);
        fillIn(form, "+65 8123 4567", "Laksa Lane", "Food & Drinks");
        Activity questions = next();
        assertEquals(MerchantCategoryCodeActivity.class, questions.getClass());
        // The first Continue opens the questions. Three No answers lead to the thank-you step.
        tap(questions, "Continue");
        assertTrue(shows(questions, "Does your business sell alcohol or tobacco?"));
        tap(questions, "No");
        tap(questions, "No");
        tap(questions, "No");
        assertTrue(shows(questions, "Thank you"));
        tap(questions, "Continue");
        Activity otp = next();
        verifyAndSetPin(otp, "+6581234567", "445566");
        assertEquals(SignUpSuccessActivity.class, next().getClass());
        JsonObject company = Held.manager(backend, "+6581234567").getAsJsonArray("companies").get(0).getAsJsonObject();
        assertEquals(1, company.get("category_id").getAsInt());
        // Answering No to all three questions leaves mcc_eligibility true, and the account is
        // stored with country SG.
        assertTrue(company.get("mcc_eligibility").getAsBoolean());
        assertEquals("SG", Held.manager(backend, "+6581234567").get("country").getAsString());
    }

    @Test
    public void gettingStartedLeadsToHelp() throws Exception {
        Activity form = signUpForm(R.id.landing_ic_malaysia_country);
        fillIn(form, "+60 12 777 6666", "Roti Stop", "Fitness");
        verifyAndSetPin(next(), "+60127776666", "778899");
        Activity success = next();
        // The success screen's help link opens HelpActivity.
        tap(success, "Need help? Contact us");
        assertEquals(HelpActivity.class, next().getClass());
    }
}
