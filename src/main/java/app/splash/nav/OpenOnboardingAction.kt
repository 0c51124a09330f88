/*
 * Starts the onboarding screen from the splash screen whenever it is invoked with a string.
 */
package app.splash.nav

import android.content.Intent
import com.ixretro.android.ui.onboarding.OnboardingActivity
import com.ixretro.android.ui.splash.SplashActivity

class OpenOnboardingAction(private val activity: SplashActivity) : (String) -> Unit {
    override fun invoke(s: String) {
        val intent = Intent(activity, OnboardingActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the task first, so back cannot return to splash.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }
}
