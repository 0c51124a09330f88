/*
 * Starts the home education walkthrough. It records a button click and a screen view for the
 * education banner, both carrying the current partner name and settings name. It then builds four
 * education pages and opens EducationActivity with them.
 */
package app.main.listeners

import analytics.event.ButtonName
import analytics.event.HomeSection
import analytics.event.PageName
import analytics.event.ScreenName
import app.analytics.tracker.trackButtonClick
import app.education.EducationModel
import com.ixretro.android.R
import com.ixretro.android.ui.main.MainActivity
import com.ixretro.android.util.education.EducationActivity

class OpenEducationAction(val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val mainViewModel = activity.mainViewModel
        // The profile's partnerName and the settings' name are the two context values sent with
        // both analytics calls.
        mainViewModel.analyticTracker.trackButtonClick(ButtonName.btn_show_me_around, PageName.home, HomeSection.education_banner,
                mainViewModel.userDataManager.getUserProfile().get().partnerName, mainViewModel.userDataManager.getUserSettings().get().name)
        val analyticTracker = mainViewModel.analyticTracker
        val screenName = ScreenName.HomeEducation
        analyticTracker.logScreen(screenName, mainViewModel.userDataManager.getUserProfile().get().partnerName,
                mainViewModel.userDataManager.getUserSettings().get().name)
        // Each page is an icon, a title and a body, with the texts taken from stringProvider;
        // pages are kept in the order added: number, engage, help, staff mode.
        val educationItems = ArrayList<EducationModel>()
        educationItems.add(EducationModel(R.drawable.ic_education_number,
                mainViewModel.stringProvider.getString(R.string.education_title_number),
                mainViewModel.stringProvider.getString(R.string.education_content_number)))
        educationItems.add(EducationModel(R.drawable.ic_education_engage,
                mainViewModel.stringProvider.getString(R.string.education_title_engage),
                mainViewModel.stringProvider.getString(R.string.education_content_engage_feed)))
        educationItems.add(EducationModel(R.drawable.ic_education_help,
                mainViewModel.stringProvider.getString(R.string.education_title_help),
                mainViewModel.stringProvider.getString(R.string.education_content_help)))
        educationItems.add(EducationModel(R.drawable.ic_education_staff_mode,
                mainViewModel.stringProvider.getString(R.string.education_title_staft_mode),
                mainViewModel.stringProvider.getString(R.string.education_content_staft_mode)))
        // The same ScreenName logged above is passed on, together with the HOME type and the
        // home_education page name.
        EducationActivity.startEducation(mainViewModel.activity, educationItems, EducationActivity.EducationType.HOME, screenName, PageName.home_education)
    }

}
