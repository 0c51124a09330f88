/*
 * Every change builds a new confirmation dialog. When the fragment is not attached, its context is
 * null and no dialog is shown.
 */
package app.staff.account

import androidx.lifecycle.Observer
import app.analytics.tracker.AppUtils
import com.ixretro.android.R

/**
 * The second action: asks before signing out; only the sign-out button runs SignOutAction2.
 */
internal class SecondaryStateObserver(private val fragment: AccountFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val context = fragment.context ?: return
        AppUtils.Helpers.showAlertDialog(
            context,
            fragment.stringProvider.getString(R.string.account_sign_out_dialog_desc),
            positiveTextId = R.string.account_sign_out,
            negativeTextId = R.string.cta_cancel,
            positiveAction = SignOutAction2(fragment),
            negativeAction = NoOpAction
        ).show()
    }
}
