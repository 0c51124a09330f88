/*
 * Sets up a share-payment screen for one outlet. start() launches the screen with an Outlet extra.
 * onCreate reads the outlet back for the toolbar title and hands it to a SharePaymentViewModel,
 * along with the injected QR, user, payment-link and analytics services. The view model is bound
 * to the container layout, and changes to its qrItems go to a ShareEventObserver that holds this
 * activity. Each resume logs an analytics screen view tagged with the partner name and the outlet
 * name.
 */
package com.ixretro.android.ui.home.receivepayment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import analytics.event.ScreenName
import app.analytics.tracker.CompositeAnalyticTracker
import app.ixretro.api.PaymentLinkService
import app.ixretro.api.QrCodeService
import app.data.UserDataManager
import app.databinding.OptionsBaseBinding
import app.inject.Injectable
import app.model.Company
import app.model.Outlet
import app.printing.BaseToolbarActivity
import app.payment.share.ShareEventObserver
import app.payment.share.SharePaymentViewModel
import com.ixretro.android.R
import javax.inject.Inject

class SharePaymentActivity : BaseToolbarActivity(), Injectable {
    companion object {
        const val defaultValue = 0

        fun start(context: Context, outlet: Outlet) {
            val intent = Intent(context, SharePaymentActivity::class.java)
            // This key must match the one onCreate reads, and PaymentLinkActivity reads the same
            // key for its outlet.
            intent.putExtra("EXTRA_OUTLET", outlet)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate and read again in onResume. The lifecycle always runs onResume after
     * onCreate, so the lateinit is set by then.
     */
    private lateinit var outlet: Outlet

    @Inject
    lateinit var standeeQrAPI: QrCodeService

    @Inject
    lateinit var mUserDataManager: UserDataManager

    @Inject
    lateinit var oneLinkAPI: PaymentLinkService

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    lateinit var sharePaymentViewModel: SharePaymentViewModel

    override val layoutResId = R.layout.activity_share_payment

    override val screenName: String = SharePaymentActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the extra is absent or is not an Outlet. start() always supplies one, but
        // other launchers must do the same.
        outlet = (intent.getParcelableExtra<Parcelable>("EXTRA_OUTLET") as? Outlet)!!
        setToolbarTitle(outlet.name)

        // The view model must be built before the binding below, because the binding takes it as
        // its options model.
        sharePaymentViewModel = SharePaymentViewModel(this, outlet, standeeQrAPI, mUserDataManager, oneLinkAPI, analyticTracker)
        val binding = DataBindingUtil.bind<OptionsBaseBinding>(findViewById<LinearLayout>(R.id.container))
        binding!!.options = sharePaymentViewModel
        sharePaymentViewModel.qrItems.observe(this, ShareEventObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Tracked in onResume so each return to this screen logs a view.
        analyticTracker.logScreen(ScreenName.OutletReceivePayment, mUserDataManager.getUserProfile().get().partnerName, outlet.name)
    }
}
