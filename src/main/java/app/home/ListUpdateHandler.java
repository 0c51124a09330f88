package app.home;


import kotlin.jvm.internal.Intrinsics;
import app.model.BannerResponse;

/**
 * Stores a banner response and updates whether any banners exist.
 */
public final class ListUpdateHandler implements t.o.b {
    public final /* synthetic */ HomeRevenueViewModel viewModel;

    public ListUpdateHandler(HomeRevenueViewModel homeRevenueViewModel) {
        this.viewModel = homeRevenueViewModel;
    }

    @Override // t.o.b
    public final void e(Object obj) {
        HomeRevenueViewModel homeRevenueViewModel = this.viewModel;
        BannerResponse bannerResponse = (BannerResponse) obj;
        Intrinsics.checkNotNullParameter(homeRevenueViewModel, "this$0");
        i.k.l_2 observableField = homeRevenueViewModel.banners;
        // Reference comparison: the field is set and notified only when a different object
        // arrives.
        if (bannerResponse != observableField.h) {
            observableField.h = bannerResponse;
            observableField.e();
        }
        // hasBanners is updated on every response, even a repeated one.
        homeRevenueViewModel.hasBanners.g(!bannerResponse.getBanners().isEmpty());
    }
}
