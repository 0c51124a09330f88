package app.ui.report.listeners;

import app.analytics.tracker.AppUtils;

/**
 * Receives text and sets fragment.buttonEnabled to whether AppUtils.Helpers.isValidEmail accepts
 * it, so the button state follows each new value.
 */
public final class ReportMessageAction implements n.a.i.d {
    public final EmailReportViewModel fragment;

    @Override
    public final void a(Object value) {
        String t = (String) value;
        fragment.buttonEnabled.set(AppUtils.Helpers.isValidEmail(t));
    }

    public ReportMessageAction(EmailReportViewModel fragment) {
        this.fragment = fragment;
    }
}
