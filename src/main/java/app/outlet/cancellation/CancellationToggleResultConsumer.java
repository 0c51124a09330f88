/*
 * Applies the profile returned by a toggle request to CancellationCodeViewModel and logs which way
 * the code was switched. After closing the progress dialog it copies the enabled flag into the
 * loading state, then sets the enable or disable description; only the enabled branch refreshes
 * the adapter. Each branch tracks a click, btn_enablecode or btn_disablecode, on the
 * outlet_cancellationcode page with partner and outlet names.
 */
package app.outlet.cancellation;

import com.ixretro.android.R;

import analytics.event.ButtonName;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.model.CancellationProfile;
import app.model.Company;

public final class CancellationToggleResultConsumer implements t.o.b {
    public final androidx.appcompat.app.AlertDialog progress;
    public final CancellationCodeViewModel viewModel;

    public CancellationToggleResultConsumer(androidx.appcompat.app.AlertDialog progress, CancellationCodeViewModel cancellationCodeViewModel) {
        this.progress = progress;
        this.viewModel = cancellationCodeViewModel;
    }

    @Override
    public final void e(Object obj) {
        CancellationProfile profile = (CancellationProfile) obj;
        PageName page = PageName.outlet_cancellationcode;
        progress.dismiss();
        viewModel.getLoadingState().set(profile.isCancellationCodeEnabled());
        if (profile.isCancellationCodeEnabled()) {
            viewModel.getDescriptionState().set(R.string.cancellation_code_enable_desc);
            viewModel.getAdapter().setItems(profile.getCancellationAccesses());
            // getUserProfile().get() must hold a Company, or the cast throws.
            AppUtils.INSTANCE.trackButtonClick(viewModel.getAnalyticTracker(), ButtonName.btn_enablecode, page, null,
                    ((Company) viewModel.getUserDataManager().getUserProfile().get()).getPartnerName(), viewModel.getOutlet().getName());
        } else {
            // The adapter keeps its previous items when the code is disabled.
            viewModel.getDescriptionState().set(R.string.cancellation_code_disable_desc);
            AppUtils.INSTANCE.trackButtonClick(viewModel.getAnalyticTracker(), ButtonName.btn_disablecode, page, null,
                    ((Company) viewModel.getUserDataManager().getUserProfile().get()).getPartnerName(), viewModel.getOutlet().getName());
        }
    }
}
