/*
 * Feeds messages straight into the app's FCM service and inspects the system NotificationManager
 * through Robolectric shadows. For a normal push it checks the title, text, channel sound and
 * deep-link intent. It checks that data-only and chat messages post nothing, and that a staff
 * member's voice-confirmation setting sends the text to TextToSpeech. It also checks the set of
 * enabled outlet topics kept by notificationHelper, after a manager's login and after an outlet's
 * switch is toggled, and that the header bell opens the notification centre. message builds the
 * RemoteMessage from a plain Bundle, so the service's own parsing of the keys is what gets tested.
 */
package com.ixretro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.Switch;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

import app.staff.notifications.NotificationSound;

import com.ixretro.android.notifications.IxreTroFCMService;
import com.ixretro.android.ui.deeplink.DeepLinkingActivity;
import com.ixretro.android.ui.main.MainActivity;
import com.ixretro.android.ui.notif.NotificationCenterActivity;
import com.ixretro.android.ui.notif.OutletsPushNotificationsActivity;
import com.ixretro.android.ui.staffmode.StaffHomeActivity;

/** Push messages, the FCM topics of the outlets, the notification centre and the push settings. */
public class NotificationsTest extends JobTest {
    /** The app's FCM service, started as Firebase starts it when a message or token comes. */
    static IxreTroFCMService fcmService() {
        // create runs the service's onCreate before the instance is returned, so its setup is done
        // before onMessageReceived is called. Each call builds a new service.
        return Robolectric.buildService(IxreTroFCMService.class).create().get();
    }

    /** A message as FCM delivers it: "gcm.n.*" keys make its notification part, the rest its data. */
    static RemoteMessage message(String... keysAndValues) {
        Bundle bundle = new Bundle();
        // Arguments are read as key, value pairs, so message("type", "transactions") gives one
        // entry, type=transactions. An odd count makes the last key read past the array's end and
        // throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    static NotificationManager notifications() {
        return app().getSystemService(NotificationManager.class);
    }

    @Test
    public void aPushMessagePostsItsNotificationWithTheKaChingAndItsDeepLink() throws Exception {
        signInManager();
        launch();
        // The title and body go in gcm.n.* keys, so the message has a notification part. The
        // "wzrk_dl" value is the link the content intent is later expected to carry as its data.
        fcmService().onMessageReceived(message("gcm.n.e", "1", "gcm.n.title", "Payment received",
                "gcm.n.body", "RM 12.00 at Kopi House Bangsar", "type", "transactions", "wzrk_dl", "ixretro://transactions"));
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        Notification posted = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Payment received", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("RM 12.00 at Kopi House Bangsar", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        String kaChing = "android.resource://" + app().getPackageName() + "/" + R.raw.ka_ching;
        assertEquals(app().getPackageName(), posted.getChannelId());
        assertEquals(Uri.parse(kaChing), notifications().getNotificationChannel(posted.getChannelId()).getSound());
        // The content intent is a PendingIntent, and its shadow returns the Intent it wraps. That
        // Intent must target DeepLinkingActivity with the link as its data.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(DeepLinkingActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("ixretro://transactions", opens.getDataString());
    }

