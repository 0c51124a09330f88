/*
 * On success, loads the profile's cancellation accesses into the fragment's adapter, then closes
 * the loading dialog and finally the fragment itself.
 */
package app.outlet.cancellation;

import app.model.CancellationProfile;

public final class CancellationDialogResultConsumer implements t.o.b {
    public final CancellationCodeDialogFragment dialog;

    public CancellationDialogResultConsumer(CancellationCodeDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void e(Object obj) {
        CancellationProfile profile = (CancellationProfile) obj;
        // The adapter is updated before either dialog is closed.
        dialog.getAdapter().setItems(profile.getCancellationAccesses());
        dialog.getLoadingDialog().dismiss();
        dialog.dismiss();
    }
}
