/*
 * Handles a failed StaffDialogViewModel request: closes its progress dialog, then passes the
 * throwable to AppUtils.handleError with the view model's context and a StaffNameErrorHandler
 * bound to the same view model.
 */
package app.outlets.staffdialog;

import android.content.Context;

import app.analytics.tracker.AppUtils;

public final class StaffErrorConsumer implements t.o.b {
    public final StaffDialogViewModel viewModel;

    public StaffErrorConsumer(StaffDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void e(Object obj) {
        Throwable throwable = (Throwable) obj;
        viewModel.getProgressDialog().dismiss();
        Context context = viewModel.getContext();
        AppUtils.INSTANCE.handleError(context, throwable, new StaffNameErrorHandler(viewModel));
    }
}