    @Test
    public void aDataOnlyMessagePostsNothing() throws Exception {
        signInManager();
        launch();
        // No gcm.n.* keys appear, so the message has only a data part and the app posts nothing.
        fcmService().onMessageReceived(message("type", "transactions", "msg", "RM 12.00 received"));
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void aNewTokenAChatMessageAndACleverTapMessageGoToTheirSdks() throws Exception {
        signInManager();
        launch();
        IxreTroFCMService service = fcmService();
        service.onNewToken("fcm-token-1");
        // This message carries a notification part but is marked as coming from the chat source,
        // and the assertion after it shows the app itself posted nothing for it.
        service.onMessageReceived(message("gcm.n.e", "1", "gcm.n.title", "New reply", "source", "freshchat"));
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        service.onMessageReceived(message("wzrk_pn", "true", "wzrk_acct_id", "TEST-IXR-000-000Z", "nm", "A new offer", "nt", "Kopi House"));
        // The notification for the "wzrk_" message is posted after onMessageReceived returns,
        // hence the wait. Its text is expected to be the "nm" value.
        waitUntil("CleverTap's notification", () -> !shadowOf(notifications()).getAllNotifications().isEmpty());
        assertEquals("A new offer", shadowOf(notifications()).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aStaffMemberWithVoiceConfirmationHearsTheTransaction() throws Exception {
        Activity login = LoginTest.loginAs("I am staff");
        ((android.widget.EditText) login.findViewById(R.id.stafflogin_tx_partner_code)).setText("483920");
        tap(login, "Continue");
        // Signing in through the staff path with a partner code makes the messages below arrive
        // for a staff user.
        assertEquals(StaffHomeActivity.class, next().getClass());
        // the sound the staff member chose, and the device's English voice
        app().notificationHelper.setCustomNotificationSound(NotificationSound.VOICE_CONFIRMATION);
        // The shadow reports a language as unavailable unless it has been added, so US English is
        // registered before the message comes in.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        fcmService().onMessageReceived(message("gcm.n.e", "1", "gcm.n.title", "Payment received",
                "gcm.n.body", "RM 12.00 at Kopi House Bangsar", "type", "transactions", "msg", "You received 12 ringgit"));
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // the device's speech engine, once it has started
        shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("You received 12 ringgit", shadowOf(speech).getLastSpokenText());
        // With voice confirmation chosen, the posted notification has no sound of its own, so the
        // spoken text is the only audio.
        assertEquals(null, shadowOf(notifications()).getAllNotifications().get(0).sound);
    }

    @Test
    public void aManagersLoginSubscribesTheTopicsOfAllItsOutlets() throws Exception {
        Activity login = LoginTest.loginAs("I am a manager");
        ((android.widget.EditText) login.findViewById(R.id.managerlogin_tx_email)).setText("ana@kopi.example");
        tap(login, "Continue");
        Activity pin = next();
        ((android.widget.EditText) pin.findViewById(R.id.et_otp)).setText("246810");
        // No button is tapped after the PIN is entered; settle lets the entry be checked and the
        // next activity start.
        settle();
        assertEquals(MainActivity.class, next().getClass());
        // The comparison with a singleton set fails on any extra id as well as a missing one, so
        // the manager's outlets must map to exactly the topic "5".
        assertEquals(java.util.Collections.singleton("5"), app().notificationHelper.getEnabledOutlets());
    }

    @Test
    public void theBellOpensTheNotificationCentre() throws Exception {
        signInManager();
        Activity main = launch();
        tap(main.findViewById(R.id.outlet_header_bell));
        Activity centre = next();
        assertEquals(NotificationCenterActivity.class, centre.getClass());
        // The centre loads its list after it opens, so the test waits for the empty-state text to
        // show.
        waitUntil("the empty inbox", () -> shows(centre, "You have no notifications yet."));
    }

    @Test
    public void anOutletsPushSwitchStoresItsState() throws Exception {
        signInManager();
        Activity main = launch();
        tap(main.findViewById(R.id.managerhome_bn_account));
        tap(main, "Push notifications");
        Activity push = next();
        assertEquals(OutletsPushNotificationsActivity.class, push.getClass());
        assertTrue(shows(push, "Kopi House Bangsar"));
        Switch outlet = push.findViewById(R.id.outlets_notification_switch_item);
        // signed in earlier, with no topics subscribed on this device yet
        assertFalse(outlet.isChecked());
        // Each tap flips the switch and writes the stored set. The second tap must remove "5"
        // again, which shows the switch updates the set in both directions.
        tap(outlet);
        assertTrue(app().notificationHelper.getEnabledOutlets().contains("5"));
        tap(outlet);
        assertFalse(outlet.isChecked());
        assertFalse(app().notificationHelper.getEnabledOutlets().contains("5"));
    }
}
