/*
 * Covers staff mode after a partner-code login: a home holding one web page per tab, a JavaScript
 * bridge through which the pages open native screens, orders settings and printer settings, and a
 * printer service that prints pushed orders. Printers are Robolectric Bluetooth devices whose
 * socket output is captured in a byte buffer. Orders are posted straight to the backend's orders
 * endpoint, and receipts are checked by searching that buffer for text. The printing tests set up
 * in a fixed order: pair the printer and capture its output first, then sign in, choose the
 * printer and set auto-accept, and start the service last. The last test covers payment
 * notifications under the chosen sound.
 */
package com.ixretro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBluetoothDevice;

import app.forms.WebAppBridge;
import app.orders.ui.WebFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.ixretro.android.core.WebViewActivity;
import com.ixretro.android.notifications.IxreTroFCMService;
import com.ixretro.android.service.PrinterService;
import com.ixretro.android.ui.help.HelpActivity;
import com.ixretro.android.ui.splash.SplashActivity;
import com.ixretro.android.ui.staffmode.StaffHomeActivity;
import com.ixretro.android.ui.staffmode.notif.StaffNotificationsActivity;
import com.ixretro.android.ui.staffmode.ordersettings.OrdersSettingsActivity;
import com.ixretro.android.ui.staffmode.ordersettings.printersettings.PrinterSettingsActivity;

/** Staff mode, from a staff login by the outlet's partner code, and printing; the staff notification sound. */
public class StaffTest extends JobTest {
    /** From the launcher: onboarding, Log in, I am staff, the seeded outlet's partner code. */
    static StaffHomeActivity staffHome() throws Exception {
        Activity login = LoginTest.loginAs("I am staff");
        ((EditText) login.findViewById(R.id.stafflogin_tx_partner_code)).setText("483920");
        tap(login, "Continue");
        // The cast fails if the partner code does not lead straight to the staff home.
        return (StaffHomeActivity) next();
    }

    /** The web view of the staff home's tab (by StaffHomeTab's name). */
    static WebView page(StaffHomeActivity home, String tab) {
        // Tabs are fragments tagged ORDERS, TRANSACTION or ACCOUNT. An unknown tag, or a fragment
        // without a view, throws a NullPointerException.
        return home.getSupportFragmentManager().findFragmentByTag(tab).getView().findViewById(R.id.webview);
    }

    static boolean shown(StaffHomeActivity home, String tab) {
        // A tab counts as shown while its fragment is not hidden; the fragments stay added across
        // tab switches.
        return !home.getSupportFragmentManager().findFragmentByTag(tab).isHidden();
    }

    /** The staff web page's JS bridge, as the page's script calls it. */
    static WebAppBridge bridge(WebView page) {
        // Returns the object the page registered under the name mobileInterface, so tests call the
        // same methods the page's script would.
        return (WebAppBridge) shadowOf(page).getJavascriptInterface("mobileInterface");
    }

