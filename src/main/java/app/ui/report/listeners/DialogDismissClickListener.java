/*
 * A click listener that dismisses the held ReportDialogFragment whenever the view it is attached
 * to is clicked.
 */
package app.ui.report.listeners;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final ReportDialogFragment dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

    public DialogDismissClickListener(ReportDialogFragment dialog) {
        this.dialog = dialog;
    }
}
