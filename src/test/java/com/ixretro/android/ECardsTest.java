/*
 * Walks a manager through selling e-cards and checks the pricing rules and the submission. The
 * helpers build on one another: eCardsIntro opens the intro from the Services tab, and pricing
 * taps through its pages to the pricing screen. review then sets RM200 at 30% off and continues,
 * so each test starts at the stage it checks. stored reads the manager's settings back from the
 * backend to see what the submission saved.
 */
package com.ixretro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;

import com.google.gson.JsonObject;

import org.junit.Test;

import com.ixretro.android.core.WebViewActivity;
import com.ixretro.android.ui.help.HelpActivity;
import com.ixretro.android.ui.services.ecards.ECardSubmittedActivity;
import com.ixretro.android.ui.services.ecards.ReviewECardActivity;
import com.ixretro.android.ui.services.ecards.SetUpECardActivity;

/** E-cards, from the Services tab through the intro, the pricing and the review to the submitted screen. */
public class ECardsTest extends JobTest {
    /** The seeded manager on the Services tab, tapping E-cards: the intro screen. */
    static Activity eCardsIntro() throws Exception {
        signInManager();
        Activity main = launch();
        tap(main.findViewById(R.id.managerhome_bn_set_service));
        tap(main.findViewById(R.id.services_bn_ecards));
        return next();
    }

    /** Through the intro's pages to the pricing screen, with the presets loaded. */
    static Activity pricing() throws Exception {
        Activity intro = eCardsIntro();
        // The intro's pages change within the same screen, so these taps need no next() until the
        // set-up screen opens.
        tap(intro, "Get started");
        tap(intro, "Continue");
        tap(intro, "Set up e-card");
        return next();
    }

    /** The seeded manager as the stand-in now holds it (its settings). */
    static JsonObject stored() throws java.io.IOException {
        // Reads as manager 7, the one signInManager signs in, using that manager's bearer token.
        return readAs(7, "papi/v8/company_managers/settings");
    }

    /**
     * Sets a seek bar's progress and settles so the texts update. On the price bar, progress 4 is
     * RM200; on the discount bar, progress 3 is 30% and progress 5 is 50%.
     */
    static void slide(Activity activity, int bar, int progress) {
        ((SeekBar) activity.findViewById(bar)).setProgress(progress);
        settle();
    }

    /** The pricing set to RM200 at 30% off, continued to the review. */
    static Activity review() throws Exception {
        Activity pricing = pricing();
        slide(pricing, R.id.seekbar_original_price, 4);
        slide(pricing, R.id.seekbar_discount_rate, 3);
        tap(pricing, "Continue");
        return next();
    }

    @Test
    public void theIntroLeadsThroughHowItWorksAndTheTwoPagesToTheSetUp() throws Exception {
        Activity intro = eCardsIntro();
        assertTrue(shows(intro, "Sell e-cards to your customers"));
        tap(intro, "How it works");
        // The video opens outside the app, so only the started intent's vnd.youtube data is
        // checked.
        assertTrue(nextStarted(20).getData().toString().startsWith("vnd.youtube:"));
        tap(intro, "Get started");
        assertTrue(shows(intro, "Get revenue upfront"));
        tap(intro, "Continue");
        assertTrue(shows(intro, "Win repeat customers"));
        tap(intro, "Set up e-card");
        assertEquals(SetUpECardActivity.class, next().getClass());
    }

    @Test
    public void aPriceStepAndADeepDiscountShowTheSellingPriceAndAskToConfirm() throws Exception {
        Activity pricing = pricing();
        // the seed's Malaysian preset: RM50 to RM500 in steps of 50, RM100 recommended, 20% to 60% off
        assertTrue(shows(pricing, "RM100") && shows(pricing, "20% off"));
        slide(pricing, R.id.seekbar_original_price, 4);
        slide(pricing, R.id.seekbar_discount_rate, 5);
        // RM200 at 50% off sells for RM100, which is the third text checked here.
        assertTrue(shows(pricing, "RM200") && shows(pricing, "50% off") && shows(pricing, "RM100"));
        // 10% commission on RM100
        assertTrue(shows(pricing, "RM90.00"));
        tap(pricing, "Continue");
        // A discount this deep brings up a confirmation dialog before the review opens.
        tap(text(dialog(), "Yes, I'm sure"));
        Activity review = next();
        assertEquals(ReviewECardActivity.class, review.getClass());
        // the stand-in's calculation
        assertTrue(shows(review, "90.00"));
    }

    @Test
    public void aDiscountUnderTheMinimumSnapsBack() throws Exception {
        Activity pricing = pricing();
        slide(pricing, R.id.seekbar_discount_rate, 1);
        // Progress 1 (10% off) is below the 20% minimum, so the bar is put back to 2.
        assertEquals(2, ((SeekBar) pricing.findViewById(R.id.seekbar_discount_rate)).getProgress());
        // With the recommended RM100 left unchanged, 20% off shows a selling price of RM80.
        assertTrue(shows(pricing, "20%") && shows(pricing, "RM80"));
    }

    @Test
    public void submittingPostsTheECardAndReloadsTheSettings() throws Exception {
        Activity review = review();
        // RM200 at 30% off sells for RM140; less the 10% commission, 140 minus 14 is 126.00.
        assertTrue(shows(review, "126.00"));
        tap(review, "Submit e-card");
        assertEquals(ECardSubmittedActivity.class, next().getClass());
        // The e-card checked is the first one of the first company in the settings read back.
        JsonObject company = stored().getAsJsonArray("companies").get(0).getAsJsonObject();
        JsonObject eCard = company.getAsJsonArray("e_cards").get(0).getAsJsonObject();
        assertEquals(200, eCard.get("original_price").getAsInt());
        assertEquals(140, eCard.get("selling_price").getAsInt());
        assertEquals(30, eCard.get("discount_rate").getAsInt());
        // The settings reload in the background after submitting, so the test waits for the
        // profile's e-card flag.
        waitUntil("the settings reloaded", () -> app().userDataManager.getUserProfile().get().getHasECards());
    }

    @Test
    public void theSubmittedScreenLinksToHelpAndBackGoesToTheECardsPage() throws Exception {
        Activity review = review();
        tap(review, "Submit e-card");
        Activity submitted = next();
        assertTrue(shows(submitted, "Your e-card is on its way") && shows(submitted, "30% off"));
        tap(submitted, "Contact us");
        assertEquals(HelpActivity.class.getName(), nextStarted(20).getComponent().getClassName());
        // Back from the submitted screen opens the e-cards web page and finishes this screen
        // instead of returning to the review.
        submitted.onBackPressed();
        Intent web = nextStarted(20);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(submitted.isFinishing());
    }
}
