/*
 * Drives the receive-payment flow for manager 8 from the launcher through the account tab and an
 * outlet, then checks which screen opens for each outlet, the text handed to the share sheet,
 * whether the amount link's Share button is enabled, and the FAQ text. receivePaymentAt is where
 * every test starts. It signs in and launches afresh, so a test that changes the seed must reseed
 * the backend before calling it. sharedText reads the chooser intent that a share tap started, and
 * button climbs from a label to its clickable ancestor so that the enabled state is read from the
 * button itself.
 */
package com.ixretro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;

import com.ixretro.android.ui.eltavel.EltaVelActivity;
import com.ixretro.android.ui.home.receivepayment.PaymentLinkActivity;
import com.ixretro.android.ui.home.receivepayment.SharePaymentActivity;

/** Receiving payments: the outlet's QR, sharing its payment link (with an amount), the QR FAQ. */
public class PaymentTest extends JobTest {
    /** Ben (two outlets, Bangsar taking FavePay, Cheras not yet): Account, Outlets, the outlet, Receive payment. */
    static Activity receivePaymentAt(String outlet) throws Exception {
        // Only the id and token are stored, so the outlets shown come from manager 8's entry in
        // whatever seed the backend holds at launch.
        signInAs(8);
        Activity main = launch();
        tap(main.findViewById(R.id.managerhome_bn_account));
        tap(main, "Outlets");
        tap(next(), outlet);
        tap(next(), "Receive payment");
        // start() settles once already; the extra settle gives the opened screen time to receive
        // its backend replies, such as the QR image the tests then read.
        Activity shown = next();
        settle();
        return shown;
    }

    /** The text the app handed to the share sheet. */
    static String sharedText() {
        // Up to 100 tries of 50 ms, about five seconds; a null result fails the assertion below.
        Intent chooser = nextStarted(100);
        assertNotNull("nothing was shared", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, so the message text is read from
        // that inner intent.
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The button (the clickable view) showing this text. */
    static View button(Activity activity, String label) {
        View button = text(activity, label);
        // Goes from the label's text view up to its first clickable ancestor, so isEnabled is read
        // on the button rather than on the inner text.
        while (!button.isClickable()) {
            button = (View) button.getParent();
        }
        return button;
    }

    @Test
    public void anOutletNotYetTakingFavePayShowsItsQr() throws Exception {
        Activity qr = receivePaymentAt("Roti Corner Cheras");
        // The outlet that does not yet take payments opens the QR screen instead of the share
        // screen, and the test tells the two apart by class.
        assertEquals(EltaVelActivity.class, qr.getClass());
        assertTrue(shows(qr, "Roti Corner Cheras"));
        assertNotNull(((EltaVelActivity) qr).eltaVelViewModel.qrBitmap.get());
    }

    @Test
    public void sharingTheOutletsLinkAndOpeningItsStandee() throws Exception {
        Activity share = receivePaymentAt("Roti Corner Bangsar");
        assertEquals(SharePaymentActivity.class, share.getClass());
        assertTrue(shows(share, "Fave QR"));
        assertNotNull(((SharePaymentActivity) share).sharePaymentViewModel.qrBitmap.get());

        tap(share, "Share link");
        assertEquals("We accept FavePay for contactless payments! Click https://pay.ixretro.example/o/615243"
                + " to pay at Roti Corner, Roti Corner Bangsar", sharedText());

        // The standee action is reached as the first child of the bottom action bar, not by its
        // text.
        tap(((ViewGroup) share.findViewById(R.id.rl_bottom_action)).getChildAt(0));
        Intent standee = nextStarted(100);
        assertEquals(Intent.ACTION_VIEW, standee.getAction());
        // The standee opens as an ACTION_VIEW intent on the outlet's PDF address.
        assertEquals("https://standees.ixretro.example/outlets/21.pdf", standee.getDataString());
    }

    @Test
    public void aPaymentLinkForAnAmountIsShared() throws Exception {
        tap(receivePaymentAt("Roti Corner Bangsar"), "Share link with amount");
        Activity link = next();
        assertEquals(PaymentLinkActivity.class, link.getClass());
        ((EditText) link.findViewById(R.id.paymentlink_tx_amount)).setText("12.50");
        ((EditText) link.findViewById(R.id.paymentlink_tx_remarks)).setText("Two cakes");
        // Settling lets the screen react to the typed amount and remarks before the Share button's
        // state is read.
        settle();
        View share = button(link, "Share link");
        assertTrue(share.isEnabled());
        tap(share);
        // The typed 12.50 shows up as 12.5 in the link's amount query, but as RM 12.50 in the
        // sentence.
        assertEquals("We accept FavePay for contactless payments! Click https://pay.ixretro.example/o/615243?amount=12.5"
                + " to pay RM 12.50 for Two cakes at Roti Corner, Roti Corner Bangsar", sharedText());
    }

    @Test
    public void anAmountBelowTheMinimumKeepsShareDisabled() throws Exception {
        tap(receivePaymentAt("Roti Corner Bangsar"), "Share link with amount");
        Activity link = next();
        ((EditText) link.findViewById(R.id.paymentlink_tx_amount)).setText("0.01");
        settle();
        // At 0.01 the amount stays below the minimum, so Share remains disabled.
        assertFalse(button(link, "Share link").isEnabled());
    }

    @Test
    public void anIndonesianAmountTooLargeToReadKeepsShareDisabled() throws Exception {
        // Works on a deep copy so that SEED itself is unchanged; seedBackend reseeds from SEED
        // before the next test anyway.
        com.google.gson.JsonObject seed = SEED.deepCopy();
        manager(seed, 8).addProperty("country", "ID");
        manager(seed, 8).getAsJsonObject("city").addProperty("currency_display", "Rp");
        // The backend is reseeded before receivePaymentAt so that the launch reads the Indonesian
        // country and currency.
        backend.seed(seed);
        tap(receivePaymentAt("Roti Corner Bangsar"), "Share link with amount");
        Activity link = next();
        ((EditText) link.findViewById(R.id.paymentlink_tx_amount)).setText("12345678901");
        settle();
        // An eleven-digit rupiah amount cannot be read as an amount, so Share stays disabled.
        assertFalse(button(link, "Share link").isEnabled());
    }

    @Test
    public void theQrFaqNamesTheOutletsFee() throws Exception {
        tap(receivePaymentAt("Roti Corner Bangsar"), "FAQ");
        Activity faq = next();
        assertTrue(shows(faq, "Customers scan your QR with the app and pay. A fee of 1.5% applies to each payment."));
    }
}
