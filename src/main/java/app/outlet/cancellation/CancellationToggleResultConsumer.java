package app.outlet.cancellation;

import com.ixretro.android.R;

import analytics.event.ButtonName;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.model.CancellationProfile;
import app.model.Company;

public final class CancellationToggleResultConsumer implements t.o.b {
    public final i.b.c.h_2 progress;
    public final CancellationCodeViewModel viewModel;

    public CancellationToggleResultConsumer(i.b.c.h_2 progress, CancellationCodeViewModel cancellationCodeViewModel) {
        this.progress = progress;
        this.viewModel = cancellationCodeViewModel;
    }

    @Override
    public final void e(Object obj) {
        CancellationProfile profile = (CancellationProfile) obj;
        PageName page = PageName.outlet_cancellationcode;
        progress.dismiss();
        // The enabled state, the description and the analytics event all follow the returned
        // profile.
        viewModel.cancellationEnabled.g(profile.isEnabled());
        if (profile.isEnabled()) {
            viewModel.descriptionRes.g(R.string.cancellation_code_enable_desc);
            // Items are replaced only when enabled; on disable the adapter keeps its previous
            // list.
            viewModel.adapter.setItems(profile.getAccesses());
            AppUtils.INSTANCE.trackButtonClick(viewModel.analyticsTracker, ButtonName.btn_enablecode, page, null,
                    ((Company) ((k.g.a.a.e_2) viewModel.session.getCompany()).b()).getId(), viewModel.outlet.getId(), 4, null);
        } else {
            viewModel.descriptionRes.g(R.string.cancellation_code_disable_desc);
            // Tracked with the same page, company and outlet as the enable event; only the button
            // name differs.
            AppUtils.INSTANCE.trackButtonClick(viewModel.analyticsTracker, ButtonName.btn_disablecode, page, null,
                    ((Company) ((k.g.a.a.e_2) viewModel.session.getCompany()).b()).getId(), viewModel.outlet.getId(), 4, null);
        }
    }
}
