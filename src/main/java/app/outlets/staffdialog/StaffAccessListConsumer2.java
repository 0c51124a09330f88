/*
 * Handles a successful StaffDialogViewModel request: closes its progress dialog, stores the
 * profile's cancellation accesses on the view model, and sets isEnabled to true.
 */
package app.outlets.staffdialog;

import java.util.List;

import app.model.CancellationAccess;
import app.model.CancellationProfile;

public final class StaffAccessListConsumer2 implements t.o.b {
    public final StaffDialogViewModel viewModel;

    public StaffAccessListConsumer2(StaffDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void e(Object obj) {
        // A non-CancellationProfile argument throws ClassCastException.
        CancellationProfile profile = (CancellationProfile) obj;
        viewModel.getProgressDialog().dismiss();
        List<CancellationAccess> accesses = profile.getCancellationAccesses();
        viewModel.setCancellationAccesses(accesses);
        viewModel.isEnabled().setValue(Boolean.TRUE);
    }
}
