/*
 * Shows the ViewSwitcher child whose index equals the selected tab (0 the first, 1 the second);
 * the String argument is ignored.
 */
package app.login.manager

import android.widget.ViewSwitcher
import com.ixretro.android.R
import com.ixretro.android.ui.login.managerlogin.ManagerLoginActivity

class SwitchViewLambda(private val activity: ManagerLoginActivity) : (Int, String) -> Unit {
    override fun invoke(selectedTab: Int, s: String) {
        activity.findViewById<ViewSwitcher>(R.id.viewswitcher).displayedChild = selectedTab
    }
}
