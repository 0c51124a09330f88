/*
 * Swaps the main activity's content container to one of five screens, chosen by fully qualified
 * class name, and creates a new fragment instance on each call.
 */
package app.main.listeners

import androidx.fragment.app.Fragment
import app.account.AccountFragment
import app.analytics.tracker.CompositeAnalyticTracker
import app.cashback.handlers.ServiceHomeFragment
import app.data.TranslationHelper
import app.data.UserDataManager
import app.home.HomeFragment
import app.transactions.TransactionsFragment
import app.web.DataFragment
import com.ixretro.android.R
import com.ixretro.android.ui.main.MainActivity

class FragmentNavigator(val activity: MainActivity,
                        val userDataManager: UserDataManager,
                        val stringProvider: TranslationHelper,
                        val analyticTracker: CompositeAnalyticTracker) {

    fun replaceFragment(fragment: Fragment) {
        val fragmentManager = activity.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The tag is the simple class name, while navigateTo matches the full name; commit applies
        // the replacement later and throws if the activity has already saved its state.
        fragmentTransaction.replace(R.id.content, fragment, fragment.javaClass.simpleName)
        fragmentTransaction.commit()
    }

    fun navigateTo(screenName: String) {
        // An unmatched name, such as a simple class name, leaves the screen unchanged.
        when (screenName) {
            HomeFragment::class.java.name -> replaceFragment(HomeFragment())
            DataFragment::class.java.name -> replaceFragment(DataFragment())
            ServiceHomeFragment::class.java.name -> replaceFragment(ServiceHomeFragment())
            AccountFragment::class.java.name -> replaceFragment(AccountFragment())
            TransactionsFragment::class.java.name -> replaceFragment(TransactionsFragment())
        }
    }
}
