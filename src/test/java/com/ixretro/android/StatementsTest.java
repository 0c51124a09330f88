/*
 * Walks the statement flows that start from the home screen: an outlet's statements by month,
 * selecting and deselecting whole months, e-mailing the selected statements, the list of payout
 * accounts once a second outlet is seeded, filtering by dates, and an older statements screen
 * started by explicit intent. statements and allOutletsHome sign in and launch. selectJanuary,
 * emailForm and field then act on the opened screen, and tapDay drives the filter's calendar.
 * Forms and sheets are found as fragments by type in the activity's support fragment manager.
 * Mails are read back from the backend's held "sent_statements" list through Held.list.
 */
package com.ixretro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import app.paymenthistory.EmailStatementsFragment;
import backend.Held;

/** The statements of the signed-in manager's outlet, and e-mailing them. */
public class StatementsTest extends JobTest {
    /** Home, then Statements: the outlet's statements. */
    static Activity statements() throws Exception {
        // signInManager signs in manager 7.
        signInManager();
        Activity main = launch();
        // The home tab fills in from backend replies, so the test waits for the label to show
        // before tapping it.
        waitUntil("the home tab", () -> shows(main, "Statements"));
        tap(main, "Statements");
        Activity soa = next();
        // A reference number from the seed showing up means the statement list has loaded.
        waitUntil("the statements", () -> shows(soa, "SOA-2026-01-02"));
        return soa;
    }

    /**
     * The seed with a second outlet (Kopi House Damansara, 6): the home opens on all outlets. Its
     * payouts go to the Maybank account with Bangsar's and to a CIMB account of its own.
     */
    static Activity allOutletsHome() throws Exception {
        JsonObject seed = SEED.deepCopy();
        // Takes the first company of the first manager in the copied seed.
        JsonObject company = seed.getAsJsonArray("managers").get(0).getAsJsonObject().getAsJsonArray("companies").get(0).getAsJsonObject();
        // The new outlet copies the first outlet and overrides only its id, name and auth code.
        JsonObject damansara = company.getAsJsonArray("outlets").get(0).getAsJsonObject().deepCopy();
        damansara.addProperty("id", 6);
        damansara.addProperty("name", "Kopi House Damansara");
        damansara.addProperty("auth_code", "551177");
        company.getAsJsonArray("outlets").add(damansara);
        JsonArray accounts = seed.getAsJsonArray("finance_accounts");
        // The first account now covers two outlets, which later gives the header "2 Outlets".
        accounts.get(0).getAsJsonObject().getAsJsonArray("outlet_ids").add(6);
        // The new account starts as a copy of the first one, so its outlet list is replaced below
        // with a fresh list that holds only outlet 6.
        JsonObject cimb = accounts.get(0).getAsJsonObject().deepCopy();
        cimb.addProperty("id", 12);
        cimb.addProperty("bank_name", "CIMB");
        cimb.addProperty("bank_account_number", "8000 4321");
        cimb.add("outlet_ids", new JsonArray());
        cimb.getAsJsonArray("outlet_ids").add(6);
        accounts.add(cimb);
        // Reseeded only after all the edits, and before signing in and launching, which read from
        // the backend.
        backend.seed(seed);
        signInManager();
        Activity main = launch();
        waitUntil("the home tab", () -> shows(main, "Statements"));
        return main;
    }

    /** The menu's Select, then a month's Select all. */
    static void selectJanuary(Activity soa) {
        // The menu's action_get item switches the list into selection mode; the first visible
        // Select all belongs to the top month.
        shadowOf(soa).clickMenuItem(R.id.action_get);
        settle();
        tap(soa, "Select all");
    }

    static View emailForm(Activity soa) {
        // The e-mail icon adds the form as a fragment, which is then looked up by its type.
        tap(soa.findViewById(R.id.img_email));
        for (Fragment fragment : ((AppCompatActivity) soa).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EmailStatementsFragment) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("the e-mail form did not show");
    }

