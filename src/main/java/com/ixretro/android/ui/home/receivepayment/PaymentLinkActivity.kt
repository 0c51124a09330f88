/*
 * Builds the payment-link form for one outlet. The Outlet from the launching intent, the injected
 * user data and the PaymentLinkService go into a ShareAmountViewModel, which becomes the
 * data-binding model of the container view. Field hints are set from the current user's city
 * currency. Amount changes from the view model are delivered to a PaymentLinkTextObserver that
 * holds this activity.
 */
package com.ixretro.android.ui.home.receivepayment

import android.os.Bundle
import android.os.Parcelable
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.ixretro.api.PaymentLinkService
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.PaymentFormBinding
import app.inject.Injectable
import app.model.Outlet
import app.model.User
import app.printing.BaseToolbarActivity
import app.payment.share.PaymentLinkTextObserver
import app.payment.share.ShareAmountViewModel
import com.ixretro.android.R
import com.ixretro.android.widget.CurrencyEditText
import javax.inject.Inject

class PaymentLinkActivity : BaseToolbarActivity(), Injectable {
    companion object {
        const val initialValue = 0
    }

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var oneLinkAPI: PaymentLinkService

    lateinit var paymentLinkViewModel: ShareAmountViewModel

    override val layoutResId = R.layout.activity_payment_link

    override val screenName: String = PaymentLinkActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(stringProvider.getFormattedString(R.string.payment_link_header))
        val bundle = intent
        // The safe cast followed by !! throws if EXTRA_OUTLET is missing or is not an Outlet, so
        // every caller must supply it.
        val outlet = (bundle.getParcelableExtra<Parcelable>("EXTRA_OUTLET") as? Outlet)!!
        paymentLinkViewModel = ShareAmountViewModel(userDataManager, outlet, this,oneLinkAPI)
        val binding = DataBindingUtil.bind<PaymentFormBinding>(findViewById<RelativeLayout>(R.id.rl_container))
        binding!!.viewModel = paymentLinkViewModel

        // Non-Indonesian users get a two-decimal hint, and others get the whole number
        // initialValue. For a currency X, the hint is "X 0.00" or "X 0". getCurrentUser()!! throws
        // if no user is held.
        findViewById<CurrencyEditText>(R.id.paymentlink_tx_amount).hint = if (paymentLinkViewModel.isNotIndonesia)
            "${userDataManager.getCurrentUser()!!.get().city?.currency} 0.00"
            else "${userDataManager.getCurrentUser()!!.get().city?.currency} ${initialValue}"
        findViewById<EditText>(R.id.paymentlink_tx_remarks).hint = "eg. Receipt ID 12345 / This is for 2x\nBlueberry Cheesecake"
        // observe is passed this activity as its owner, so updates are tied to this screen's
        // lifecycle.
        paymentLinkViewModel.amountLiveData.observe(this, PaymentLinkTextObserver(this))
    }
}
