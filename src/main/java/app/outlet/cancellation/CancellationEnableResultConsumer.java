package app.outlet.cancellation;

import com.ixretro.android.R;

import app.model.CancellationProfile;

public final class CancellationEnableResultConsumer implements t.o.b {
    public final i.b.c.h_2 progress;
    public final CancellationCodeViewModel viewModel;

    public CancellationEnableResultConsumer(i.b.c.h_2 progress, CancellationCodeViewModel cancellationCodeViewModel) {
        this.progress = progress;
        this.viewModel = cancellationCodeViewModel;
    }

    @Override
    public final void e(Object obj) {
        CancellationProfile profile = (CancellationProfile) obj;
        progress.dismiss();
        // The enabled state always follows the returned profile.
        viewModel.cancellationEnabled.g(profile.isEnabled());
        // When the profile comes back disabled, the list and the description are left as they
        // were.
        if (profile.isEnabled()) {
            viewModel.adapter.setItems(profile.getAccesses());
            viewModel.descriptionRes.g(R.string.cancellation_code_enable_desc);
        }
    }
}
