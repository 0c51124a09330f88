/*
 * Success callback for the feed summary request. It writes the summary's total as decimal text
 * into activeSummary, so a total of 12 becomes "12".
 */
package app.home;


import app.model.FeedSummary;

public final class ResultCountHandler implements t.o.b {
    public final /* synthetic */ HomeRevenueViewModel viewModel;

    public ResultCountHandler(HomeRevenueViewModel homeRevenueViewModel) {
        this.viewModel = homeRevenueViewModel;
    }

    @Override // t.o.b
    public final void e(Object obj) {
        HomeRevenueViewModel homeRevenueViewModel = this.viewModel;
        FeedSummary feedSummary = (FeedSummary) obj;
        p.p.c.j_2.e(homeRevenueViewModel, "this$0");
        homeRevenueViewModel.getActiveSummary().set(String.valueOf(feedSummary.getTotal()));
    }
}
