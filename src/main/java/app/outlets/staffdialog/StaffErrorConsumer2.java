/*
 * Handles a failed StaffDialogViewModel request by sending the throwable to AppUtils.handleError
 * with the view model's context and a StaffCodeErrorHandler bound to the same view model.
 */
package app.outlets.staffdialog;

import android.content.Context;

import app.analytics.tracker.AppUtils;

public final class StaffErrorConsumer2 implements t.o.b {
    public final StaffDialogViewModel viewModel;

    public StaffErrorConsumer2(StaffDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void e(Object obj) {
        // obj must be a Throwable or the cast fails.
        Throwable throwable = (Throwable) obj;
        // Dismissed first so the dialog is gone before the error reaches
        // StaffCodeErrorHandler.
        viewModel.getProgressDialog().dismiss();
        Context context = viewModel.getContext();
        AppUtils.INSTANCE.handleError(context, throwable, new StaffCodeErrorHandler(viewModel));
    }
}
