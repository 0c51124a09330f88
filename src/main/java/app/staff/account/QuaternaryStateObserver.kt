/*
 * The stored preferences are read at each change, not once. When none are stored, the country
 * passed to HelpActivity.start is null.
 */
package app.staff.account

import androidx.lifecycle.Observer
import app.analytics.tracker.AppUtils
import com.ixretro.android.ui.help.HelpActivity

/**
 * Opens help in staff mode for the staff user's country.
 */
internal class QuaternaryStateObserver(private val fragment: AccountFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val staffUser = fragment.userDataManager.getUserPreferences()?.get()
        HelpActivity.start(fragment.requireContext(), staffUser?.let { AppUtils.Helpers.getCountry(it) }, true)
    }
}
