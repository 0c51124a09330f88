package app.ui.report.listeners;

import app.analytics.tracker.AppUtils;

/**
 * Every emitted string is checked as an email address and the result stored in emailValid.
 */
public final class ReportMessageAction implements n.a.i.d {
    public final ReportPresenter fragment;

    @Override
    public final void a(Object value) {
        String t = (String) value;
        fragment.emailValid.g(AppUtils.Helpers.isValidEmail(t));
    }

    public ReportMessageAction(ReportPresenter fragment) {
        this.fragment = fragment;
    }
}
