package app.help.support

import android.content.Context
import androidx.databinding.ObservableBoolean
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.UserDataManager
import app.data.UserSession
import app.model.Country
import com.ixretro.android.R

/***
 * Resolves help email and contact details by country
 */
class HelpSupportViewModel(
    @JvmField val context: Context,
    val userDataManager: UserDataManager,
    val analyticTracker: CompositeAnalyticTracker,
    private val country: Country?,
    @JvmField val staffMode: Boolean,
    val userManager: UserSession
) {

    val isContactEnabled: ObservableBoolean = ObservableBoolean(true)
    /**
     * Blocks the constructing thread until the login observable emits its first value.
     */
    val isLoggedIn: Boolean = !userManager.observeIsEmpty().toBlocking().first()
    /**
     * Always false for Country.ID, whatever the descriptor checks return.
     */
    val isStaffAccess: Boolean = resolveCountry() !=
            Country.ID && (AppUtils.Helpers.hasNonEmptyValue(userDataManager) || AppUtils.Helpers.hasOptionalDescriptor(userDataManager))


    /**
     * Function to resolve the help email based on country
     * @return the third help email for any other or unknown country
     */
    fun getEmail(): String {
        // Array order is fixed: index 0 for MY, 1 for SG, 2 for any other or null country.
        return when (resolveCountry()) {
            Country.MY ->
                context.resources.getStringArray(R.array.help_email)[0]
            Country.SG ->
                context.resources.getStringArray(R.array.help_email)[1]
            else ->
                context.resources.getStringArray(R.array.help_email)[2]
        }
    }

    /**
     * helper function to resolve country based on different flow
     * @return nullable country
     */
    private fun resolveCountry(): Country? {
        // With the descriptor, an explicit country wins, else the country of the city is used.
        return if (AppUtils.Helpers.hasOptionalDescriptor(userDataManager)) {
            country ?: AppUtils.Helpers.cityToCountry(userDataManager)
        } else {
            when (country) {
                // Without it, a null country falls back to the profile address, and null
                // preferences give null.
                null -> userDataManager.getUserPreferences()?.get()?.let {
                    AppUtils.Helpers.getCountryFromAddress(it)
                }
                else -> country
            }
        }
    }

    /**
     * Function to decide the help contact
     * @return helpContact number
     */
    fun getPhone(): String {
        return when (resolveCountry()) {
            Country.SG ->
                context.resources.getStringArray(R.array.help_contact)[1]
            Country.MY ->
                context.resources.getStringArray(R.array.help_contact)[0]
            else -> {
                // Side effect: contact is disabled for other countries and never re-enabled in
                // this class.
                isContactEnabled.set(false)
                ""
            }
        }
    }
}
