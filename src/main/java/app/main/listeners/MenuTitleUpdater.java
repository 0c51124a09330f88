/*
 * Relabels the five bottom navigation tabs each time a string arrives, reading every title again
 * from the activity's string provider. The incoming string only triggers the refresh and is not
 * used. Each tab is looked up on its own in the bottom_navigation menu and skipped if the menu
 * lacks it.
 */
package app.main.listeners;

import android.view.MenuItem;

import com.ixretro.android.R;
import com.ixretro.android.ui.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import p.p.c.Intrinsics;
public final class MenuTitleUpdater implements n.a.i.d {
  public final MainActivity activity;

  public MenuTitleUpdater(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(Object obj) {
    MainActivity activity = this.activity;
    String item = (String) obj;
    MainActivity.Navigator navigator = MainActivity.Navigator;
    Intrinsics.e(activity, "this$0");
    // The activity's layout must contain bottom_navigation; otherwise the lookup yields null and
    // this call fails.
    MenuItem findItem = ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu().findItem(R.id.managerhome_bn_home);
    // Menu.findItem returns null for an id that is not in the menu, so a missing tab is skipped
    // rather than failing.
    if (findItem != null) {
      findItem.setTitle(activity.getStringProvider().getString(R.string.home_tab_home));
    }
    MenuItem findItem2 = ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu().findItem(R.id.managerhome_bn_data);
    if (findItem2 != null) {
      findItem2.setTitle(activity.getStringProvider().getString(R.string.home_tab_data));
    }
    MenuItem findItem3 = ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu().findItem(R.id.managerhome_bn_set_service);
    if (findItem3 != null) {
      findItem3.setTitle(activity.getStringProvider().getString(R.string.home_tab_service));
    }
    MenuItem findItem4 = ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu().findItem(R.id.managerhome_bn_transactions);
    if (findItem4 != null) {
      findItem4.setTitle(activity.getStringProvider().getString(R.string.home_tab_transactions));
    }
    // Each tab is set independently, so the order of these blocks does not affect the result.
    MenuItem findItem5 = ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu().findItem(R.id.managerhome_bn_account);
    if (findItem5 != null) {
      findItem5.setTitle(activity.getStringProvider().getString(R.string.home_tab_acc));
    }
  }
}
