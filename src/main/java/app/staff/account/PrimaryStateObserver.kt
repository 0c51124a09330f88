/*
 * Any value posted to the observed LiveData launches the splash with false as its second argument;
 * the value itself is ignored.
 */
package app.staff.account

import androidx.lifecycle.Observer
import com.ixretro.android.ui.splash.SplashActivity

/**
 * The first action, offered only while a manager is signed in: leaves staff mode. The splash
 * routes a signed-in manager to the manager home and drops the stored staff session.
 */
internal class PrimaryStateObserver(private val fragment: AccountFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        SplashActivity.launch(fragment.requireContext(), false)
    }
}
