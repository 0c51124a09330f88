/*
 * Every change shows a new SwitchLanguageFragment through the parent fragment manager. When
 * showing throws IllegalStateException, nothing opens and the change is dropped.
 */
package app.staff.account

import androidx.lifecycle.Observer
import app.account.SwitchLanguageFragment

/**
 * Opens the language picker over the account tab.
 */
internal class TertiaryStateObserver(private val fragment: AccountFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        try {
            SwitchLanguageFragment().show(fragment.parentFragmentManager, SwitchLanguageFragment.TAG)
        } catch (ignored: IllegalStateException) {
            // Showing fails once the fragment manager has saved its state.
        }
    }
}
