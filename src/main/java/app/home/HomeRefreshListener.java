/*
 * Swipe-to-refresh handler for the home fragment. It clears the canShow flag, then reloads
 * revenue, banners, ratings and the feed summary through the fragment's view model. It turns off
 * the refresh spinner as soon as those calls return, so the spinner is not tied to their results.
 */
package app.home;


import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixretro.android.R;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final /* synthetic */ HomeFragment fragment;

    public HomeRefreshListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        final HomeFragment homeFragment = this.fragment;
        p.p.c.j_2.e(homeFragment, "this$0");
        // homeViewModel is read again before each call; a null at any read drops into the matching
        // branch below, which throws after passing the field name.
        HomeRevenueViewModel homeRevenueViewModel = homeFragment.homeViewModel;
        if (homeRevenueViewModel != null) {
            // The flag is cleared first, before any reload call is made.
            homeRevenueViewModel.getCanShowFlag().set(false);
            HomeRevenueViewModel homeRevenueViewModel2 = homeFragment.homeViewModel;
            if (homeRevenueViewModel2 != null) {
                homeRevenueViewModel2.loadRevenue();
                HomeRevenueViewModel homeRevenueViewModel3 = homeFragment.homeViewModel;
                if (homeRevenueViewModel3 != null) {
                    homeRevenueViewModel3.loadBanners();
                    HomeRevenueViewModel homeRevenueViewModel4 = homeFragment.homeViewModel;
                    if (homeRevenueViewModel4 != null) {
                        homeRevenueViewModel4.loadRatings();
                        HomeRevenueViewModel homeRevenueViewModel5 = homeFragment.homeViewModel;
                        if (homeRevenueViewModel5 != null) {
                            homeRevenueViewModel5.loadFeedSummary();
                            // The spinner is found through the revenue_refresh id and stopped
                            // right after the four load calls return.
                            View view = homeFragment.getView();
                            ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.revenue_refresh))).setRefreshing(false);
                            return;
                        }
                        p.p.c.j_2.l("homeViewModel");
                        throw null;
                    }
                    p.p.c.j_2.l("homeViewModel");
                    throw null;
                }
                p.p.c.j_2.l("homeViewModel");
                throw null;
            }
            p.p.c.j_2.l("homeViewModel");
            throw null;
        }
        // Reached when homeViewModel is null at the very first read; the throw ends the method on
        // that path.
        p.p.c.j_2.l("homeViewModel");
        throw null;
    }
}
