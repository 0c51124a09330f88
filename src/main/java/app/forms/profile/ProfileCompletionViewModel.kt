/*
 * Decides which profile-completion banner state applies to a user. It exposes that state, its
 * visibility, a rounded blue background and an observable URL for data binding. The state is
 * chosen once at construction, first from the eligibility and verification flags and, failing
 * those, from the onboarding status ordinal. Visibility then follows from the chosen state's
 * ordinal. Last, the user's language stream is subscribed with a BannerTitleConsumer built from
 * this model, the user data manager and the translation helper.
 */
package app.forms.profile

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.tracker.AppUtils
import app.common.SingleLiveEvent
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.model.OnboardingStatus
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R
import com.ixretro.android.widget.bluebanner.ProfileCompletionView.ProfileCompletionState

/**
 * CheckResult lint is suppressed for the whole class, which covers the unstored result of
 * subscribe in init.
 */
@SuppressLint("CheckResult")
class ProfileCompletionViewModel(userDataManager: UserDataManager,
                                 applicationDataManager: AppDataSource,
                                 stringProvider: TranslationHelper,
                                 isEligible: Boolean = false,
                                 isVerified: Boolean = false,
                                 val rppUrl: String = ""): ViewModel() {

    @JvmField
    val refreshTrigger = SingleLiveEvent<Any>()
    /**
     * Built once at construction: a rectangle with a size_6 corner radius and a size_1 stroke,
     * using the same translucent blue for stroke and fill.
     */
    @JvmField
    val background =  IxreTroApplication.get().applicationContext.run {
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = resources.getDimension(R.dimen.size_6)
            setStroke(resources.getDimension(R.dimen.size_1).toInt(), ContextCompat.getColor(this@run, R.color.blue_transparent))
            setColor(ContextCompat.getColor(this@run, R.color.blue_transparent))
        }
    }
    @JvmField
    val visibility: Int
    @JvmField val urlLiveData = ObservableField<String>()
    @JvmField
    val completionState: ProfileCompletionState

    init {
        // When both flags are true, that case wins whatever the onboarding status. Example:
        // isEligible true, isVerified false and status ordinal 2 gives CLAIM_STARTER_KIT, while
        // ordinal 3 gives NOT_ELIGIBLE.
        completionState = when {
            (isEligible && isVerified) -> ProfileCompletionState.REQUIRED_RPP_DOCUMENT
            // branches keyed on the onboarding status ordinal
            else -> when (AppUtils.Helpers.resolveEligibilityDefault(userDataManager).ordinal) {
                1, 5 -> ProfileCompletionState.SETUP_PROFILE
                2 -> ProfileCompletionState.CLAIM_STARTER_KIT
                else -> {
                    if (isEligible && isVerified && AppUtils.Helpers.resolveEligibilityDefault(userDataManager) != OnboardingStatus.ACTIVATE_FAVEPAY) ProfileCompletionState.REQUIRED_RPP_DOCUMENT else ProfileCompletionState.NOT_ELIGIBLE
                }
            }
        }
        // banner is shown only for the states with ordinals 1 to 3
        when (completionState.ordinal) {

            1, 2, 3 -> visibility = View.VISIBLE
            else -> visibility = View.GONE

        }

        applicationDataManager.getUserLanguage().asObservable().subscribe(
            BannerTitleConsumer(this, userDataManager, stringProvider)
        )
    }
}
