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

/**
 * Validates an entered amount and requests a payment link for it.
 */
class ShareAmountViewModel(
        val userDataManager: UserDataManager,
        val outlet: Outlet,
        context: Context,
        val oneLinkAPI: PaymentLinkService) {

    val amountLiveData: MutableLiveData<String> = MutableLiveData<String>("")
    val errorMessageEvent = ObservableField<String>()
    val isAmountValid = ObservableBoolean(false)
    val shareTexts= arrayOf(
            (userDataManager.userProfile as k.g.a.a.e_2<Company>).b().partnerName,
            outlet.name)
    val titleRes = R.string.cta_share_link

    val qrDrawable = AppUtils.Helpers.buildBorderDrawable(DrawableFactory.instance)

    /**
     * This is also true when there is no current user, because null is not equal to Country.ID.
     */
    val isNotIndonesia = (userDataManager.currentUser as k.g.a.a.e_2<User>?)?.
            b()?.
            let { AppUtils.Helpers.accountToCountry(it) } != Country.ID
    /**
     * Minimum amount per country: MY 0.05, SG 0.1, ID 1.0. Other countries, or no user, give 0.0.
     */
    val minAmount = (userDataManager.currentUser as k.g.a.a.e_2<User>?)?.
            b()?.
            let { AppUtils.Helpers.accountToCountry(it) }?.let {
        when(it) {
            Country.MY -> 0.05
            Country.SG -> 0.1
            Country.ID -> 1.0
            else -> 0.0
        }
    } ?: 0.0

    val submitAction = object : () -> Unit {
        override fun invoke() {
            // amountLiveData starts as "", and the !! throws only if it holds null.
            val currency = amountLiveData.value!!
            val amount = parseAmount(currency)

            val progressDialog = AppUtils.Helpers.createProgressDialog(context)

            val company = (userDataManager.userProfile as k.g.a.a.e_2<Company>).b()

            // One progress dialog goes to the show action and to both the success and error
            // handlers.
            oneLinkAPI.getPaymentLinkForAmount(outlet.id, company.id, amount).
                    m(t.t.a.b()).
                    i(k.k.f.x.a.g.z0()).
                    g(DialogShowAction(progressDialog)).
                    l(ShareLinkSuccessHandler(progressDialog, this@ShareAmountViewModel, context),
                            ShareErrorHandler(progressDialog, context))
        }
    }

    /**
     * Strips the currency text, then the grouping separator and spaces. For example, with currency
     * "RM", "RM 1,234.50" becomes 1234.5. In Indonesia, "Rp 10.000" becomes 10000.0. Any leftover
     * non-digit text, or an empty result, throws NumberFormatException.
     */
    fun parseAmount(amountInString: String): Double {
        // Throws if there is no current user, city or currency.
        val currency = (userDataManager.currentUser as k.g.a.a.e_2<User>?)?.b()?.city?.currency!!

        val noCurrencyAmount = amountInString.replace(currency, "")

        val formattedAmount = noCurrencyAmount.replace(if (isNotIndonesia) "," else ".", "").
                replace(" ", "")

        return if (isNotIndonesia)
            formattedAmount.toDouble()
        else
            formattedAmount.toInt().toDouble()
    }

}
