/*
 * Shows one outlet's management options: partner code, cancellation code and receive payment. The
 * outlet comes either from a stored copy looked up by id or from a parcelable extra, and every
 * handler below reads it through `!!`. onCreate uses the country to decide whether the
 * receive-payment card is shown. onResume logs the screen and switches to the stored outlet when
 * its payment fields differ. Each click handler reports an analytics event, except the onboarding
 * path, and then opens the next screen.
 */
package com.ixretro.android.ui.account.outlet.managementselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import analytics.event.ButtonName
import analytics.event.PageName
import analytics.event.ScreenName
import app.analytics.tracker.AppUtils
import app.analytics.tracker.AppUtils.Helpers.fillDefaultsAndReport
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.UserDataManager
import app.inject.Injectable
import app.model.Company
import app.model.Country
import app.model.OnboardingStatus
import app.model.Outlet
import app.printing.BaseToolbarActivity
import com.ixretro.android.R
import com.ixretro.android.ui.account.outlet.managementselection.cancellationcode.CancellationCodeActivity
import com.ixretro.android.ui.account.outlet.managementselection.partnercode.PartnerCodeActivity
import com.ixretro.android.ui.eltavel.EltaVelActivity
import com.ixretro.android.ui.home.receivepayment.SharePaymentActivity
import javax.inject.Inject

class ManagementSelectionActivity : BaseToolbarActivity(), Injectable {
  companion object {
    /**
     * Both arguments are optional, but onCreate throws unless one of them yields an outlet; an id
     * of 0 is treated as no id.
     */
    fun start(context: Context, outlet: Outlet? = null, outletId: Int? = null) {
      var intent = Intent(context, ManagementSelectionActivity::class.java)
      intent.putExtra("EXTRA_OUTLET", outlet)
      intent.putExtra("EXTRA_OUTLET_ID", outletId)
      context.startActivity(intent)
    }
  }

  @Inject
  lateinit var userDataManager: UserDataManager
  @Inject
  lateinit var analyticTracker: CompositeAnalyticTracker


  override val layoutResId: Int = R.layout.activity_management_selection
  override var screenName: String = ManagementSelectionActivity::class.java.simpleName
  private var outlet: Outlet? = null
  private val card_receive_payment get() = findViewById<View>(R.id.card_receive_payment)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val outletId = intent.getIntExtra("EXTRA_OUTLET_ID", 0)
    if (outletId != 0) {
      // When an id is given, the stored outlet is required: a failed lookup throws here and does
      // not fall back to the extra.
      outlet = AppUtils.Helpers.findItemById(userDataManager, outletId)!!
    }

    if (outlet == null) {
      // Reached only when no id was given; `as?` turns a parcelable that is not an Outlet into
      // null, which `!!` then rejects.
      outlet = (intent.getParcelableExtra<Parcelable>("EXTRA_OUTLET") as? Outlet)!!
    }

    setToolbarTitle(outlet!!.name)
    // In MY the card depends on canReceivePayment, in SG on hasFavePayment, and in every other
    // country it is shown.
    val visibility = if (AppUtils.Helpers.cityToCountry(userDataManager) == Country.MY) {
      if (outlet!!.canReceivePayment) View.VISIBLE else View.GONE
    } else if (AppUtils.Helpers.cityToCountry(userDataManager) == Country.SG) {
      if (outlet!!.hasFavePayment) View.VISIBLE else View.GONE
    } else {
      View.VISIBLE
    }
    card_receive_payment.visibility = visibility
  }

  override fun onResume() {
    super.onResume()
    analyticTracker.logScreen(ScreenName.Outlet, userDataManager.getUserProfile().get().partnerName, outlet!!.name)

    // Take the stored copy of the outlet when its payment setup has changed meanwhile.
    val refreshedOutlet = AppUtils.Helpers.findItemById(userDataManager, outlet!!.id)
    // Only hasFavePayment, the QR code count and authCode are compared. For example, an outlet
    // that returns from onboarding with one QR code where it had none is replaced, while a change
    // to its name alone is not.
    if (refreshedOutlet != null && (outlet!!.hasFavePayment != refreshedOutlet.hasFavePayment ||
        outlet!!.qrCodes.size != refreshedOutlet.qrCodes.size ||
        outlet!!.authCode != refreshedOutlet.authCode)) {
      outlet = refreshedOutlet
    }
  }

  fun onPartnerCodeClicked(view: View) {
    analyticTracker.fillDefaultsAndReport(
      ButtonName.btn_partner_outletcode,
      PageName.outlet,
      partnerName = userDataManager.getUserProfile().get().partnerName,
      outletName = outlet!!.name
    )
    PartnerCodeActivity.start(view.context, outlet!!)
  }


  fun onCancellationCodeClicked(view: View) {
    analyticTracker.fillDefaultsAndReport(
      ButtonName.btn_cancellationcode,
      PageName.outlet,
      partnerName = userDataManager.getUserProfile().get().partnerName,
      outletName = outlet!!.name
    )
    CancellationCodeActivity.start(view.context, outlet!!)
  }


  fun onReceivePaymentClicked(view: View) {
    // Payment is shared only when it is set up and at least one QR code exists. Otherwise
    // onboarding opens, unless eligibility is already COMPLETED, in which case the tap does
    // nothing and nothing is reported.
    if (outlet!!.hasFavePayment && outlet!!.qrCodes.isNotEmpty()) {
      analyticTracker.fillDefaultsAndReport(
        ButtonName.btn_outlet_receive_payment,
        PageName.outlet,
        partnerName = userDataManager.getUserProfile().get().partnerName,
        outletName = outlet!!.name
      )
      SharePaymentActivity.start(view.context, outlet!!)
    } else if (AppUtils.Helpers.resolveEligibility(userDataManager, outlet!!.id) != OnboardingStatus.COMPLETED) {
      EltaVelActivity.start(view.context, outletId = outlet!!.id, showSetupBox = false)
    }
  }
}
