/*
 * Handles a successful email report request. It dismisses the progress dialog if one was given and
 * sends a Reports analytics event tagged with the report type. It then records the send-report
 * button press with the partner and settings names and shows a confirmation dialog carrying the
 * server's message.
 */
package app.ui.report.listeners;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.ixretro.android.R;

import analytics.event.AnalyticsEvent;
import analytics.event.ButtonName;
import analytics.event.PageName;
import analytics.event.ReportType;
import app.analytics.tracker.AppUtils;
import app.ixretro.api.ReportService;
import app.network.model.EmailStatementResponse;

public final class ReportSuccessAction implements t.o.b {
    public final AlertDialog progress;
    public final ReportService.ReportType type;
    public final EmailReportViewModel fragment;

    @Override
    public final void e(Object value) {
        EmailStatementResponse emailStatementResponse = (EmailStatementResponse) value;
        if (progress != null) {
            progress.dismiss();
        }

        AnalyticsEvent event = new AnalyticsEvent("Reports");

        ReportType reportType;
        // Only fave_payments maps to the FavePay tag; every other ReportService.ReportType is
        // recorded as a deal report.
        if (type == ReportService.ReportType.fave_payments) {
            reportType = ReportType.ReportTypeFavePay;
        } else {
            reportType = ReportType.ReportTypeDeal;
        }
        event.addRawParam("report_type", reportType.getValue());
        fragment.analyticTracker.sendEvent(event);
        // This reads the partner name from the stored user profile and the name from the stored
        // user settings.
        AppUtils.Helpers.fillDefaultsAndReport(
                fragment.analyticTracker,
                ButtonName.btn_send_report,
                PageName.reports,
                null,
                fragment.dataManager.getUserProfile().get().getPartnerName(),
                fragment.dataManager.getUserSettings().get().getName());
        // Analytics are sent before this check, so a missing context still records the report but
        // shows no dialog.
        Context context = fragment.host.getContext();
        if (context != null) {
            // The dialog wires ReportPositiveAction and ReportDismissAction to the view model and
            // is shown as soon as it is built.
            AppUtils.Helpers.showAlertDialog(context,
                    emailStatementResponse.getMessage(),
                    R.string.report_request_received_title,
                    R.string.cta_back_to_home,
                    0,
                    R.string.reports_dialog_positive,
                    new ReportPositiveAction(fragment), null, new ReportDismissAction(fragment),
                    false, null)
                    .show();
        }
    }

    public ReportSuccessAction(AlertDialog progress, ReportService.ReportType type, EmailReportViewModel fragment) {
        this.progress = progress;
        this.type = type;
        this.fragment = fragment;
    }
}
