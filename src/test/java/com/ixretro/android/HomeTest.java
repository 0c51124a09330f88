/*
 * Checks what the manager's home tab shows and opens. That covers the revenue figures computed
 * from transactions added to the seed, and the banners and review replies that open web pages. It
 * also covers the walkthrough slides, the welcome popup and the rating prompt. seedWith replaces
 * the backend's seed before home or launch starts the app, so the revenue tests must seed first.
 */
package com.ixretro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import java.time.OffsetDateTime;

import org.junit.Test;

import com.ixretro.android.core.WebViewActivity;

/** The home tab of the signed-in manager: revenue, banners, reviews. */
public class HomeTest extends JobTest {
    /**
     * Builds one transaction as the seed lists it; created_at is the ISO-8601 text of the time,
     * including its offset.
     */
    static JsonObject transaction(int outletId, long cents, OffsetDateTime at) {
        JsonObject transaction = new JsonObject();
        transaction.addProperty("outlet_id", outletId);
        transaction.addProperty("amount_cents", cents);
        transaction.addProperty("created_at", at.toString());
        return transaction;
    }

    /** The seed with these transactions besides its own. */
    static void seedWith(JsonObject... transactions) {
        // Uses a deep copy because SEED is reseeded before every test and must stay as read. The
        // seed must already hold a transactions array.
        JsonObject seed = SEED.deepCopy();
        for (JsonObject transaction : transactions) {
            seed.getAsJsonArray("transactions").add(transaction);
        }
        backend.seed(seed);
    }

    /** The home tab of the seeded manager. */
    static Activity home() throws Exception {
        signInManager();
        return launch();
    }

    static boolean extrasHold(Intent intent, String value) {
        // Compares the String.valueOf of every extra, so the key name does not matter. The intent
        // must carry extras.
        for (String key : intent.getExtras().keySet()) {
            if (value.equals(String.valueOf(intent.getExtras().get(key)))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theDashboardShowsTodaysAndYesterdaysRevenueOfTheOutlet() throws Exception {
        OffsetDateTime now = OffsetDateTime.now();
        // Today's 3000 plus 1550 cents makes RM 45.50, and yesterday's 1250 cents makes RM 12.50,
        // all for outlet 5.
        seedWith(transaction(5, 3000, now), transaction(5, 1550, now), transaction(5, 1250, now.minusDays(1)));
        Activity main = home();
        waitUntil("today's revenue", () -> shows(main, "RM 45.50"));
        assertTrue(shows(main, "RM 12.50"));
    }

    @Test
    public void withAllOutletsTheDashboardShowsTheRevenueOfBothOutlets() throws Exception {
        OffsetDateTime now = OffsetDateTime.now();
        // Today's 3000 plus 1565 cents makes RM 45.65, and yesterday's 2500 plus 2210 makes RM
        // 47.10, across outlets 21 and 22.
        seedWith(transaction(21, 3000, now), transaction(22, 1565, now),
                transaction(21, 2500, now.minusDays(1)), transaction(22, 2210, now.minusDays(1)));
        // Ben's company has two outlets: the home opens on all of them
        signInAs(8);
        Activity main = launch();
        waitUntil("today's revenue", () -> shows(main, "RM 45.65"));
        assertTrue(shows(main, "All outlets") && shows(main, "RM 47.10") && shows(main, "Receive payment"));
    }

    @Test
    public void aBannerAndAReviewsReplyOpenTheirWebPages() throws Exception {
        Activity main = home();
        waitUntil("the banners and reviews", () -> shows(main, "Lunar New Year promo") && shows(main, "Chloe Ng"));
        tap(main, "Lunar New Year promo");
        // A web page opens as a new screen, which is waited for up to 40 tries of 50 ms.
        Intent banner = nextStarted(40);
        assertNotNull(banner);
        assertEquals(WebViewActivity.class.getName(), banner.getComponent().getClassName());
        // The banner's page address travels in an extra whose key is not checked.
        assertTrue(extrasHold(banner, "https://www.example.com/promo/cny"));
        tap(main, "Reply");
        Intent reply = nextStarted(40);
        assertNotNull(reply);
        assertEquals(WebViewActivity.class.getName(), reply.getComponent().getClassName());
    }

    @Test
    public void theWalkthroughShowsOverTheMainScreenUntilItsSlidesAreUsedUp() throws Exception {
        Activity main = home();
        androidx.fragment.app.FragmentManager fragments = ((androidx.appcompat.app.AppCompatActivity) main).getSupportFragmentManager();
        androidx.fragment.app.Fragment tutorial = fragments.findFragmentById(R.id.container);
        assertTrue(tutorial instanceof app.home.TutorialFragment);
        // The slide is the first child of the fragment's root view; its drawable's resource id
        // tells which slide is showing.
        android.widget.ImageView slide = (android.widget.ImageView) ((android.view.ViewGroup) tutorial.requireView()).getChildAt(0);
        // the seeded outlet finished its onboarding: the two slides for after it
        assertEquals(R.drawable.walkthru_post_01, shadowOf(slide.getDrawable()).getCreatedFromResId());
        tap(slide);
        assertEquals(R.drawable.walkthru_post_02, shadowOf(slide.getDrawable()).getCreatedFromResId());
        tap(slide);
        // After the last slide, the container is empty or holds some other fragment.
        assertTrue(fragments.findFragmentById(R.id.container) == null || !(fragments.findFragmentById(R.id.container) instanceof app.home.TutorialFragment));
        // The tutorial flag is stored once the slides run out.
        assertTrue(app().userDataManager.hasSeenTutorial().get());
    }

    /** The shown dialog with this text, or null. */
    static android.app.Dialog dialogShowing(String text) {
        // Dismissed dialogs stay in the shown list, so this keeps the first one that is still
        // showing this text.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void theWelcomePopupOpensTheEducationCarousel() throws Exception {
        home();
        android.app.Dialog welcome = dialogShowing("Welcome aboard!");
        assertNotNull(welcome);
        tap(text(welcome, "Check it out"));
        Activity education = next();
        assertEquals(com.ixretro.android.util.education.EducationActivity.class, education.getClass());
        assertTrue(shows(education, "Know your numbers"));
    }

    @Test
    public void theSixthLaunchAsksForARatingAndRemindLaterPutsItOff() throws Exception {
        signInManager();
        // Launches one to five reopen the app for the same user, and none of them brings up the
        // prompt.
        for (int i = 1; i <= 5; i++) {
            launch();
            assertEquals(null, dialogShowing("Enjoying the app?"));
        }
        launch();
        android.app.Dialog rating = dialogShowing("Enjoying the app?");
        assertNotNull(rating);
        tap(text(rating, "Remind me later"));
        // Remind me later dismisses the prompt, and the seventh launch does not bring it back.
        assertEquals(null, dialogShowing("Enjoying the app?"));
        launch();
        assertEquals(null, dialogShowing("Enjoying the app?"));
    }
}
