/*
 * Holds the onboarding state as observables for binding. On construction it subscribes
 * LocaleSelector, given this presenter, to the user's language. It also reports the onboarding
 * screen to the analytics tracker with default values.
 */
package app.onboarding

import android.content.Context
import androidx.databinding.ObservableField
import analytics.event.ScreenName
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.AppDataSource
import app.model.Country

class OnboardingPresenter(@JvmField val context: Context,
                          @JvmField val tracker: CompositeAnalyticTracker,
                          applicationDataManager: AppDataSource) {

    @JvmField
    val onboardingStatus = ObservableField<String>()

    @JvmField var country: Country? = null

    init {
        applicationDataManager.getUserLanguage().asObservable().subscribe(LocaleSelector(this))

        AppUtils.Helpers.dispatchWithDefaults(tracker, ScreenName.OnBoarding)
    }
}
