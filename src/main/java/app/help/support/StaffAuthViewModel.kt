package app.help.support

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.UserDataManager
import app.model.Country
import app.network.api.SettingsApi

/**
 * context is public because ErrorToastHandler reads it to build its dialog.
 */
class StaffAuthViewModel(
    val context: Context,
    private val staffAuthAPI: SettingsApi,
    private val userDataManager: UserDataManager,
    private val country: Country,
    private val analyticTracker: CompositeAnalyticTracker
) {
    /**
     * Every value set here reaches ErrorToastHandler through the subscription made in init.
     */
    val errorMessage = ObservableField<String>()
    val isLoading = ObservableBoolean(false)

    init {
        // every posted error message is shown through the error handler
        AppUtils.Helpers.observeString(errorMessage).subscribe { error -> ErrorToastHandler(this)(error) }
    }
}
