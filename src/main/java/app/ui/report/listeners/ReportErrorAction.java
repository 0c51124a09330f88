/*
 * Handles a failed report request: it dismisses the progress dialog if one was given, then passes
 * the error to handleHttpError with a RetryReportAction built on the view model.
 */
package app.ui.report.listeners;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.analytics.tracker.AppUtils;

public final class ReportErrorAction implements t.o.b {
    public final AlertDialog progress;
    public final EmailReportViewModel fragment;

    @Override
    public final void e(Object value) {
        Throwable throwable = (Throwable) value;
        if (progress != null) {
            progress.dismiss();
        }

        Context context = fragment.host.getContext();
        // When fragment.host has no context, the error is not passed on and nothing is shown.
        if (context != null) {
            AppUtils.Helpers.handleHttpError(context, throwable, new RetryReportAction(fragment));
        }
    }

    public ReportErrorAction(AlertDialog progress, EmailReportViewModel fragment) {
        this.progress = progress;
        this.fragment = fragment;
    }
}
