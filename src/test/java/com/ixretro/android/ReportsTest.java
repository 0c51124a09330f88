/*
 * Drives a signed-in manager from the home screen to a generated report and its e-mail form, then
 * checks either what the backend recorded or the state of the Send button.
 * reportFromTheFirstToToday is the shared path for both tests. fragment locates the view of an
 * added fragment and fails if none is added, calendar reaches the date grid inside one, and
 * sendButton climbs from the Send label to the button that carries the enabled state.
 */
package com.ixretro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;

import app.ui.report.listeners.ReportDialogFragment;
import backend.Held;

/** A FavePay payments report of the manager's outlet, e-mailed. */
public class ReportsTest extends JobTest {
    /** Home, Reports, then the start date the 1st and the end date today, on the month shown. */
    static Activity reportFromTheFirstToToday() throws Exception {
        // The calendar is opened twice, and the order of the two picks matters: the first tap sets
        // the start date and the second sets the end date.
        signInManager();
        Activity main = launch();
        waitUntil("the home tab", () -> shows(main, "Reports"));
        tap(main, "Reports");
        Activity report = next();
        tap(report, "Choose a date");
        tap(text(calendar(report), "1"));
        tap(report, "Choose a date");
        // This is the day of the month as plain text, so on the 7th it is "7". On the 1st both
        // picks tap the same day, giving a one-day range.
        tap(text(calendar(report), String.valueOf(LocalDate.now().getDayOfMonth())));
        tap(report, "Generate report");
        return report;
    }

    static View calendar(Activity report) {
        // If no CalendarFragment is currently added, fragment() fails here with an AssertionError
        // that names the missing class.
        return fragment(report, app.forms.CalendarFragment.class).findViewById(R.id.calendar);
    }

    static View fragment(Activity activity, Class<? extends Fragment> type) {
        // Only the first fragment that is both of this type and added counts. A fragment the
        // manager still holds after removal is skipped, and requireView throws if the match has no
        // view.
        for (Fragment fragment : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return fragment.requireView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    static View sendButton(View form) {
        View send = text(form, "Send");
        // The enabled state and the tap belong to the enclosing ActionButton, not to the text view
        // that holds the word Send, so the loop climbs parents until it reaches one.
        while (!(send instanceof com.ixretro.android.widget.ActionButton)) {
            send = (View) send.getParent();
        }
        return send;
    }

    @Test
    public void aPaymentsReportOfTheOutletIsEmailed() throws Exception {
        Activity report = reportFromTheFirstToToday();
        View form = fragment(report, ReportDialogFragment.class);
        StatementsTest.field(form, R.id.view_email).setText("books@kopi.example");
        // settle() runs after setText so the form has reacted to the new address before Send is
        // tapped.
        settle();
        tap(sendButton(form));
        waitUntil("the report to be asked for", () -> dialog() != null && shows(dialog().getWindow().getDecorView(), "Report requested"));
        assertTrue(shows(dialog().getWindow().getDecorView(), "The report is on its way to books@kopi.example"));
        JsonArray sent = Held.list(backend, "sent_reports");
        // Exactly one request must be held, so a duplicate send would fail the test here.
        assertEquals(1, sent.size());
        JsonObject asked = sent.get(0).getAsJsonObject();
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        assertEquals("fave_payments", asked.get("type").getAsString());
        // The list is compared as JSON text, so it must hold outlet 5 and nothing else.
        assertEquals("[5]", asked.get("outlet_ids").toString());
        // Both dates use the dd-MM-yyyy pattern. The start is day 1 of the current month, to match
        // the first calendar pick.
        assertEquals(LocalDate.now().withDayOfMonth(1).format(day), asked.get("start_date").getAsString());
        assertEquals(LocalDate.now().format(day), asked.get("end_date").getAsString());
    }

    @Test
    public void anEmptyEmailLeavesSendDisabled() throws Exception {
        Activity report = reportFromTheFirstToToday();
        View form = fragment(report, ReportDialogFragment.class);
        StatementsTest.field(form, R.id.view_email).setText("");
        settle();
        // With the address emptied, the button itself reports disabled. Nothing is tapped, so
        // nothing is sent.
        assertFalse(sendButton(form).isEnabled());
    }
}
