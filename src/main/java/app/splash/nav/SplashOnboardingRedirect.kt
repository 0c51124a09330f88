/*
 * Sends the user from the splash screen to onboarding when invoked.
 */
package app.splash.nav

import android.content.Intent
import com.ixretro.android.ui.onboarding.OnboardingActivity
import com.ixretro.android.ui.splash.SplashActivity

class SplashOnboardingRedirect(private val activity: SplashActivity): (String) -> Unit {
    override fun invoke(p1: String) {
        val intent = Intent(activity, OnboardingActivity::class.java)
        // Clearing the task first keeps the splash screen out of the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }
}
