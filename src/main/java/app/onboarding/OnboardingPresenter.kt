package app.onboarding

import android.content.Context
import androidx.databinding.ObservableField
import analytics.event.ScreenName
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.AppDataSource
import app.model.Country

/**
 * Subscribes to language changes on construction. Each instance dispatches the OnBoarding screen
 * name to the tracker once.
 */
class OnboardingPresenter(private val context: Context,
                          private val analyticTracker: CompositeAnalyticTracker,
                          applicationDataManager: AppDataSource) {

    val onboardingStatus = ObservableField<String>()

    var onboardingPreferences: Country? = null

    init {
        applicationDataManager.userLanguage.asObservable().subscribe(LocaleSelector(this))

        AppUtils.Helpers.dispatchWithDefaults(analyticTracker, ScreenName.OnBoarding)
    }
}