    /** The text field inside the form's input box with this id. */
    static EditText field(View form, int id) {
        View box = form.findViewById(id);
        // A breadth-first walk through the box's descendants returns the first EditText it
        // reaches, however deeply the box nests it.
        for (java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>(java.util.List.of(box)); !queue.isEmpty(); ) {
            View view = queue.poll();
            if (view instanceof EditText) {
                return (EditText) view;
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    queue.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no text field in the box");
    }

    @Test
    public void theOutletsStatementsListByMonthAndSelectingAMonthCountsItsJournals() throws Exception {
        Activity soa = statements();
        assertTrue(shows(soa, "Kopi House Bangsar"));
        assertTrue(shows(soa, "Maybank 5140 1234 5678"));
        assertTrue(shows(soa, "January 2026"));
        assertTrue(shows(soa, "RM 7,100.25"));
        assertTrue(shows(soa, "15 Jan 2026"));
        selectJanuary(soa);
        // The top month holds two statements.
        assertTrue(shows(soa, "2 statements selected"));
    }

    @Test
    public void deselectingAMonthCountsWhatStaysSelectedInTheOthers() throws Exception {
        Activity soa = statements();
        selectJanuary(soa);
        androidx.recyclerview.widget.RecyclerView months = soa.findViewById(R.id.rv_payment_month);
        // Scrolling lays out the last month's row, so the next Select all that is found lies
        // outside the top month, which now offers Deselect all instead.
        months.scrollToPosition(months.getAdapter().getItemCount() - 1);
        settle();
        tap(soa, "Select all");
        // That month has a single statement: 2 + 1 = 3 selected.
        assertTrue(shows(soa, "3 statements selected"));
        months.scrollToPosition(0);
        settle();
        // Back at the top, only the top month shows Deselect all; removing its two statements
        // leaves 3 - 2 = 1.
        tap(soa, "Deselect all");
        assertTrue(shows(soa, "1 statements selected"));
    }

    @Test
    public void theSelectedStatementsAreEmailedWithACopy() throws Exception {
        Activity soa = statements();
        selectJanuary(soa);
        View form = emailForm(soa);
        field(form, R.id.statement_email).setText("books@kopi.example");
        field(form, R.id.statement_cc_email).setText("ana@kopi.example");
        settle();
        tap(text(form, "Confirm"));
        // The confirmation quotes the address in curly quotes, and its appearance means the send
        // has finished.
        waitUntil("the statements to be sent", () -> shows(form, "\u201cbooks@kopi.example\u201d &"));
        JsonArray sent = Held.list(backend, "sent_statements");
        assertEquals(1, sent.size());
        JsonObject mail = sent.get(0).getAsJsonObject();
        assertEquals("books@kopi.example", mail.get("email").getAsString());
        assertEquals("ana@kopi.example", mail.get("cc_email").getAsString());
        // The two ids are the top month's journals, in the order the app sent them.
        assertEquals("[880103,880102]", mail.get("journal_ids").toString());
    }

    @Test
    public void aWrongCopyAddressKeepsConfirmDisabled() throws Exception {
        Activity soa = statements();
        selectJanuary(soa);
        View form = emailForm(soa);
        field(form, R.id.statement_email).setText("books@kopi.example");
        settle();
        // The copy address has no domain suffix, so it fails the check.
        field(form, R.id.statement_cc_email).setText("ana@kopi");
        settle();
        View confirm = text(form, "Confirm");
        // Climbs from the label to the ActionButton, whose enabled state is the one that counts.
        while (!(confirm instanceof com.ixretro.android.widget.ActionButton)) {
            confirm = (View) confirm.getParent();
        }
        assertFalse(confirm.isEnabled());
    }

    @Test
    public void withAllOutletsStatementsListsThePayoutAccountsAndAnAccountOpensItsStatements() throws Exception {
        Activity main = allOutletsHome();
        tap(main, "Statements");
        Activity accounts = next();
        // The second account's label showing means the account list has loaded.
        waitUntil("the accounts", () -> shows(accounts, "CIMB 8000 4321"));
        tap(accounts, "Maybank 5140 1234 5678");
        Activity soa = next();
        waitUntil("the account's statements", () -> shows(soa, "SOA-2026-01-02"));
        assertTrue(shows(soa, "Maybank 5140 1234 5678"));
    }

    @Test
    public void theOutletInfoOfAnAccountWithTwoOutletsNamesThem() throws Exception {
        Activity main = allOutletsHome();
        tap(main, "Statements");
        Activity accounts = next();
        waitUntil("the accounts", () -> shows(accounts, "Maybank 5140 1234 5678"));
        tap(accounts, "Maybank 5140 1234 5678");
        Activity soa = next();
        waitUntil("the account's statements", () -> shows(soa, "SOA-2026-01-02"));
        // the info button beside the header "2 Outlets"
        View header = text(soa, "2 Outlets");
        // The info button is the second child of the header's parent.
        tap(((android.view.ViewGroup) header.getParent()).getChildAt(1));
        View sheet = null;
        for (Fragment fragment : ((AppCompatActivity) soa).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.paymenthistory.OutletInfoFragment) {
                sheet = fragment.requireView();
            }
        }
        // The sheet must list both outlets of the shared account.
        assertTrue(sheet != null && shows(sheet, "Kopi House Damansara") && shows(sheet, "Kopi House Bangsar"));
    }

    /** Taps the calendar's day cell for this date, on the page shown. */
    static void tapDay(View calendar, java.time.LocalDate day) {
        // A breadth-first walk over the calendar's views until a GridView is found; each grid item
        // is a Date, compared as a local date in the system time zone.
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>(java.util.List.of(calendar));
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof android.widget.GridView) {
                android.widget.GridView grid = (android.widget.GridView) view;
                for (int i = 0; i < grid.getCount(); i++) {
                    java.util.Date date = (java.util.Date) grid.getItemAtPosition(i);
                    // The cell must be laid out (a non-null child) before performItemClick can be
                    // given to it.
                    if (date.toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate().equals(day)
                            && grid.getChildAt(i) != null) {
                        grid.performItemClick(grid.getChildAt(i), i, grid.getItemIdAtPosition(i));
                        return;
                    }
                }
            } else if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    queue.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        // Reached when no grid holds a laid-out cell for that day.
        throw new AssertionError("no day cell for " + day);
    }

