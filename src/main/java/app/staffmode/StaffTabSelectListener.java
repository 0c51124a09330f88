/*
 * Reacts to taps on the staff home bottom navigation. The account tab switches to the account
 * fragment. The orders and transactions tabs switch to their web fragments, refresh them, and log
 * a screen view with the company and outlet names of the saved staff user. Fragment fields are
 * read from the activity at tap time, so they must already exist, and StaffTabLabelsHandler may
 * replace them between taps.
 */
package app.staffmode;


import android.view.MenuItem;

import com.ixretro.android.R;
import com.ixretro.android.ui.staffmode.StaffHomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import analytics.event.ScreenName;
import app.analytics.tracker.CompositeAnalyticTracker;
import merchant.staff.StaffOutlet;
import merchant.staff.StaffOutletProfile;
import merchant.staff.StaffSettings;
import merchant.staff.StaffUser;
import app.orders.ui.WebFragment;
import app.staff.account.AccountFragment;

public final class StaffTabSelectListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final StaffHomeActivity activity;

    public StaffTabSelectListener(final StaffHomeActivity staffHomeActivity) {
        this.activity = staffHomeActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(final MenuItem menuItem) {
        StaffHomeActivity.Navigator navigator = StaffHomeActivity.Navigator;
        p.p.c.j_2.e(activity, "this$0");
        p.p.c.j_2.e(menuItem, "it");
        // Both tracking branches share this value. It stays empty whenever any link from
        // preferences to the outlet name is missing.
        String outletName = "";
        // Only the three staff tab ids do any work; every other id falls through to default.
        switch (menuItem.getItemId()) {
            case R.id.staffhome_bn_account:
            {
                final AccountFragment accountFragment = activity.staffAccountFragment;
                // Tapping the account tab before staffAccountFragment is set throws instead of
                // switching.
                if (accountFragment == null) {
                    p.p.c.j_2.l("staffAccountFragment");
                    throw null;
                }
                activity.switchFragment(accountFragment);
                break;
            }
            case R.id.staffhome_bn_ordering:
            {
                final WebFragment ordersFragment = activity.ordersFragment;
                if (ordersFragment == null) {
                    p.p.c.j_2.l("ordersFragment");
                    throw null;
                }
                activity.switchFragment(ordersFragment);
                // The field is read and checked again after switchFragment rather than reusing the
                // local.
                final WebFragment ordersFragment2 = activity.ordersFragment;
                if (ordersFragment2 == null) {
                    p.p.c.j_2.l("ordersFragment");
                    throw null;
                }
                // The orders refresh tells the page whether print jobs are pending.
                ordersFragment2.refreshData(activity.getPrinterController().hasPending());
                final CompositeAnalyticTracker analyticTracker = activity.getAnalyticTracker();
                final ScreenName orders = ScreenName.Orders;
                final com.f2prateek.rx.preferences2.Preference<StaffUser> userPreferences = activity.getUserDataManager().getUserPreferences();
                StaffUser staffUser;
                StaffSettings settings;
                StaffOutletProfile profile;
                String companyName;
                // The company name follows preferences, saved user, settings, profile and then
                // company_name. A null at any step gives an empty string, so a saved user with no
                // settings is tracked with an empty company.
                if (userPreferences == null || (staffUser = userPreferences.get()) == null
                        || (settings = staffUser.getSettings()) == null || (profile = settings.getProfile()) == null
                        || (companyName = profile.getCompany_name()) == null) {
                    companyName = "";
                }
                // Preferences are read a second time for the outlet name, which follows settings,
                // outlet and then name, and stays empty when any step is null.
                final com.f2prateek.rx.preferences2.Preference<StaffUser> userPreferences2 = activity.getUserDataManager().getUserPreferences();
                if (userPreferences2 != null) {
                    StaffUser staffUser2 = userPreferences2.get();
                    if (staffUser2 != null) {
                        StaffSettings settings2 = staffUser2.getSettings();
                        if (settings2 != null) {
                            StaffOutlet outlet = settings2.getOutlet();
                            if (outlet != null) {
                                String name = outlet.getName();
                                if (name != null) {
                                    outletName = name;
                                }
                            }
                        }
                    }
                }
                // For example, a user whose profile company is "Cafe" but who has no outlet is
                // tracked as Orders with "Cafe" and an empty outlet name.
                analyticTracker.trackScreen(orders, companyName, outletName);
                break;
            }
            case R.id.staffhome_bn_transactions:
            {
                final WebFragment transactionsFragment = activity.transactionsFragment;
                if (transactionsFragment == null) {
                    p.p.c.j_2.l("transactionsFragment");
                    throw null;
                }
                activity.switchFragment(transactionsFragment);
                final WebFragment transactionsFragment2 = activity.transactionsFragment;
                if (transactionsFragment2 == null) {
                    p.p.c.j_2.l("transactionsFragment");
                    throw null;
                }
                WebFragment.Factory factory = WebFragment.Factory;
                // Transactions always refresh with false, while orders pass whether the printer
                // controller has pending jobs.
                transactionsFragment2.refreshData(false);
                final CompositeAnalyticTracker analyticTracker2 = activity.getAnalyticTracker();
                final ScreenName transaction = ScreenName.Transaction;
                final com.f2prateek.rx.preferences2.Preference<StaffUser> userPreferences3 = activity.getUserDataManager().getUserPreferences();
                StaffUser staffUser3;
                StaffSettings settings3;
                StaffOutletProfile profile3;
                String companyName2;
                // These are the same null-safe lookups as in the orders branch, tracked here under
                // the Transaction screen name.
                if (userPreferences3 == null || (staffUser3 = userPreferences3.get()) == null
                        || (settings3 = staffUser3.getSettings()) == null || (profile3 = settings3.getProfile()) == null
                        || (companyName2 = profile3.getCompany_name()) == null) {
                    companyName2 = "";
                }
                final com.f2prateek.rx.preferences2.Preference<StaffUser> userPreferences4 = activity.getUserDataManager().getUserPreferences();
                if (userPreferences4 != null) {
                    StaffUser staffUser4 = userPreferences4.get();
                    if (staffUser4 != null) {
                        StaffSettings settings4 = staffUser4.getSettings();
                        if (settings4 != null) {
                            StaffOutlet outlet2 = settings4.getOutlet();
                            if (outlet2 != null) {
                                String name2 = outlet2.getName();
                                if (name2 != null) {
                                    outletName = name2;
                                }
                            }
                        }
                    }
                }
                analyticTracker2.trackScreen(transaction, companyName2, outletName);
                break;
            }
            default:
                break;
        }
        // Returning true tells BottomNavigationView to show the tapped item as selected. This
        // happens for every id, including the ones the switch ignores.
        return true;
    }
}
