/*
 * Checks where the app goes on start: with no user, a manager token the backend accepts, a staff
 * code, an unknown or ended session, and a required version above the app's. It also covers deep
 * links, the in-app FAQ page and the transactions tab's JavaScript bridge. Each test shapes state
 * first, through the application's user manager or a reseeded deep copy of SEED. It then launches
 * and asserts the class of the activity or fragment that ends up shown. openLink and
 * transactionsBridge are static helpers that chain these steps for tests needing a link or the
 * page's bridge.
 */
package com.ixretro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;

import org.junit.Test;

import app.account.AccountFragment;
import app.forms.WebAppBridge;
import app.home.HomeFragment;
import com.ixretro.android.core.WebViewActivity;
import com.ixretro.android.ui.help.HelpActivity;
import com.ixretro.android.ui.scanner.ScannerActivity;
import com.ixretro.android.ui.main.MainActivity;
import com.ixretro.android.ui.login.StaffManagerLoginActivity;
import com.ixretro.android.ui.onboarding.OnboardingActivity;
import com.ixretro.android.ui.splash.SplashActivity;
import com.ixretro.android.ui.staffmode.StaffHomeActivity;

public class StartTest extends JobTest {
    @Test
    public void withNoStoredUserTheLauncherOpensOnboarding() throws Exception {
        assertEquals(OnboardingActivity.class, launch().getClass());
    }

