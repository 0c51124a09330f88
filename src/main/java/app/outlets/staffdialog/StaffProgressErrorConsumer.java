package app.outlets.staffdialog;

import android.content.Context;

import app.analytics.tracker.AppUtils;

public final class StaffProgressErrorConsumer implements t.o.b {
    public final i.b.c.h_2 progress;
    public final StaffDialogViewModel viewModel;

    public StaffProgressErrorConsumer(i.b.c.h_2 progress, StaffDialogViewModel viewModel) {
        this.progress = progress;
        this.viewModel = viewModel;
    }

    @Override
    public final void e(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Dismisses the dialog passed in, not the view model's progressDialog; it must be the one
        // its show action opened.
        progress.dismiss();
        Context context = viewModel.context;
        AppUtils.INSTANCE.handleError(context, throwable, new CodeGenerateErrorCallback(viewModel));
    }
}
