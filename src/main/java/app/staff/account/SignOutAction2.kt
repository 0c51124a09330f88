/*
 * Signs the user out when invoked. It reports the sign-out button tap, resets the chat user and
 * the app's user state, closes the activity stack and opens the splash screen.
 */
package app.staff.account

import android.content.Intent
import analytics.event.ButtonName
import analytics.event.PageName
import app.analytics.tracker.AppUtils.Helpers.fillDefaultsAndReport
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.ui.splash.SplashActivity
import com.freshchat.consumer.sdk.Freshchat

internal class SignOutAction2(private val accountFragment: AccountFragment) : Function0<Unit> {

    override fun invoke() {
        val signUserOut = fun() {
            with(accountFragment) {
                // Reported first, using the company and outlet names from the preferences, or
                // empty names when any link in the chain is null.
                analyticTracker.fillDefaultsAndReport(
                    ButtonName.btn_signout, PageName.account, partnerName = (userDataManager.getUserPreferences()?.get()?.settings?.profile?.company_name)
                        ?: "",
                    outletName = (userDataManager.getUserPreferences()?.get()?.settings?.outlet?.name)
                        ?: ""
                )

                Freshchat.resetUser(requireContext())
                IxreTroApplication.getInstance().resetUserState()
                // finishAffinity closes this activity and those beneath it in the task before the
                // splash screen is started.
                activity?.finishAffinity()
                startActivity(Intent(requireContext(), SplashActivity::class.java))
            }
        }

        signUserOut()

    }
}
