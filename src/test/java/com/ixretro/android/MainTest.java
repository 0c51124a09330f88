/*
 * Drives the signed-in manager's main screen and checks three things. The bottom navigation must
 * put the right fragment into the content container. The web-backed tabs must load a page URL that
 * carries the session's token. The outlet switcher in the Account tab's header must change the
 * stored user settings. Each test signs in through the JobTest helpers before launching, because
 * the launched activity reads that session. shownFragment and loadedUrl read whatever the fragment
 * manager holds at call time, so they are called again after every tap rather than kept.
 */
package com.ixretro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;

import app.account.AccountFragment;
import app.home.HomeFragment;
import app.transactions.TransactionsFragment;
import app.web.DataFragment;

/** The main screen, its tabs and the outlet header. */
public class MainTest extends JobTest {
    static Fragment shownFragment(Activity main) {
        // The cast assumes the launched activity is a FragmentActivity, and a different activity
        // would throw ClassCastException here.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    static String loadedUrl(Activity main) {
        // Robolectric's WebView shadow returns the last URL the fragment's WebView was asked to
        // load, and null until a load starts. requireView throws if the fragment has no view yet.
        return shadowOf((WebView) shownFragment(main).requireView().findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void eachTabShowsItsPage() throws Exception {
        signInManager();
        Activity main = launch();
        assertEquals(HomeFragment.class, shownFragment(main).getClass());
        tap(main.findViewById(R.id.managerhome_bn_account));
        assertEquals(AccountFragment.class, shownFragment(main).getClass());
        tap(main.findViewById(R.id.managerhome_bn_home));
        assertEquals(HomeFragment.class, shownFragment(main).getClass());
    }

    @Test
    public void theDataTabShowsTheDataPageForTheManager() throws Exception {
        signInManager();
        Activity main = launch();
        tap(main.findViewById(R.id.managerhome_bn_data));
        assertEquals(DataFragment.class, shownFragment(main).getClass());
        // The page loads after the tab switch, so the test waits for a non-null URL first. The
        // assertion below passes the URL as its message, so a failure shows what was loaded.
        waitUntil("the data page", () -> loadedUrl(main) != null);
        assertTrue(loadedUrl(main), loadedUrl(main).contains("manager-token-7"));
    }

    @Test
    public void theTransactionsTabShowsTheOutletsTransactionsPage() throws Exception {
        signInManager();
        Activity main = launch();
        tap(main.findViewById(R.id.managerhome_bn_transactions));
        assertEquals(TransactionsFragment.class, shownFragment(main).getClass());
        waitUntil("the transactions page", () -> loadedUrl(main) != null);
        assertTrue(loadedUrl(main), loadedUrl(main).contains("manager-token-7"));
    }

    @Test
    public void theOutletSwitcherMovesTheHeaderToTheChosenOutlet() throws Exception {
        // the seed's second manager, with two outlets, signed in earlier
        signInAs(26);
        Activity main = launch();
        tap(main.findViewById(R.id.managerhome_bn_account));
        View header = shownFragment(main).requireView().findViewById(R.id.outlet_header);
        // This precondition keeps the final assertion honest: if the settings already held 261,
        // the test would pass without the switcher doing anything.
        assertTrue(app().userDataManager.getUserSettings().get().getId() != 261);
        tap(text(header, "Tan Bakery"));
        // The switcher is a dialog fragment, so it is found through AccountTest's helper and not
        // in the main view tree.
        View switcher = AccountTest.dialogFragmentView(main);
        SignUpTest.pick(switcher.findViewById(R.id.select_business_outlet_spinner), "Tan Bakery Kepong");
        tap(text(switcher, "Apply"));
        // The header changes only after Apply's work finishes, so the test waits for the chosen
        // outlet's name before reading the stored id.
        waitUntil("the header", () -> shows(shownFragment(main).requireView().findViewById(R.id.outlet_header), "Tan Bakery Kepong"));
        assertEquals(261, app().userDataManager.getUserSettings().get().getId());
    }
}
