/*
 * Refreshes the staff home screen each time it receives a value, without reading that value. It
 * sets the labels of the transactions, orders and account tabs from the activity's string
 * provider. From the second call on, it also rebuilds the web fragments for those tabs. The orders
 * fragment is rebuilt only while printing is enabled, but the transactions fragment is rebuilt on
 * every later call.
 */
package app.staffmode;


import android.view.MenuItem;

import com.ixretro.android.R;
import com.ixretro.android.ui.staffmode.StaffHomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.common.AppScreen;
import app.common.UrlBuilder;
import app.orders.ui.WebFragment;

public final class StaffTabLabelsHandler implements i.q.p_2 {
    public final StaffHomeActivity activity;

    public StaffTabLabelsHandler(final StaffHomeActivity staffHomeActivity) {
        this.activity = staffHomeActivity;
    }

    @Override
    public final void d(final Object obj) {
        StaffHomeActivity.Navigator navigator = StaffHomeActivity.Navigator;
        final UrlBuilder urlBuilder = UrlBuilder.INSTANCE;
        p.p.c.j_2.e(activity, "this$0");
        // Each label is looked up and set on its own, and a menu item that is not found is skipped
        // instead of failing.
        final MenuItem findItem = ((BottomNavigationView)activity.findViewById(R.id.bottom_navigation)).getMenu().findItem(R.id.staffhome_bn_transactions);
        if (findItem != null) {
            findItem.setTitle((CharSequence)activity.getStringProvider().getString(R.string.home_tab_transactions));
        }
        final MenuItem findItem2 = ((BottomNavigationView)activity.findViewById(R.id.bottom_navigation)).getMenu().findItem(R.id.staffhome_bn_ordering);
        if (findItem2 != null) {
            findItem2.setTitle((CharSequence)activity.getStringProvider().getString(R.string.home_tab_orders));
        }
        final MenuItem findItem3 = ((BottomNavigationView)activity.findViewById(R.id.bottom_navigation)).getMenu().findItem(R.id.staffhome_bn_account);
        if (findItem3 != null) {
            findItem3.setTitle((CharSequence)activity.getStringProvider().getString(R.string.home_tab_acc));
        }
        // the first emission only marks the screen as set up; later ones rebuild the tabs
        if (!activity.getInitialized()) {
            activity.setInitialized(true);
        } else {
            // staffHomeViewModel must be set by now, or the handler throws before either fragment
            // is replaced.
            final PrinterConnection staffHomeViewModel = activity.staffHomeViewModel;
            if (staffHomeViewModel == null) {
                p.p.c.j_2.l("staffHomeViewModel");
                throw null;
            }
            if (staffHomeViewModel.getPrintEnabled()) {
                // The new fragment is stored in activity.ordersFragment as it is shown, and that
                // field is the one StaffTabSelectListener switches to on the orders tab. When
                // printing is off, the field keeps its earlier fragment. The enum name serves as
                // the tag.
                activity.showFragment(activity.ordersFragment = WebFragment.Factory.newInstance(urlBuilder.buildOrderUrl(activity.getUserDataManager(), activity.getApplicationDataManager(), AppScreen.TABLE_ORDERING, "", false), true, true), StaffHomeTab.ORDERS.name());
            }
            // The new instance replaces activity.transactionsFragment and is shown under the
            // TRANSACTION name. The only factory argument that differs from the orders call is the
            // last flag, which is false here and true for orders.
            activity.showFragment(activity.transactionsFragment = WebFragment.Factory.newInstance(urlBuilder.buildOrderUrl(activity.getUserDataManager(), activity.getApplicationDataManager(), AppScreen.TRANSACTIONS, "", false), true, false), StaffHomeTab.TRANSACTION.name());
        }
    }
}
