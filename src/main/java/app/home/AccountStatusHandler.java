/*
 * Turns a revenue response into the home screen's revenue state: it clears the loading flag, then
 * calls setRevenueState with a flag and the two day amounts. If either day has positive cents, the
 * amounts are shown with the flag false. If both days are zero or less, a user settings record
 * with a non-zero id decides the flag from its Fave payment or deals values. Otherwise the
 * profile's outlets are scanned instead.
 */
package app.home;


import kotlin.jvm.internal.Intrinsics;
import app.model.Company;
import app.model.Outlet;
import app.model.RevenueResponse;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AccountStatusHandler implements t.o.b {
    public final /* synthetic */ HomeRevenueViewModel viewModel;

    public AccountStatusHandler(HomeRevenueViewModel homeRevenueViewModel) {
        this.viewModel = homeRevenueViewModel;
    }

    @Override // t.o.b
    public final void e(Object obj) {
        HomeRevenueViewModel homeRevenueViewModel = this.viewModel;
        RevenueResponse revenueResponse = (RevenueResponse) obj;
        p.p.c.j_2.e(homeRevenueViewModel, "this$0");
        // Loading ends before any branch runs, so it is cleared even on the path that passes empty
        // strings.
        homeRevenueViewModel.getLoadingState().set(false);
        boolean hasInactiveOutlet = false;
        // Example: today 0 cents and yesterday 1500 cents fails this test and falls to the final
        // else, with the flag false and both amounts shown.
        if (revenueResponse.getToday_revenue().getCents() <= 0 && revenueResponse.getYesterday_revenue().getCents() <= 0) {
            // A non-zero settings id selects the settings check; an id of 0 falls back to the
            // per-outlet scan.
            if (homeRevenueViewModel.getUserDataManager().getUserSettings().get().getId() != 0) {
                if (homeRevenueViewModel.getUserDataManager().getUserSettings().get().getHasFavePayment() || Intrinsics.areEqual(homeRevenueViewModel.getUserDataManager().getUserSettings().get().getHasFaveDeals(), Boolean.TRUE)) {
                    homeRevenueViewModel.setRevenueState(false, revenueResponse.getToday_revenue().getAmount(), revenueResponse.getYesterday_revenue().getAmount());
                    return;
                } else {
                    // With neither payment nor deals enabled, the flag is true and both amounts
                    // are replaced by empty strings.
                    homeRevenueViewModel.setRevenueState(true, "", "");
                    return;
                }
            } else {
                List<Outlet> outlets = homeRevenueViewModel.getUserDataManager().getUserProfile().get().getOutlets();
                // True when some outlet has neither Fave payment nor Fave deals
                if (!(outlets instanceof Collection) || !outlets.isEmpty()) {
                    Iterator<Outlet> iterator = outlets.iterator();
                    while (iterator.hasNext()) {
                        Outlet next = iterator.next();
                        // Deals must equal FALSE exactly; an outlet with payment false and deals
                        // null does not count, and the scan goes on.
                        if (!next.getHasFavePayment() && p.p.c.j_2.a(next.getHasFaveDeals(), Boolean.FALSE)) {
                            hasInactiveOutlet = true;
                            break;
                        }
                    }
                }
                homeRevenueViewModel.setRevenueState(hasInactiveOutlet, revenueResponse.getToday_revenue().getAmount(), revenueResponse.getYesterday_revenue().getAmount());
                return;
            }
        } else {
            homeRevenueViewModel.setRevenueState(false, revenueResponse.getToday_revenue().getAmount(), revenueResponse.getYesterday_revenue().getAmount());
        }
    }
}
