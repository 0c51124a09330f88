/*
 * Handles a successful code request: closes the given progress dialog and posts the response's
 * code into the view model's cancellationCode holder.
 */
package app.outlets.staffdialog;

import app.model.CancellationCodeResponse;

public final class StaffSaveCompleteConsumer implements t.o.b {
    public final androidx.appcompat.app.AlertDialog progress;
    public final StaffDialogViewModel viewModel;

    public StaffSaveCompleteConsumer(androidx.appcompat.app.AlertDialog progress, StaffDialogViewModel viewModel) {
        this.progress = progress;
        this.viewModel = viewModel;
    }

    @Override
    public final void e(Object obj) {
        CancellationCodeResponse response = (CancellationCodeResponse) obj;
        progress.dismiss();
        // The code is taken from the response as is; a null code is posted unchanged.
        String code = response.getCode();
        viewModel.getCancellationCode().postValue(code);
    }
}