    @Test
    public void aStoredManagerTheBackendAcceptsGoesToTheMainScreen() throws Exception {
        signInManager();
        // The cast itself fails if launch ends on any other activity.
        MainActivity main = (MainActivity) launch();
        // Only the first fragment in the manager is checked, so the home tab has to be the first
        // one added.
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().getFragments().get(0).getClass());
    }

    @Test
    public void aStoredStaffCodeGoesToTheStaffHome() throws Exception {
        // The staff user has only null fields; what is set is its type and the six-digit code
        // saved as its token.
        app().userDataManager.saveUserToken(new merchant.staff.StaffUser(null, null), "483920");
        assertEquals(StaffHomeActivity.class, launch().getClass());
    }

    @Test
    public void aTokenTheBackendDoesNotKnowGoesToOnboarding() throws Exception {
        // The user is parsed through Gson, so only id and jwt are set and every other field keeps
        // its default. The seed holds no such token.
        app().userDataManager.getCurrentUser().set(new com.google.gson.Gson().fromJson(
                "{\"id\": 99, \"jwt\": \"revoked-token\"}", app.model.User.class));
        assertEquals(OnboardingActivity.class, launch().getClass());
    }

    @Test
    public void aStoredSessionTheServerEndedGoesToOnboarding() throws Exception {
        // This is the accepted manager token shape, but with expired set to true, so that flag
        // alone must send the user to onboarding.
        app().userDataManager.getCurrentUser().set(new com.google.gson.Gson().fromJson(
                "{\"id\": 7, \"jwt\": \"manager-token-7\", \"expired\": true}", app.model.User.class));
        assertEquals(OnboardingActivity.class, launch().getClass());
    }

    @Test
    public void aRequiredVersionAboveTheAppsAsksForAnUpdate() throws Exception {
        // The deep copy leaves the shared SEED untouched for other tests; any Android minimum
        // above the app's version would do.
        JsonObject seed = SEED.deepCopy();
        seed.getAsJsonObject("metadata").getAsJsonObject("min_version").addProperty("android", 99999);
        backend.seed(seed);
        Activity shown = launch();
        assertEquals(SplashActivity.class, shown.getClass());
        // The app stays on the splash screen. The dialog is polled for rather than checked at once
        // because it appears only after the metadata response.
        waitUntil("the update dialog", () -> dialog() != null && shows(dialog().getWindow().getDecorView(), "Update required"));
    }

    @Test
    public void indonesiaGoesStraightToTheLoginChoice() throws Exception {
        Activity onboarding = launch();
        tap(onboarding.findViewById(R.id.landing_ic_indonesia_country));
        // Choosing this country must make the very next started activity the login choice, with no
        // screen between them.
        Activity choice = next();
        assertEquals(StaffManagerLoginActivity.class, choice.getClass());
        assertTrue(shows(choice, "I am a manager"));
    }

    /** A link tapped outside the app: the system starts the screen that takes it, then what it opens. */
    static Activity openLink(String link) throws Exception {
        // BROWSABLE matches only activities whose filters accept links arriving from outside the
        // app.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Only the first matching activity is used; get(0) throws if no filter takes the link.
        ResolveInfo info = app().getPackageManager().queryIntentActivities(view, 0).get(0);
        Activity shown = start(view.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        // Started intents are followed until nextStarted returns null, so shown ends on the last
        // screen opened rather than on the link receiver.
        for (Intent next = nextStarted(60); next != null; next = nextStarted(60)) {
            shown = start(next);
        }
        return shown;
    }

    @Test
    public void aLinkToTheAccountOpensTheAccountTab() throws Exception {
        signInManager();
        // The app is launched first, so the link arrives while the main screen already exists.
        launch();
        Activity shown = openLink("ixretro://open/account");
        assertEquals(AccountFragment.class, MainTest.shownFragment(shown).getClass());
    }

    @Test
    public void aLinkWhileSignedOutGoesToOnboardingAndIsKept() throws Exception {
        assertEquals(OnboardingActivity.class, openLink("ixretro://open/account").getClass());
        assertEquals("ixretro://open/account", app().applicationDataManager.getPendingDeeplink().get());
    }

    @Test
    public void theFaqOpensInTheInAppWebPage() throws Exception {
        Activity main = AccountTest.accountTab();
        tap(main, "FAQ");
        Activity page = next();
        assertEquals(WebViewActivity.class, page.getClass());
        // The WebView shadow records the last URL loaded into it. Only the prefix is compared, and
        // the URL itself is the assertion message, so a failure prints what was loaded.
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://support.merchant.example"));
    }

    /** The transactions tab's page, as its script sees the app: the bridge named mobileInterface. */
    static WebAppBridge transactionsBridge(Activity main) {
        // Switching to the transactions tab shows the web page fragment, which is then found among
        // the activity's shown fragments.
        tap(main.findViewById(R.id.managerhome_bn_transactions));
        WebView page = MainTest.shownFragment(main).requireView().findViewById(R.id.webview);
        // Polling until a URL has loaded ensures the page is set up before the interface is read
        // from it.
        waitUntil("the page", () -> shadowOf(page).getLastLoadedUrl() != null);
        // getJavascriptInterface looks up the object added under that name; the cast requires it
        // to be a WebAppBridge.
        return (WebAppBridge) shadowOf(page).getJavascriptInterface("mobileInterface");
    }

    @Test
    public void thePagesHelpCallOpensHelp() throws Exception {
        signInManager();
        Activity main = launch();
        // The bridge method is called directly, as the page's script would call it, without
        // running any JavaScript.
        transactionsBridge(main).openHelp();
        assertEquals(HelpActivity.class, next().getClass());
    }

    @Test
    public void aScannedCodeGoesBackToThePage() throws Exception {
        signInManager();
        Activity main = launch();
        transactionsBridge(main).launchRedemptionScanner();
        settle();
        // The scanner is started for a result, so it is queued with the for-result intents on the
        // main activity rather than the plain next-started ones.
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        Intent result = new Intent().putExtra("SCAN_RESULT", "VOUCHER-123").putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
        // The scan is delivered back as if the scanner had finished with RESULT_OK, carrying the
        // text and format extras.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, result);
        settle();
        // The scanned text returns to the page as a javascript: URL calling window.scannerResult
        // with the value quoted.
        assertEquals("javascript:window.scannerResult(\"VOUCHER-123\");", MainTest.loadedUrl(main));
    }
}