    @Test
    public void aDateRangeFromTheFilterListsOnlyTheStatementsIssuedInIt() throws Exception {
        java.time.LocalDate today = java.time.LocalDate.now();
        JsonObject seed = SEED.deepCopy();
        // A copy of the third seeded statement, given new ids, a new reference and today's issue
        // date, so it falls in a range that ends today.
        JsonObject recent = seed.getAsJsonArray("statements").get(2).getAsJsonObject().deepCopy();
        recent.addProperty("id", 704);
        recent.addProperty("journal_id", 880104);
        recent.addProperty("reference_no", "SOA-RECENT");
        recent.addProperty("issued_date", today.toString());
        seed.getAsJsonArray("statements").add(recent);
        backend.seed(seed);
        Activity soa = statements();
        tap(soa, "Dates");
        Activity filter = next();
        View calendar = filter.findViewById(R.id.calendar_view);
        // from the 1st of this month (on the 1st itself, that day alone) to today
        java.time.LocalDate start = today.getDayOfMonth() > 1 ? today.withDayOfMonth(1) : today;
        // One tap when the range is just today; otherwise a second tap on today closes the range.
        tapDay(calendar, start);
        if (!start.equals(today)) {
            tapDay(calendar, today);
        }
        // the calendar hands on the picked range 300 ms after the tap, by the main looper's clock
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        // Apply is enabled only once the range has been handed on.
        assertTrue(text(filter, "Apply").isEnabled());
        tap(filter, "Apply");
        // The range must show the new statement and hide the seeded one it copied.
        waitUntil("the statements of the range", () -> shows(soa, "SOA-RECENT") && !shows(soa, "SOA-2026-01-02"));
        java.time.format.DateTimeFormatter header = java.time.format.DateTimeFormatter.ofPattern("d MMM yy");
        // The header gives both ends of the range in the d MMM yy format.
        assertTrue(shows(soa, start.format(header) + " to " + today.format(header)));
    }

    /** The legacy statements screen: no screen starts it, so it is started by its explicit intent. */
    static Activity legacyStatements() throws Exception {
        signInManager();
        Activity main = launch();
        waitUntil("the home tab", () -> shows(main, "Statements"));
        // Started only after the home tab has loaded, so the signed-in user's data is already in
        // place.
        Activity legacy = start(new android.content.Intent(app(), com.ixretro.android.ui.home.paymenthistory.PaymentHistoryActivity.class));
        // The amount showing means the account's statements have loaded.
        waitUntil("the statements", () -> shows(legacy, "RM 12,500.00"));
        shadowOf(legacy).clickMenuItem(R.id.action_get);
        settle();
        // action_get switches to selection mode, and action_select then selects every statement.
        shadowOf(legacy).clickMenuItem(R.id.action_select);
        settle();
        return legacy;
    }

    @Test
    public void theLegacyListShowsTheAccountsStatementsAndSelectsThemAll() throws Exception {
        Activity legacy = legacyStatements();
        assertTrue(shows(legacy, "31 Dec 2025") && shows(legacy, "RM 7,100.25"));
        androidx.recyclerview.widget.RecyclerView list = legacy.findViewById(R.id.list_payment);
        // Three laid-out rows, each with its checkbox ticked.
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            assertTrue(((android.widget.CheckBox) list.getChildAt(i).findViewById(R.id.toggle_payment)).isChecked());
        }
    }

    @Test
    public void theLegacySendEmailsTheSelectedStatements() throws Exception {
        Activity legacy = legacyStatements();
        tap(legacy, "Send");
        View form = null;
        // Keeps the last SendStatementFragment found as the form.
        for (Fragment fragment : ((AppCompatActivity) legacy).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.paymenthistory.SendStatementFragment) {
                form = fragment.requireView();
            }
        }
        field(form, R.id.view_email).setText("books@kopi.example");
        settle();
        tap(text(form, "Send"));
        // Waits until the backend holds exactly one sent mail.
        waitUntil("the statements to be sent", () -> Held.list(backend, "sent_statements").size() == 1);
        JsonObject mail = Held.list(backend, "sent_statements").get(0).getAsJsonObject();
        assertEquals("books@kopi.example", mail.get("email").getAsString());
        // All three journal ids are sent, because the whole list was selected.
        assertEquals("[880103,880102,880101]", mail.get("journal_ids").toString());
    }
}
