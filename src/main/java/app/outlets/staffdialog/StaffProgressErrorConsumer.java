/*
 * Handles a failure by closing a separately supplied progress dialog, not the view model's own,
 * then routes the throwable to AppUtils.handleError with a CodeErrorHandler for
 * StaffDialogViewModel.
 */
package app.outlets.staffdialog;

import android.content.Context;

import app.analytics.tracker.AppUtils;

public final class StaffProgressErrorConsumer implements t.o.b {
    public final androidx.appcompat.app.AlertDialog progress;
    public final StaffDialogViewModel viewModel;

    public StaffProgressErrorConsumer(androidx.appcompat.app.AlertDialog progress, StaffDialogViewModel viewModel) {
        this.progress = progress;
        this.viewModel = viewModel;
    }

    @Override
    public final void e(Object obj) {
        // obj must be a Throwable or the cast fails.
        Throwable throwable = (Throwable) obj;
        progress.dismiss();
        Context context = viewModel.getContext();
        AppUtils.INSTANCE.handleError(context, throwable, new CodeErrorHandler(viewModel));
    }
}
