/*
 * Error callback for a home view model request. If the fragment still has an activity, the
 * throwable goes to the shared HTTP error helper with a ToastMessageThree built from that activity
 * for feedback.
 */
package app.home;


import androidx.fragment.app.FragmentActivity;

import app.analytics.tracker.AppUtils;

public final class HomeRetryErrorHandler implements t.o.b {
    public final /* synthetic */ HomeRevenueViewModel viewModel;

    public HomeRetryErrorHandler(HomeRevenueViewModel homeRevenueViewModel) {
        this.viewModel = homeRevenueViewModel;
    }

    @Override // t.o.b
    public final void e(Object obj) {
        HomeRevenueViewModel homeRevenueViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        p.p.c.j_2.e(homeRevenueViewModel, "this$0");
        FragmentActivity activity = homeRevenueViewModel.getFragment().getActivity();
        // A detached fragment has no activity, so the error is then ignored.
        if (activity != null) {
            p.p.c.j_2.d(th, "throwable");
            AppUtils.Helpers.handleHttpError(activity, th, new ToastMessageThree(activity));
        }
    }
}
