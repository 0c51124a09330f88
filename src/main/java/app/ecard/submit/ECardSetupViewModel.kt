package app.ecard.submit

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.analytics.tracker.CompositeAnalyticTracker
import app.analytics.tracker.accountToCountry
import app.analytics.tracker.progressDialog
import app.ixretro.api.EcardService
import app.common.DrawableFactory
import app.data.TranslationHelper
import app.data.UserDataManager
import app.model.Company
import app.model.Country
import app.model.ECards
import app.model.User
import com.ixretro.android.R
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * Exposes the data to be used in the E-card setup screen, namely:
    Ecard presets, read from eCards
    Currency of the user's city, read from userPlan
    2 configurable values, read from originalPrice and discountPercent
 */
class ECardSetupViewModel(
    @JvmField
    val context: Context,
    @JvmField val stringProvider: TranslationHelper,
    @JvmField val userDataManager: UserDataManager,
    val ecardsAPI: EcardService,
    @JvmField val analyticTracker: CompositeAnalyticTracker
) {

    /**
     * Must be assigned before updatePrice runs, since updatePrice reads eCards.preset; an
     * unassigned value throws on first access.
     */
    lateinit var eCards: ECards
    /**
     * One-element array holding the currency of the user's city. The current user must be
     * stored here, and a missing city or currency gives the text "null".
     */
    @JvmField val userPlan = arrayOf(userDataManager.getCurrentUser()!!.get().city?.currency.toString())
    @JvmField
    val tags = ObservableField<Array<String>>(arrayOf())

    @JvmField
    val originalPrice = ObservableField<String>()
    @JvmField
    val priceTrigger = ObservableInt()

    @JvmField
    var discountTrigger = ObservableInt()
    @JvmField
    val discountPercent = ObservableField<String>()
    @JvmField
    val promoCode = ObservableField<String>()
    @JvmField
    val clearTrigger = ObservableInt()
    @JvmField
    var resetTrigger = ObservableInt()
    @JvmField val discountedPrice = ObservableField<String>()
    @JvmField val displayPrice = ObservableField<String>()

    @JvmField
    val submitTrigger = ObservableInt()
    @JvmField
    val isVisible = ObservableBoolean(true)
    /**
     * No current user preference gives false.
     */
    @JvmField val isMyPlan = userDataManager.getCurrentUser()?.get()?.accountToCountry() == Country.MY

    @JvmField val selectedBackground = DrawableFactory.createRoundedDrawable(0, R.dimen.size_5, R.dimen.size_1, R.color.mid_green, R.color.mid_green)
    @JvmField val unselectedBackground = DrawableFactory.createRoundedDrawable(0, R.dimen.size_10, R.dimen.size_1, R.color.white, R.color.transparent)
    @JvmField val highlightBackground = DrawableFactory.createRoundedDrawable(0, R.dimen.size_10, R.dimen.size_1, R.color.mid_green, R.color.mid_green)

    // this updates the price to be paid after discount is applied
    fun updatePrice() {
        // Does nothing until both the original price and the discount are set. The discount may
        // carry a "%" sign, so "20%" becomes 20.
        originalPrice.get()?.let { price ->
            discountPercent.get()?.let { discountString ->
                val discount = discountString.replace("%", "").toInt()
                // Example: price 100 at 20% gives 100 - 0.2 * 100 = 80, stored as "80". Any
                // fraction is cut off by toInt.
                val disPrice = (price.toInt() - ((discount/100f) * price.toInt())).toInt().toString()
                discountedPrice.set(disPrice)
                discountedPrice.get()?.let { discPrice ->
                    if (eCards.preset.commissionEnabled) {
                        // Fee is commission percent of the discounted price, e.g. 10% of 80
                        // = 8.
                        val fee = (discPrice.toInt().toFloat()) * (eCards.preset.commission / 100f)
                        if (isMyPlan) {
                            // MY accounts deduct only the fee: 80 - 8 = "72.00". String.format
                            // uses the default locale's decimal separator.
                            val displayPriceMY = String.format("%.2f", (discPrice.toInt() - fee))
                            displayPrice.set(displayPriceMY)
                        } else {
                            // Other accounts also deduct gst percent of the fee. With a
                            // rate of 6: 80 - (8 + 0.48) = 71.52.
                            val predictableAmount = discPrice.toInt() - (fee + (((eCards.preset.gst)/100f) * fee))
                            val displayPriceOther = String.format("%.2f", (predictableAmount))
                            displayPrice.set(displayPriceOther)
                        }
                    } else {
                        // Without commission the shown price is the discounted price, e.g.
                        // "80.00".
                        val predictableAmount = (discPrice.toDouble())
                        val displayPriceOther = String.format("%.2f", (predictableAmount))
                        displayPrice.set(displayPriceOther)
                    }
                }
            }
        }
    }

    // sends the company id, the original price and the discounted price to the e-cards API
    fun submitECard() {
        // The same dialog goes to the progress shower and to both result handlers.
        val progressDialog = context.progressDialog
        val companyId = userDataManager.getUserProfile().get().id
        // Both prices must already be set by updatePrice, or these lines throw.
        val price = originalPrice.get()?.toInt()!!
        val discountPrice = discountedPrice.get()?.toInt()!!
        ecardsAPI.calculateEcard(companyId, price, discountPrice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ECardSetupProgressShower(progressDialog))
                .subscribe(ECardReviewNavigator(progressDialog, this), ECardSetupErrorHandler(progressDialog, this) as Action1<Throwable>)
    }

}
