/*
 * Success callback for the banner request. It stores the response in the view model's banners
 * field and sets hasBanners to whether the response holds any banners.
 */
package app.home;


import androidx.databinding.ObservableField;

import app.model.BannerResponse;

public final class ListUpdateHandler implements t.o.b {
    public final /* synthetic */ HomeRevenueViewModel viewModel;

    public ListUpdateHandler(HomeRevenueViewModel homeRevenueViewModel) {
        this.viewModel = homeRevenueViewModel;
    }

    @Override // t.o.b
    public final void e(Object obj) {
        HomeRevenueViewModel homeRevenueViewModel = this.viewModel;
        BannerResponse bannerResponse = (BannerResponse) obj;
        p.p.c.j_2.e(homeRevenueViewModel, "this$0");
        ObservableField<BannerResponse> observableField = homeRevenueViewModel.getBanners();
        // The field is set only for a different object, so passing the same response again does
        // not set it a second time.
        if (bannerResponse != observableField.get()) {
            observableField.set(bannerResponse);
        }
        // hasBanners is updated on every call, even when the stored response is unchanged.
        homeRevenueViewModel.getHasBanners().set(!bannerResponse.getBanners().isEmpty());
    }
}
