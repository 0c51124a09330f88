/*
 * Success callback for the RPP document request. It posts a pair to the view model's event bus
 * that holds whether an RPP link is required and the link itself.
 */
package app.home;


import app.model.RppDocument;

public final class PairUpdateHandler implements t.o.b {
    public final /* synthetic */ HomeRevenueViewModel viewModel;

    public PairUpdateHandler(HomeRevenueViewModel homeRevenueViewModel) {
        this.viewModel = homeRevenueViewModel;
    }

    @Override // t.o.b
    public final void e(Object obj) {
        HomeRevenueViewModel homeRevenueViewModel = this.viewModel;
        RppDocument rppDocument = (RppDocument) obj;
        p.p.c.j_2.e(homeRevenueViewModel, "this$0");
        homeRevenueViewModel.getEventBus().setValue(new kotlin.Pair<>(Boolean.valueOf(rppDocument.getRequireRppLink()), rppDocument.getIxretroRppLink()));
    }
}
