package app.ecard.submit

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.analytics.tracker.CompositeAnalyticTracker
import app.analytics.tracker.utils.accountToCountry
import app.analytics.tracker.utils.createProgressDialog
import app.ixretro.api.EcardService
import app.common.DrawableFactory
import app.data.DataResult
import app.data.TranslationHelper
import app.data.UserDataManager
import app.model.Company
import app.model.Country
import app.model.ECards
import app.model.User
import com.ixretro.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Exposes the data to be used in the E-card setup screen, namely:
    Ecard presets, read from eCards
    Currency of the user's city, read from userPlan
    2 configurable values, read from originalPrice and discountPercent
 */
class ECardSetupViewModel(
    val context: Context,
    private val stringProvider: TranslationHelper,
    val userDataManager: UserDataManager,
    private val ecardsAPI: EcardService,
    val analyticTracker: CompositeAnalyticTracker
) {

    /**
     * Must be assigned before updatePrice runs, since updatePrice reads eCards.preset; an
     * unassigned value throws on first access.
     */
    lateinit var eCards: ECards
    /**
     * One-element array holding the currency of the user's city. The current user must be a
     * Success result here, and a missing city or currency gives the text "null".
     */
    private val userPlan = arrayOf((userDataManager.getCurrentUser()!! as DataResult.Success<User>).value.city?.currency.toString())
    val tags = ObservableField<Array<String>>(arrayOf())

    val originalPrice = ObservableField<String>()
    val priceTrigger = ObservableInt()

    var discountTrigger = ObservableInt()
    val discountPercent = ObservableField<String>()
    val promoCode = ObservableField<String>()
    val clearTrigger = ObservableInt()
    var resetTrigger = ObservableInt()
    private val discountedPrice = ObservableField<String>()
    private val displayPrice = ObservableField<String>()

    val submitTrigger = ObservableInt()
    val isVisible = ObservableBoolean(true)
    /**
     * A null user result gives false, but a non-Success result throws on the cast.
     */
    private val isMyPlan = (userDataManager.getCurrentUser() as DataResult.Success<User>?)?.value?.accountToCountry() == Country.MY

    val selectedBackground = DrawableFactory.instance.createRoundedDrawable(0, R.dimen.size_5, R.dimen.size_1, R.color.mid_green, R.color.mid_green)
    val unselectedBackground = DrawableFactory.instance.createRoundedDrawable(0, R.dimen.size_10, R.dimen.size_1, R.color.white, R.color.transparent)
    val highlightBackground = DrawableFactory.instance.createRoundedDrawable(0, R.dimen.size_10, R.dimen.size_1, R.color.mid_green, R.color.mid_green)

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
                    if (eCards.preset.commissionRate) {
                        // Fee is commissionEnabled percent of the discounted price, e.g. 10% of 80
                        // = 8.
                        val fee = (discPrice.toInt().toFloat()) * (eCards.preset.commissionEnabled / 100f)
                        if (isMyPlan) {
                            // MY accounts deduct only the fee: 80 - 8 = "72.00". String.format
                            // uses the default locale's decimal separator.
                            val displayPriceMY = String.format("%.2f", (discPrice.toInt() - fee))
                            displayPrice.set(displayPriceMY)
                        } else {
                            // Other accounts also deduct discountRate percent of the fee. With a
                            // rate of 6: 80 - (8 + 0.48) = 71.52.
                            val predictableAmount = discPrice.toInt() - (fee + (((eCards.preset.discountRate)/100f) * fee))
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
        val progressDialog = createProgressDialog(context)
        val companyId = (userDataManager.getUserProfile() as DataResult.Success<Company>).value.id
        // Both prices must already be set by updatePrice, or these lines throw.
        val price = originalPrice.get()?.toInt()!!
        val discountPrice = discountedPrice.get()?.toInt()!!
        ecardsAPI.calculateEcard(companyId, price, discountPrice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ECardSetupProgressShower(progressDialog))
                .subscribe(ECardReviewNavigator(progressDialog, this), ECardSetupErrorHandler(progressDialog, this))
    }

}
