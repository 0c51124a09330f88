/*
 * Gathers what an education walkthrough uses: its activity, user data, analytics, screen names,
 * type and pages. resetEducationFlag clears the first-time flag that matches the type.
 */
package app.education

import app.analytics.tracker.CompositeAnalyticTracker
import analytics.event.PageName
import analytics.event.ScreenName
import app.data.UserDataManager
import com.ixretro.android.util.education.EducationActivity

class EducationScreen(
    val activity: EducationActivity,
    val userDataManager : UserDataManager,
    val analyticTracker: CompositeAnalyticTracker,
    val trackingScreen : ScreenName,
    val tappedScreenName : PageName,
    private val educationType : EducationActivity.EducationType,
    val educationList : ArrayList<EducationModel>
) {

    /**
     * HOME clears the new-user flag and FEED the new-to-feed flag. The when has no else branch, so
     * each EducationType value must have a branch of its own.
     */
    fun resetEducationFlag() {
        val value = when(educationType) {
            EducationActivity.EducationType.HOME -> {
                userDataManager.isNewUser()
            }
            EducationActivity.EducationType.FEED -> {
                userDataManager.isNewToFeed()
            }
        }

        value.set(false)
    }


}
