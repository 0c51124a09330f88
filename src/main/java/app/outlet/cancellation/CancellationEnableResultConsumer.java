/*
 * Applies a fetched CancellationProfile to CancellationCodeViewModel: the progress dialog closes,
 * the loading state takes the profile's enabled flag, and only an enabled profile refreshes the
 * adapter items and the description text.
 */
package app.outlet.cancellation;

import com.ixretro.android.R;

import app.model.CancellationProfile;

public final class CancellationEnableResultConsumer implements t.o.b {
    public final androidx.appcompat.app.AlertDialog progress;
    public final CancellationCodeViewModel viewModel;

    public CancellationEnableResultConsumer(androidx.appcompat.app.AlertDialog progress, CancellationCodeViewModel cancellationCodeViewModel) {
        this.progress = progress;
        this.viewModel = cancellationCodeViewModel;
    }

    @Override
    public final void e(Object obj) {
        CancellationProfile profile = (CancellationProfile) obj;
        progress.dismiss();
        viewModel.getLoadingState().set(profile.isCancellationCodeEnabled());
        // When the profile comes back disabled, the adapter items and description are left as they
        // were.
        if (profile.isCancellationCodeEnabled()) {
            viewModel.getAdapter().setItems(profile.getCancellationAccesses());
            viewModel.getDescriptionState().set(R.string.cancellation_code_enable_desc);
        }
    }
}
