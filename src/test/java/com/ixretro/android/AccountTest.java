/*
 * Drives the signed-in manager's Account tab through each of its actions and checks where each one
 * ends. The checks cover the onboarding screen after sign-out, the stored language, the business
 * screen and its gallery, a video's YouTube intent, and the chat's restore id on the backend. They
 * also cover the chat user for account deletion and the staff home with its staff code. Every test
 * starts from accountTab, which signs in, launches the app and taps the tab. Dialogs are reached
 * through dialogFragmentView.
 */
package com.ixretro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.freshchat.consumer.sdk.Freshchat;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import backend.Held;
import com.ixretro.android.ui.account.businessinfo.PhotoGalleryActivity;
import com.ixretro.android.ui.help.HelpActivity;
import com.ixretro.android.ui.onboarding.OnboardingActivity;
import com.ixretro.android.ui.staffmode.StaffHomeActivity;

/** The account tab: the signed-in manager's account, language, business, videos and help. */
public class AccountTest extends JobTest {
    /** The seed's manager, signed in: the main screen, then the Account tab. */
    static Activity accountTab() throws Exception {
        signInManager();
        Activity main = launch();
        tap(main.findViewById(R.id.managerhome_bn_account));
        return main;
    }

    /** The view a dialog fragment of this screen shows. */
    static View dialogFragmentView(Activity activity) {
        // Takes the first DialogFragment that has a live dialog and passes over one whose dialog
        // is not created yet. Null means no dialog is up, and callers assert against that.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                // The decor view holds the whole dialog window, so text lookups find its title and
                // its buttons alike.
                return ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    @Test
    public void theAccountTabSignsOutToOnboarding() throws Exception {
        Activity main = accountTab();
        tap(main, "Sign out");
        // Sign out asks for confirmation, so the second tap is on the dialog's button with the
        // same text.
        tap(LoginTest.shownButton("Sign out"));
        Activity shown = next();
        // Follows each started screen in turn, waiting up to 60 tries of 50 ms for each, so the
        // test lands on the last screen the sign-out chain opens.
        for (Intent next = nextStarted(60); next != null; next = nextStarted(60)) {
            shown = start(next);
        }
        assertEquals(OnboardingActivity.class, shown.getClass());
        // The stored current user must be cleared as well, not only the screen changed.
        assertTrue(!app().userDataManager.getCurrentUser().isSet());
    }

    @Test
    public void switchingLanguageKeepsTheChosenLanguage() throws Exception {
        Activity main = accountTab();
        tap(main, "Switch language");
        View picker = dialogFragmentView(main);
        assertNotNull("no language picker", picker);
        tap(text(picker, "Bahasa Melayu"));
        assertEquals("ms-MY", app().applicationDataManager.getUserLanguage().get());
    }

    @Test
    public void businessInfoShowsTheCompanyAndItsPhotos() throws Exception {
        Activity main = accountTab();
        tap(main, "Business info");
        Activity info = next();
        waitUntil("the business", () -> shows(info, "Coffee, toast and kaya since 1998."));
        assertTrue(shows(info, "Kopi House"));
        List<View> photos = new ArrayList<>();
        // Gathers the image views under the container; index 1 is the second photo, so the
        // business needs at least two.
        SignUpTest.collect(info.findViewById(R.id.container), SimpleDraweeView.class, photos);
        tap(photos.get(1));
        Activity gallery = next();
        assertEquals(PhotoGalleryActivity.class, gallery.getClass());
    }

    @Test
    public void trainingVideosAreListedAndPlayInYouTube() throws Exception {
        Activity main = accountTab();
        tap(main, "Training videos");
        Activity videos = next();
        waitUntil("the videos", () -> shows(videos, "Receiving a payment by QR"));
        assertTrue(shows(videos, "Reading your statements"));
        tap(videos.findViewById(R.id.video_play));
        // Playing hands off to an outside app, so the test checks the started intent rather than a
        // screen.
        Intent play = nextStarted(20);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("vnd.youtube:qrpay01", play.getDataString());
    }

    @Test
    public void contactUsChatGivesTheChatsRestoreIdToTheAccount() throws Exception {
        Activity main = accountTab();
        tap(main, "Contact us");
        Activity help = next();
        assertEquals(HelpActivity.class, help.getClass());
        tap(help.findViewById(R.id.help_chat_button));
        // This is the restore id the chat SDK holds for its user after the chat button is tapped.
        String restoreId = Freshchat.getInstance(null).getUser().getRestoreId();
        assertNotNull(restoreId);
        // Waits because the id reaches the backend in the background after the tap.
        waitUntil("the restore id to be kept", () -> Held.manager(backend, "ana@kopi.example").has("restore_id"));
        assertEquals(restoreId, Held.manager(backend, "ana@kopi.example").get("restore_id").getAsString());
    }

    @Test
    public void deleteAccountsChatNamesTheManager() throws Exception {
        Activity main = accountTab();
        tap(main, "Delete account");
        View sheet = dialogFragmentView(main);
        assertNotNull("no delete-account sheet", sheet);
        tap(text(sheet, "Chat with us"));
        assertTrue(Freshchat.getInstance(null).getUser().toString().contains("ana@kopi.example"));
    }

    @Test
    public void switchingToStaffModeOpensTheStaffHomeOfTheChosenOutlet() throws Exception {
        Activity main = accountTab();
        tap(main, "Switch to staff mode");
        Activity outlets = next();
        waitUntil("the outlets", () -> shows(outlets, "Kopi House Bangsar"));
        tap(outlets, "Kopi House Bangsar");
        assertEquals(StaffHomeActivity.class, next().getClass());
        // The chosen outlet's staff code is kept in the user preferences.
        assertEquals("483920", app().userDataManager.getUserPreferences().get().getStaffCode());
    }
}