    /** A Bluetooth printer paired with the device (major class imaging), Bluetooth on. */
    static BluetoothDevice pairPrinter(String name, String mac) {
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance(mac);
        shadowOf(printer).setName(name);
        // BluetoothClass is built by writing its int to a Parcel and reading it back through
        // CREATOR. setDataPosition(0) rewinds first; without it the read would start past the
        // written value.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(BluetoothClass.Device.Major.IMAGING | 0x80);
        parcel.setDataPosition(0);
        shadowOf(printer).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The bonded set becomes exactly this one printer, replacing any earlier set.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<>(Collections.singleton(printer)));
        return printer;
    }

    /** The staff home's orders page, then its orders settings (as the page's script opens them). */
    static Activity ordersSettings(StaffHomeActivity home) throws Exception {
        bridge(page(home, "ORDERS")).openOrderSettings();
        return next();
    }

    /** What the app writes to the printer's socket. */
    static ByteArrayOutputStream printerOutput(BluetoothDevice printer) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The socket is made for the UUID the app uses for printing, and its output stream is
        // swapped so that written bytes land in printed.
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(app.printer.bluetooth.SppConstants.INSTANCE.getSppUuid());
        // Both write overloads are overridden, so the pipe itself is never connected or used.
        shadowOf(socket).setOutputStream(new PipedOutputStream() {
            @Override
            public void write(int b) {
                // The app writes from its own thread while printed() reads from the test thread.
                // Both lock the same buffer, so a read never sees a half-done write.
                synchronized (printed) {
                    printed.write(b);
                }
            }

            @Override
            public void write(byte[] b, int off, int len) {
                synchronized (printed) {
                    printed.write(b, off, len);
                }
            }
        });
        return printed;
    }

    /** The printer service, created and started as the system does for the staff home's start. */
    static ServiceController<PrinterService> startPrinterService() {
        // Robolectric's queue of started services is drained until the printer service's intent
        // turns up; any other intent is dropped.
        for (Intent started = shadowOf(app()).getNextStartedService(); started != null; started = shadowOf(app()).getNextStartedService()) {
            if (started.getComponent().getClassName().equals(PrinterService.class.getName())) {
                // The service is created and started with flags 0 and startId 1. A later restart
                // uses startId 2.
                return Robolectric.buildService(PrinterService.class, started).create().startCommand(0, 1);
            }
        }
        throw new AssertionError("the printer service was not started");
    }

    /** A customer orders at the outlet's table (the table-ordering side of the orders server). */
    static void customerOrders(String order) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(backend.baseUrl() + "api/v1/orders").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        // The body is closed before the response code is read, so the full order is sent.
        try (OutputStream out = post.getOutputStream()) {
            out.write(order.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
    }

    static void touch(View view) {
        // Dispatches a single ACTION_UP at (0,0) with no preceding down, then settles.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        settle();
    }

    @Test
    public void theStaffHomeShowsTheOutletsOrdersAndTransactionsPagesAndTheAccountTab() throws Exception {
        StaffHomeActivity home = staffHome();
        assertTrue(shown(home, "ORDERS") && !shown(home, "TRANSACTION"));
        // authCode is the partner code entered at login, so each page is opened for that outlet.
        assertTrue(shadowOf(page(home, "ORDERS")).getLastLoadedUrl().contains("/operations/orders?app=true&authCode=483920&"));
        assertTrue(shadowOf(page(home, "TRANSACTION")).getLastLoadedUrl().contains("/operations/transactions?app=true&authCode=483920&"));
        tap(home, "Transactions");
        assertTrue(shown(home, "TRANSACTION") && !shown(home, "ORDERS"));
        // Switching to a tab loads a refresh script into that tab's page rather than reloading its
        // address.
        assertEquals("javascript:window.refreshTransactions();", shadowOf(page(home, "TRANSACTION")).getLastLoadedUrl());
        tap(home, "Account");
        assertFalse(shown(home, "TRANSACTION"));
        assertTrue(shows(home, "Switch language") && shows(home, "Sign out"));
        // back to the orders: the page is told whether print jobs are pending
        tap(home, "Orders");
        assertTrue(shown(home, "ORDERS"));
        // false is passed here because no print job is pending at this point.
        assertEquals("javascript:window.refreshOrders(false);", shadowOf(page(home, "ORDERS")).getLastLoadedUrl());
    }

    @Test
    public void theStaffHomeRecreatedKeepsOnePageOfEachTab() throws Exception {
        // setup() runs the activity through create, start and resume, using the intent of the
        // staff home reached by login.
        ActivityController<StaffHomeActivity> screen = Robolectric.buildActivity(StaffHomeActivity.class, staffHome().getIntent()).setup();
        // turned, as the system recreates it from its saved state
        StaffHomeActivity home = screen.recreate().get();
        settle();
        // Exactly three fragments sit in R.id.content, one per tab; duplicated pages after
        // recreation would raise the count.
        assertEquals(3, home.getSupportFragmentManager().getFragments().stream().filter(page -> page.getId() == R.id.content).count());
        assertTrue(shown(home, "ORDERS") && !shown(home, "TRANSACTION") && !shown(home, "ACCOUNT"));
    }

    @Test
    public void theStaffAccountSwitchesThePagesLanguageAndSignsOutToTheSplash() throws Exception {
        StaffHomeActivity home = staffHome();
        tap(home, "Account");
        // the FAQ page and the staff help
        tap(home, "FAQ");
        assertEquals(WebViewActivity.class.getName(), nextStarted(100).getComponent().getClassName());
        tap(home, "Contact us");
        assertEquals(HelpActivity.class.getName(), nextStarted(100).getComponent().getClassName());
        // Bahasa Melayu: the pages are opened again in it
        tap(home, "Switch language");
        tap(text(dialog(), "Bahasa Melayu"));
        tap(dialog().findViewById(R.id.btn_close));
        WebView transactions = home.getTransactionsFragment().getView().findViewById(R.id.webview);
        // The URL is the failure message. The language code follows the auth code in the reloaded
        // page's address.
        assertTrue(shadowOf(transactions).getLastLoadedUrl(), shadowOf(transactions).getLastLoadedUrl().contains("authCode=483920&lng=ms-MY&"));
        assertTrue(shows(home, "Sign out"));
        tap(home, "Sign out");
        tap(text(dialog(), "Sign out"));
        Intent splash = nextStarted(100);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // Signing out leaves the app's user preferences null.
        assertEquals(null, app().userDataManager.getUserPreferences());
    }

    @Test
    public void autoAcceptIsSwitchedOnAndOffAtTheServerAndPrintOnAcceptAndTheBuzzerOnTheDevice() throws Exception {
        StaffHomeActivity home = staffHome();
        Activity settings = ordersSettings(home);
        assertEquals(OrdersSettingsActivity.class, settings.getClass());
        CompoundButton autoAccept = settings.findViewById(R.id.switch_auto_accept_table_orders);
        // Auto-accept starts off. A touch and an OK confirmation switch it on, and the check waits
        // for it to show checked.
        assertFalse(autoAccept.isChecked());
        touch(autoAccept);
        tap(text(dialog(), "OK"));
        waitUntil("auto-accept on", autoAccept::isChecked);
        // print-on-accept off, the continuous buzzer on (confirmed): kept on the device
        CompoundButton printOnAccept = settings.findViewById(R.id.switch_print_on_accept);
        // Print-on-accept starts on, and one tap turns it off without a dialog. The buzzer needs
        // an OK.
        assertTrue(printOnAccept.isChecked());
        tap(printOnAccept);
        touch(settings.findViewById(R.id.switch_continuous_buzzer));
        tap(text(dialog(), "OK"));
        // the server keeps auto-accept: the settings screen opened again shows them as set
        settings.finish();
        bridge(page(home, "ORDERS")).openOrderSettings();
        settings = next();
        CompoundButton again = settings.findViewById(R.id.switch_auto_accept_table_orders);
        waitUntil("auto-accept loaded on", again::isChecked);
        assertFalse(((CompoundButton) settings.findViewById(R.id.switch_print_on_accept)).isChecked());
        assertTrue(((CompoundButton) settings.findViewById(R.id.switch_continuous_buzzer)).isChecked());
        // Switching auto-accept back off needs no confirmation dialog, unlike switching it on.
        touch(again);
        waitUntil("auto-accept off", () -> !again.isChecked());
    }

    @Test
    public void aPrinterIsPairedInTheBluetoothSettingsThenChosenAndItsPaperSizeChanged() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        StaffHomeActivity home = staffHome();
        tap(ordersSettings(home), "Printer settings");
        // A controller is built here so the screen can be paused and resumed around pairing.
        ActivityController<PrinterSettingsActivity> screen = Robolectric.buildActivity(PrinterSettingsActivity.class, nextStarted(100)).setup();
        settle();
        PrinterSettingsActivity printers = screen.get();
        assertTrue(shows(printers, "No printer paired"));
        tap(printers, "Add a printer");
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, nextStarted(100).getAction());
        // paired there, then back
        screen.pause();
        pairPrinter("Kitchen printer", "00:11:22:33:44:55");
        screen.resume();
        settle();
        // A newly listed printer shows a 58 mm paper size.
        assertTrue(shows(printers, "Kitchen printer") && shows(printers, "Paper size: 58 mm"));
        assertTrue(shows(printers, "Select the printers to print orders on."));
        CheckBox chosen = printers.findViewById(R.id.checkbox_printer);
        chosen.performClick();
        settle();
        assertFalse(shows(printers, "Select the printers to print orders on."));
        // With the only printer chosen, the all-printers box is checked as well.
        assertTrue(((CheckBox) printers.findViewById(R.id.checkbox_all_printers)).isChecked());
        tap(printers, "Manage");
        tap(text(dialog(), "Change to 80 mm paper"));
        assertTrue(shows(printers, "Paper size: 80 mm"));
        // Each stored entry is name&&mac&&paper: here "Kitchen printer", "00:11:22:33:44:55" and
        // 80 after the change.
        assertEquals(Collections.singleton("Kitchen printer&&00:11:22:33:44:55&&80"), printers.bluetoothHelper.getStoredPrinters());
        assertEquals(Collections.singleton("00:11:22:33:44:55"), printers.bluetoothHelper.getEnabledMacs());
    }

    @Test
    public void theChosenNotificationSoundIsStoredAndUsedForPaymentNotifications() throws Exception {
        StaffHomeActivity home = staffHome();
        tap(home, "Account");
        tap(home, "Push notifications");
        // The sound screen is built from the started intent so that it can be paused and resumed
        // later.
        ActivityController<StaffNotificationsActivity> screen = Robolectric.buildActivity(StaffNotificationsActivity.class, nextStarted(100)).setup();
        settle();
        StaffNotificationsActivity sounds = screen.get();
        // The ka-ching sound is the default choice.
        assertTrue(((RadioButton) sounds.findViewById(R.id.radio_ka_ching)).isChecked());
        // the outlet's notifications first, which the sound choice needs
        tap(sounds.findViewById(R.id.switch_push_notifications));
        assertTrue(((CompoundButton) sounds.findViewById(R.id.switch_push_notifications)).isChecked());
        // Picking no sound sends the user, through a dialog, to the system's channel settings.
        touch(sounds.findViewById(R.id.radio_no_sound));
        tap(text(dialog(), "Settings"));
        // the system's channel settings, then back
        Intent channel = nextStarted(100);
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, channel.getAction());
        // The channel id the system is asked about is the app's package name.
        assertEquals(app().getPackageName(), channel.getStringExtra(Settings.EXTRA_CHANNEL_ID));
        // Pause and resume make the screen re-read the choice, which now shows no sound.
        screen.pause().resume();
        settle();
        assertTrue(((RadioButton) sounds.findViewById(R.id.radio_no_sound)).isChecked());
        assertFalse(((RadioButton) sounds.findViewById(R.id.radio_ka_ching)).isChecked());
        // a payment's push comes in: its notification makes no sound
        Bundle push = new Bundle();
        // type is transactions, with a title and a body under the gcm.n keys that RemoteMessage
        // reads as its notification part.
        push.putString("type", "transactions");
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Payment received");
        push.putString("gcm.n.body", "RM 12.50 at Kopi House Bangsar");
        // The messaging service is created through Robolectric, and the push is handed straight to
        // onMessageReceived.
        Robolectric.buildService(IxreTroFCMService.class).create().get().onMessageReceived(new RemoteMessage(push));
        List<Notification> shown = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The newest notification posted is taken as the one for this push.
        Notification payment = shown.get(shown.size() - 1);
        assertEquals("Payment received", payment.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(null, payment.sound);
    }

    /** Orders settings: auto-accept switched on (confirmed), then the settings loaded again, as the app stores them. */
    static void autoAcceptOn(StaffHomeActivity home) throws Exception {
        // The switch is turned on and confirmed, and the screen closed. The settings are then
        // opened and closed once more so the stored preferences catch up; the wait ends when the
        // cached auto_accept_order is true.
        Activity settings = ordersSettings(home);
        CompoundButton autoAccept = settings.findViewById(R.id.switch_auto_accept_table_orders);
        touch(autoAccept);
        tap(text(dialog(), "OK"));
        waitUntil("auto-accept on", autoAccept::isChecked);
        settings.finish();
        ordersSettings(home).finish();
        waitUntil("the staff settings loaded again", () -> app().userDataManager.getUserPreferences().get().getSettings().getAuto_accept_order());
    }

    /** Orders settings, printer settings: the paired printer chosen. */
    static void choosePrinter(StaffHomeActivity home) throws Exception {
        Activity settings = ordersSettings(home);
        tap(settings, "Printer settings");
        Activity printers = next();
        // The paired printer's checkbox is clicked. Both screens are finished so the staff home is
        // on top again.
        printers.findViewById(R.id.checkbox_printer).performClick();
        settle();
        printers.finish();
        settings.finish();
    }

    static boolean printed(ByteArrayOutputStream printed, String text) {
        synchronized (printed) {
            // ISO_8859_1 maps every byte to one character, so any output decodes without error and
            // ASCII text in it can be matched.
            return new String(printed.toByteArray(), StandardCharsets.ISO_8859_1).contains(text);
        }
    }

    @Test
    public void anOrderPushedToTheOutletsChannelIsPrintedOnTheChosenPrinter() throws Exception {
        BluetoothDevice printer = pairPrinter("Kitchen printer", "00:11:22:33:44:55");
        ByteArrayOutputStream printed = printerOutput(printer);
        StaffHomeActivity home = staffHome();
        // Auto-accept and the printer are set before the service starts, so the pushed order is
        // accepted and printed without a staff action.
        autoAcceptOn(home);
        choosePrinter(home);
        ServiceController<PrinterService> service = startPrinterService();
        try {
            waitUntil("the outlet's auto_print channel joined", () -> service.get().channel.isJoined());
            // The total is 2 × 4.50 = 9.00 for the first item plus 3.20 for the second, which is
            // 12.20; both the line total and the sum are checked.
            customerOrders("{\"outlet_id\": 5, \"table\": \"12\", \"items\": [{\"name\": \"Kopi O\", \"quantity\": 2, \"price\": \"4.50\"}, {\"name\": \"Roti bakar\", \"quantity\": 1, \"price\": \"3.20\"}]}");
            waitUntil("the receipt printed", () -> printed(printed, "RM 12.20"));
            assertTrue(printed(printed, "Kopi House Bangsar") && printed(printed, "Kopi O") && printed(printed, "RM 9.00") && printed(printed, "Roti bakar"));
        } finally {
            // Unbinding sits in finally so that it runs even when an assertion fails.
            service.get().onUnbind(null);
        }
    }

    @Test
    public void withBluetoothOffAddingAPrinterAsksToTurnItOnAndThePrinterShowsOnceItIs() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        StaffHomeActivity home = staffHome();
        tap(ordersSettings(home), "Printer settings");
        PrinterSettingsActivity printers = (PrinterSettingsActivity) next();
        assertTrue(shows(printers, "No printer paired"));
        // the header's add-printer icon
        ArrayList<View> addPrinter = new ArrayList<>();
        printers.getWindow().getDecorView().findViewsWithText(addPrinter, "Add a printer", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tap(addPrinter.get(0));
        assertTrue(shows(dialog().getWindow().getDecorView(), "Bluetooth is off"));
        tap(text(dialog(), "Go to Bluetooth settings"));
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, nextStarted(100).getAction());
        // Bluetooth turned on, the printer paired: the system tells the screen
        pairPrinter("Kitchen printer", "00:11:22:33:44:55");
        app().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        settle();
        assertTrue(shows(printers, "Kitchen printer") && shows(printers, "Select the printers to print orders on."));
    }

    @Test
    public void ordersPlacedWhileThePrinterServiceWasAwayComeAsOneBatchWhenItRejoinsAndArePrinted() throws Exception {
        BluetoothDevice printer = pairPrinter("Kitchen printer", "00:11:22:33:44:55");
        ByteArrayOutputStream printed = printerOutput(printer);
        StaffHomeActivity home = staffHome();
        // Auto-accept is left off, so the first order waits for staff and is not printed.
        choosePrinter(home);
        ServiceController<PrinterService> service = startPrinterService();
        try {
            waitUntil("the outlet's auto_print channel joined", () -> service.get().channel.isJoined());
            // auto-accept off: the staff accept this one on the page; the service notes the event
            customerOrders("{\"outlet_id\": 5, \"table\": \"2\", \"items\": [{\"name\": \"Kaya toast\", \"quantity\": 1, \"price\": \"2.80\"}]}");
            // The wait ends once the service has stored last_event_id, which it keeps for the
            // rejoin.
            waitUntil("the event noted", () -> service.get().getParams().get("last_event_id") != null);
            // The service is unbound. Auto-accept is switched on and a second order placed while
            // it is away.
            service.get().onUnbind(null);
            autoAcceptOn(home);
            customerOrders("{\"outlet_id\": 5, \"table\": \"4\", \"items\": [{\"name\": \"Milo ais\", \"quantity\": 2, \"price\": \"3.50\"}]}");
            // started again, as the system restarts a sticky service
            service.startCommand(0, 2);
            // The missed order is 2 × 3.50 = 7.00. The earlier order, taken with auto-accept off,
            // must not be printed.
            waitUntil("the missed order printed", () -> printed(printed, "RM 7.00"));
            assertTrue(printed(printed, "Milo ais") && !printed(printed, "Kaya toast"));
        } finally {
            service.get().onUnbind(null);
        }
    }

    @Test
    public void anOrderPushedWithNoPrinterPairedAsksForAPrinter() throws Exception {
        // Bluetooth is on but no device is bonded, so a pushed order has no printer to go to.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        StaffHomeActivity home = staffHome();
        autoAcceptOn(home);
        ServiceController<PrinterService> service = startPrinterService();
        try {
            waitUntil("the outlet's auto_print channel joined", () -> service.get().channel.isJoined());
            customerOrders("{\"outlet_id\": 5, \"table\": \"3\", \"items\": [{\"name\": \"Teh tarik\", \"quantity\": 1, \"price\": \"3.00\"}]}");
            waitUntil("the printer error", () -> dialog() != null && shows(dialog().getWindow().getDecorView(), "No printer set up"));
            tap(text(dialog(), "Go to printer settings"));
            assertEquals(PrinterSettingsActivity.class, next().getClass());
        } finally {
            service.get().onUnbind(null);
        }
    }

    @Test
    public void theOrdersPageRingsForNewOrdersTakesScansAndOpensAndPrintsAnOrder() throws Exception {
        BluetoothDevice printer = pairPrinter("Kitchen printer", "00:11:22:33:44:55");
        ByteArrayOutputStream printed = printerOutput(printer);
        StaffHomeActivity home = staffHome();
        choosePrinter(home);
        // The order is placed before the bridge is used; no printer service is started in this
        // test.
        customerOrders("{\"outlet_id\": 5, \"table\": \"7\", \"items\": [{\"name\": \"Nasi lemak\", \"quantity\": 1, \"price\": \"8.90\"}]}");
        WebAppBridge orders = bridge(page(home, "ORDERS"));
        // a new order waits: the page rings, auto-accept being off
        orders.shouldRing(true);
        // mediaPlayer is a private field of WebFragment and is read by reflection; renaming it
        // breaks the test.
        Field player = WebFragment.class.getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        assertTrue(((MediaPlayer) player.get(home.getSupportFragmentManager().findFragmentByTag("ORDERS"))).isPlaying());
        // a customer's code scanned for the page
        orders.launchRedemptionScanner();
        Intent scan = nextStarted(100);
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        // The scan result goes back to the staff home, which hands the code to the orders page as
        // a script call.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "FAVE-7731"));
        settle();
        assertEquals("javascript:window.scannerResult(\"FAVE-7731\");", shadowOf(page(home, "ORDERS")).getLastLoadedUrl());
        // the order's page, and its print
        orders.openOrderDetails("1001");
        Activity order = next();
        assertEquals(WebViewActivity.class, order.getClass());
        // The order page opens at the orders path followed by the id passed to openOrderDetails.
        assertTrue(shadowOf((WebView) order.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/operations/orders/1001"));
        assertTrue(shows(order, "Order details"));
        bridge(order.findViewById(R.id.webview)).printOrder(1001);
        // One item at 8.90 prints a total of 8.90. After printing, the order screen is finishing.
        waitUntil("the receipt printed", () -> printed(printed, "RM 8.90"));
        assertTrue(printed(printed, "Nasi lemak") && order.isFinishing());
    }
}
