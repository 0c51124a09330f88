/*
 * Holds the state for sharing a payment link for an amount the user types: the entered text, a
 * validity flag, an error-message field and display values. AmountTextWatcher runs the text
 * through parseAmount, compares the result with minAmount and sets isAmountValid. submitAction
 * parses the same text again and requests a payment link for this outlet and the profile's
 * company. It shows a progress dialog while the request is subscribed and passes the results to
 * ShareLinkSuccessHandler and ShareErrorHandler. The user's country sets both the minimum amount
 * and the number format.
 */
package app.payment.share

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.analytics.tracker.AppUtils
import app.ixretro.api.PaymentLinkService
import app.common.DrawableFactory
import app.data.UserDataManager
import app.model.Company
import app.model.Country
import app.model.Outlet
import app.model.User
import com.ixretro.android.R
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class ShareAmountViewModel(
        @JvmField val userDataManager: UserDataManager,
        @JvmField
        val outlet: Outlet,
        context: Context,
        val oneLinkAPI: PaymentLinkService) {

    /**
     * Starts as "", so the watcher marks the amount invalid until text arrives, and the !! reads
     * of this value do not fail on a new instance.
     */
    @JvmField
    val amountLiveData: MutableLiveData<String> = MutableLiveData<String>("")
    @JvmField
    val errorMessageEvent = ObservableField<String>()
    @JvmField
    val isAmountValid = ObservableBoolean(false)
    /**
     * Built once at construction from the profile's partner name and the outlet name. Later
     * profile changes do not update it.
     */
    @JvmField
    val shareTexts= arrayOf(
            userDataManager.getUserProfile().get().partnerName,
            outlet.name)
    @JvmField
    val titleRes = R.string.cta_share_link

    @JvmField val qrDrawable = AppUtils.Helpers.buildBorderDrawable(DrawableFactory)

    /**
     * Also true when there is no current user, because null is not Country.ID. In that case
     * parseAmount uses the comma-grouped format.
     */
    @JvmField val isNotIndonesia = userDataManager.getCurrentUser()?.
            get()?.
            let { AppUtils.Helpers.accountToCountry(it) } != Country.ID
    /**
     * The lowest accepted amount for each country, for example 0.1 for SG. Any other country, or a
     * missing user, gives 0.0, so any parsed amount of zero or more passes.
     */
    @JvmField val minAmount = userDataManager.getCurrentUser()?.
            get()?.
            let { AppUtils.Helpers.accountToCountry(it) }?.let {
        when(it) {
            Country.MY -> 0.05
            Country.SG -> 0.1
            Country.ID -> 1.0
            else -> 0.0
        }
    } ?: 0.0

    @JvmField
    val submitAction = object : () -> Unit {
        override fun invoke() {
            // Parses the current text again at submit time instead of reusing the value from the
            // watcher's check.
            val currency = amountLiveData.value!!
            val amount = parseAmount(currency)

            // A new dialog is created for each submit. DialogShowAction receives it for the
            // subscribe step, and both result handlers receive it too.
            val progressDialog = AppUtils.Helpers.createProgressDialog(context)

            val company = userDataManager.getUserProfile().get()

            // The request runs on the io scheduler and its results are delivered on the main
            // thread, where the handlers use the context.
            oneLinkAPI.getPaymentLinkForAmount(outlet.id, company.id, amount).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    doOnSubscribe(DialogShowAction(progressDialog)).
                    subscribe(ShareLinkSuccessHandler(progressDialog, this@ShareAmountViewModel, context),
                            ShareErrorHandler(progressDialog, context) as Action1<Throwable>)
        }
    }

    /**
     * Strips the currency text, then the grouping separator and spaces. For example, with currency
     * "RM", "RM 1,234.50" becomes 1234.5. In Indonesia, "Rp 10.000" becomes 10000.0. Any leftover
     * non-digit text, an empty result or an Indonesian amount past Int gives NaN, which the amount
     * checks mark invalid.
     */
    fun parseAmount(amountInString: String): Double {
        // The !! throws if the current user, its city or its currency is missing.
        val currency = userDataManager.getCurrentUser()?.get()?.city?.currency!!

        val noCurrencyAmount = amountInString.replace(currency, "")

        val formattedAmount = noCurrencyAmount.replace(if (isNotIndonesia) "," else ".", "").
                replace(" ", "")

        return (if (isNotIndonesia)
            formattedAmount.toDoubleOrNull()
        else
            formattedAmount.toIntOrNull()?.toDouble()) ?: Double.NaN
    }

}
