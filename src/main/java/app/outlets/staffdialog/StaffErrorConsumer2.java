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
        Throwable throwable = (Throwable) obj;
        // Dismissed first so the dialog is gone before the error reaches
        // AccessUpdateErrorCallback.
        viewModel.progressDialog.dismiss();
        Context context = viewModel.context;
        AppUtils.INSTANCE.handleError(context, throwable, new AccessUpdateErrorCallback(viewModel));
    }
}
