/*
 * Applies a ratings response to the home view model in three independent steps. A non-zero average
 * sets hasRevenue and the rating text. Any recent reviews set hasRatings and store the response.
 * The total then fills the review count text.
 */
package app.home;


import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ObservableField;

import app.model.RatingsReview;

public final class TotalsUpdateHandler implements t.o.b {
    public final /* synthetic */ HomeRevenueViewModel viewModel;

    public TotalsUpdateHandler(HomeRevenueViewModel homeRevenueViewModel) {
        this.viewModel = homeRevenueViewModel;
    }

    @Override // t.o.b
    public final void e(Object obj) {
        HomeRevenueViewModel homeRevenueViewModel = this.viewModel;
        RatingsReview ratingsReview = (RatingsReview) obj;
        p.p.c.j_2.e(homeRevenueViewModel, "this$0");
        if (ratingsReview.getSummary().getAverageRating() != null) {
            Double averageRating = ratingsReview.getSummary().getAverageRating();
            // A null or 0.0 average leaves hasRevenue and ratingsSummary unchanged; 4.5 sets the
            // text "4.5".
            if (!(averageRating != null && averageRating.doubleValue() == 0.0d)) {
                homeRevenueViewModel.getHasRevenue().set(true);
                homeRevenueViewModel.getRatingsSummary().set(ratingsReview.getSummary().getAverageRating().toString());
            }
        }
        // ratingsReview is replaced only when reviews exist, and only for a different object.
        if (!ratingsReview.getSummary().getRecentReviews().isEmpty()) {
            // hasRatings is only ever set true here; an empty review list leaves its earlier value
            // in place.
            homeRevenueViewModel.getHasRatings().set(true);
            ObservableField<RatingsReview> observableField = homeRevenueViewModel.getRatingsReview();
            if (ratingsReview != observableField.get()) {
                observableField.set(ratingsReview);
            }
        }
        if (ratingsReview.getSummary().getTotal() > 0) {
            // The text is an opening parenthesis followed by the count, so a total of 7 gives
            // "(7"; no closing parenthesis is added here.
            homeRevenueViewModel.getReviewCountText().set(Intrinsics.stringPlus("(", Integer.valueOf(ratingsReview.getSummary().getTotal())));
            return;
        }
        ObservableField<String> observableField2 = homeRevenueViewModel.getReviewCountText();
        // A total of 0 or below shows "(0"; the field is set only when it does not already hold
        // that same string object.
        if ("(0" != observableField2.get()) {
            observableField2.set("(0");
        }
    }
}
