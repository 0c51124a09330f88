/*
 * A function object that signs the user out. It first reports the sign-out press using the view
 * model's tracker, while profile and settings still hold the signed-in names. It then resets the
 * Freshchat user and the application's user state, and finally launches the splash screen with
 * forceReset set to false.
 */
package app.account

import com.ixretro.android.IxreTroApplication
import com.ixretro.android.ui.splash.SplashActivity
import com.freshchat.consumer.sdk.Freshchat

import analytics.event.ButtonName
import analytics.event.PageName
import app.analytics.tracker.AppUtils

class SignOutAction(private val accountViewModel: AccountViewModel) : () -> Unit {
    override fun invoke() {
        with (accountViewModel){
            AppUtils.fillDefaultsAndReport(
                tracker = analyticTracker,
                buttonName = ButtonName.btn_signout,
                pageName = PageName.account,
                partnerName = mUserDataManager.getUserProfile().get().partnerName,
                outletName = mUserDataManager.getUserSettings().get().name
            )

            Freshchat.resetUser(mFragment.context)
            IxreTroApplication.getInstance().resetUserState()
            SplashActivity.launch(mFragment.requireContext(), forceReset = false)
        }
    }
}
