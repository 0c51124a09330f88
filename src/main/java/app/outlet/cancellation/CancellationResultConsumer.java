/*
 * Handles a successful CancellationCodeDialogFragment request: when flag is true it first records
 * a btn_enable click on the outlet_cancellationcode page, tagged with partner and outlet names,
 * then loads the profile's accesses into the adapter and closes the loading dialog and the
 * fragment.
 */
package app.outlet.cancellation;

import analytics.event.ButtonName;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.model.CancellationProfile;
import app.model.Company;
import app.model.Outlet;

public final class CancellationResultConsumer implements t.o.b {
    public final boolean flag;
    public final CancellationCodeDialogFragment dialog;

    @Override
    public final void e(Object obj) {
        CancellationProfile profile = (CancellationProfile) obj;
        if (flag) {
            // The user profile and settings are cast, so they must hold a Company and an Outlet
            // respectively.
            AppUtils.INSTANCE.trackButtonClick(dialog.getAnalyticTracker(), ButtonName.btn_enable, PageName.outlet_cancellationcode, null,
                    ((Company) dialog.getUserDataManager().getUserProfile().get()).getPartnerName(),
                    ((Outlet) dialog.getUserDataManager().getUserSettings().get()).getName());
        }
        dialog.getAdapter().setItems(profile.getCancellationAccesses());
        dialog.getLoadingDialog().dismiss();
        dialog.dismiss();
    }

    public CancellationResultConsumer(boolean z, CancellationCodeDialogFragment cancellationCodeDialogFragment) {
        this.flag = z;
        this.dialog = cancellationCodeDialogFragment;
    }
}
