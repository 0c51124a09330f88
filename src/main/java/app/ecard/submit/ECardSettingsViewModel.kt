package app.ecard.submit

import android.content.Context
import androidx.databinding.ObservableField
import app.analytics.tracker.CompositeAnalyticTracker
import app.analytics.tracker.accountToCountry
import app.ixretro.api.AccountService
import app.ixretro.api.EcardService
import app.common.DrawableFactory
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.model.Company
import app.model.Country
import app.model.ECardPreviewValue
import app.model.User
import com.ixretro.android.R

/**
 * Exposes the data to be used in the E-card settings screen, namely:
    Number of outlets with payments enabled, read from countTexts
    Currency of the user's city, read from planTexts
    Discount label, read from discountLabel
 */
class ECardSettingsViewModel(
    @JvmField
    val context: Context,
    stringProvider: TranslationHelper,
    @JvmField val userDataManager: UserDataManager,
    val applicationDataManager: AppDataSource,
    val ecardsAPI: EcardService,
    @JvmField val eCardPreviewValue: ECardPreviewValue,
    @JvmField val userAPI: AccountService,
    @JvmField
    val analyticTracker: CompositeAnalyticTracker
) {

    val countTexts: Array<String>
    val planTexts: Array<String>

    /**
     * Same "N% off" format as the preview screen, fixed at construction.
     */
    val discountLabel = ObservableField(eCardPreviewValue.discountRate.toString() + "% " + stringProvider.getFormattedString(R.string.ecards_off))

    init {
        // Counts only outlets with payments enabled; this is zero when none have them. The profile
        // must be stored.
        val count = userDataManager.getUserProfile().get().outlets.count { it.hasFavePayment }
        countTexts = arrayOf(count.toString())
        // One-element array with the city currency; a missing city or currency gives "null".
        val userPlan = arrayOf(userDataManager.getCurrentUser()!!.get().city?.currency.toString())
        planTexts =  userPlan
    }

    /**
     * False when no current user preference exists.
     */
    val isMyPlan = userDataManager.getCurrentUser()?.get()?.accountToCountry() == Country.MY
    /**
     * True only with two or more bank accounts.
     */
    val hasMultiplePlans = userDataManager.getUserProfile().get().numberOfBankAccounts > 1

    val selectedBackground = DrawableFactory.createRoundedDrawable(0, R.dimen.size_5, R.dimen.size_1, R.color.mid_green, R.color.mid_green)
    val unselectedBackground = DrawableFactory.createRoundedDrawable(0, R.dimen.size_10, R.dimen.size_1, R.color.white, R.color.transparent)
    val highlightBackground = DrawableFactory.createRoundedDrawable(0, R.dimen.size_10, R.dimen.size_1, R.color.mid_green, R.color.mid_green)
    val hintBackground = DrawableFactory.createRoundedDrawable(0, R.dimen.size_10, R.dimen.size_1, R.color.hint_background, R.color.hint_background)
    val hintOutlineBackground = DrawableFactory.createRoundedDrawable(0, R.dimen.size_10, R.dimen.size_1, R.color.hint_background, R.color.hint_background)
}
