/*
 * Maps each bottom navigation item to a new instance of its screen fragment and hands it to the
 * navigator to replace the current one. Returning true marks the tapped item as selected; an id
 * outside the five handled ones returns false, so the view keeps its previous selection.
 */
package app.main.listeners;

import android.view.MenuItem;

import com.ixretro.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.account.AccountFragment;
import app.cashback.handlers.ServiceHomeFragment;
import app.home.HomeFragment;
import app.transactions.TransactionsFragment;
import app.web.DataFragment;

import p.p.c.Intrinsics;
public final class BottomNavSelectionListener implements BottomNavigationView.OnNavigationItemSelectedListener {
  public final FragmentNavigator navigator;

  public BottomNavSelectionListener(FragmentNavigator fragmentNavigator) {
    this.navigator = fragmentNavigator;
  }

  @Override
  public final boolean onNavigationItemSelected(MenuItem menuItem) {
    FragmentNavigator fragmentNavigator = this.navigator;
    Intrinsics.e(fragmentNavigator, "this$0");
    Intrinsics.e(menuItem, "item");
    // A fresh fragment is built on every tap, even when the tab that is already showing is chosen
    // again.
    switch (menuItem.getItemId()) {
      case R.id.managerhome_bn_account:
        fragmentNavigator.replaceFragment(new AccountFragment());
        return true;
      case R.id.managerhome_bn_data:
        fragmentNavigator.replaceFragment(new DataFragment());
        return true;
      case R.id.managerhome_bn_home:
        fragmentNavigator.replaceFragment(new HomeFragment());
        return true;
      case R.id.managerhome_bn_set_service:
        // The service tab first marks the tutorial as seen in user data, then switches screens, so
        // the flag is set on every visit.
        fragmentNavigator.getUserDataManager().hasSeenTutorial().set(Boolean.TRUE);
        fragmentNavigator.replaceFragment(new ServiceHomeFragment());
        return true;
      case R.id.managerhome_bn_transactions:
        fragmentNavigator.replaceFragment(new TransactionsFragment());
        return true;
      default:
        return false;
    }
  }
}
