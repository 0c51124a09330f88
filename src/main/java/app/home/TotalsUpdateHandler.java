package app.home;


import kotlin.jvm.internal.Intrinsics;
import app.model.RatingsReview;

/**
 * Copies the rating average, the reviews and the review count text into the view model.
 */
public final class TotalsUpdateHandler implements t.o.b {
    public final /* synthetic */ HomeRevenueViewModel viewModel;

    public TotalsUpdateHandler(HomeRevenueViewModel homeRevenueViewModel) {
        this.viewModel = homeRevenueViewModel;
    }

    @Override // t.o.b
    public final void e(Object obj) {
        HomeRevenueViewModel homeRevenueViewModel = this.viewModel;
        RatingsReview ratingsReview = (RatingsReview) obj;
        Intrinsics.checkNotNullParameter(homeRevenueViewModel, "this$0");
        if (ratingsReview.getSummary().getAverageRating() != null) {
            Double averageRating = ratingsReview.getSummary().getAverageRating();
            // A null or 0.0 average leaves hasRevenue and revenueAmount unchanged; 4.5 sets the
            // text "4.5".
            if (!(averageRating != null && averageRating.doubleValue() == 0.0d)) {
                homeRevenueViewModel.hasRevenue.g(true);
                homeRevenueViewModel.revenueAmount.g(ratingsReview.getSummary().getAverageRating().toString());
            }
        }
        // ratings is replaced only when reviews exist, and only for a different object.
        if (!ratingsReview.getSummary().getReviews().isEmpty()) {
            homeRevenueViewModel.hasReviews.g(true);
            i.k.l_2 observableField = homeRevenueViewModel.ratings;
            if (ratingsReview != observableField.h) {
                observableField.h = ratingsReview;
                observableField.e();
            }
        }
        // A positive count is built from "(" and the count; zero or below falls back to "(0".
        if (ratingsReview.getSummary().getReviewCount() > 0) {
            homeRevenueViewModel.reviewCountText.g(Intrinsics.stringPlus("(", Integer.valueOf(ratingsReview.getSummary().getReviewCount())));
            return;
        }
        i.k.l_2 observableField2 = homeRevenueViewModel.reviewCountText;
        if ("(0" != observableField2.h) {
            observableField2.h = "(0";
            observableField2.e();
        }
    }
}
