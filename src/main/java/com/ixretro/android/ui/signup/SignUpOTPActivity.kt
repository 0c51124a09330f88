/*
 * Hosts the one-time PIN step of sign-up. launch packs the sign-up details into an Intent, and
 * onCreate unpacks them into fields and hands them, with the injected services, to a
 * PinVerifyViewModel that is bound to the PIN layout. The view model's title LiveData updates the
 * screen through OtpTitleConsumer. The PIN entry and resend views observe the activity lifecycle.
 * Going back closes this screen and reopens SignUpActivity for the same country.
 */
package com.ixretro.android.ui.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.analytics.tracker.AppsFlyerTracker
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.TranslationHelper
import app.data.UserDataManager
import app.data.UserSession
import app.databinding.PinEntryBinding
import app.ixretro.api.AccountService
import app.ixretro.api.DocumentService
import app.inject.Injectable
import app.model.ContactMethod
import app.model.Country
import app.printing.BaseToolbarActivity
import app.request.VerifyRoute
import app.signup.verify.OtpTitleConsumer
import app.signup.verify.PinVerifyViewModel
import com.ixretro.android.R
import com.ixretro.android.widget.pin.PinExtraView
import com.ixretro.android.widget.pin.PinView
import javax.inject.Inject

class SignUpOTPActivity : BaseToolbarActivity(),
    Injectable {

  @Inject internal lateinit var userAPI: AccountService
  @Inject internal lateinit var businessAPI: DocumentService
  @Inject internal lateinit var userManager: UserSession
  @Inject internal lateinit var userDataManager: UserDataManager
  @Inject internal lateinit var analyticTracker: CompositeAnalyticTracker

  @Inject
  internal lateinit var stringProvider: TranslationHelper
  @Inject lateinit var appsflyerAnalyticTracker: AppsFlyerTracker

  override val screenName: String = SignUpOTPActivity::class.java.simpleName

  @LayoutRes override val layoutResId: Int = R.layout.activity_signup_otp

  lateinit var country: Country
  lateinit var signUpOTPViewModel: PinVerifyViewModel
  lateinit var authMethod: ContactMethod
  lateinit var authUserID: String
  lateinit var verifyRoute: VerifyRoute
  lateinit var businessName: String
  lateinit var inviteCode: String
  lateinit var requestId: String
  var categoryId: Int = 0
  /**
   * Stays null for every country except Country.SG, where a missing extra reads as false.
   */
  var mccEligibility: Boolean? = null

  override fun onCreate(savedInstanceState: Bundle?) {

    super.onCreate(savedInstanceState)
    authMethod = ContactMethod.fromValue(intent.getStringExtra("EXTRA_AUTH_METHOD")
        .toString())!!
    country = Country.fromCode(intent.getStringExtra("EXTRA_COUNTRY")
        .toString())
    // VerifyRoute.find must recognise the route string that launch wrote, or !! throws and the
    // screen fails to start.
    verifyRoute = VerifyRoute.find(intent.getStringExtra("EXTRA_ROUTE")
        .toString())!!
    authUserID = intent.getStringExtra("EXTRA_USER_ID")
        .toString()
    businessName = intent.getStringExtra("EXTRA_BUSINESS_NAME")
        .toString()
    inviteCode = intent.getStringExtra("EXTRA_INVITE_CODE")
        .toString()
    requestId = intent.getStringExtra("EXTRA_REQUEST_ID")
        .toString()
    categoryId = intent.getIntExtra("EXTRA_CATEGORY_ID", 0)
    // Only Country.SG reads the eligibility flag, even though launch always writes the extra.
    if (country == Country.SG) {
      mccEligibility = intent.getBooleanExtra("EXTRA_MCC_ELIGIBILITY", false)
    }

    this.signUpOTPViewModel = PinVerifyViewModel(this, authMethod, country, verifyRoute,
        authUserID, businessName, inviteCode, requestId, categoryId, mccEligibility, userAPI,
        businessAPI, userManager, userDataManager, analyticTracker, stringProvider,
        appsflyerAnalyticTracker)
    // The container must be the root of the PinEntryBinding layout, or bind throws.
    val opload = DataBindingUtil.bind<PinEntryBinding>(findViewById<ConstraintLayout>(R.id.container))!!
    opload.setViewModel(this.signUpOTPViewModel)

    // The observation is tied to this activity's lifecycle, so title updates stop once the
    // activity is destroyed.
    this.signUpOTPViewModel.title.observe(this, OtpTitleConsumer(this) as Observer<String>)

    // From here on, the PIN entry view and the resend view receive this activity's lifecycle
    // events.
    lifecycle.addObserver(findViewById<PinView>(R.id.view_otp))
    lifecycle.addObserver(findViewById<PinExtraView>(R.id.otp_lk_resend_otp))

  }

  /**
   * After the default back handling, finish closes this screen. FLAG_ACTIVITY_CLEAR_TOP removes
   * any activities above an existing SignUpActivity in the task. The country extra is sent again
   * because SignUpActivity reads it in onCreate.
   */
  override fun onBackPressed() {
    super.onBackPressed()
    finish()
    val intent = Intent(this, SignUpActivity::class.java)
    intent.putExtra("EXTRA_COUNTRY", country.code)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    startActivity(intent)
  }

  /**
   * Asks for the soft keyboard to be shown whenever this window gains input focus.
   */
  override fun configureSoftInput() {
    this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
  }

  companion object Launcher {

    /**
     * Writes every extra that onCreate reads, under the same keys. Auth method, route and country
     * travel as their string fields and are looked up again on arrival, so each must round-trip
     * through fromValue, find or fromCode.
     */
    public fun launch(
      context: Context,
      authMethod: ContactMethod,
      authUserID: String,
      verifyRoute: VerifyRoute,
      country: Country,
      businessName: String,
      inviteCode: String,
      requestId: String,
      categoryId: Int,
      mccEligibility: Boolean?
    ) {
      val intent = Intent(context, SignUpOTPActivity::class.java)
      intent.putExtra("EXTRA_AUTH_METHOD", authMethod.method)
      intent.putExtra("EXTRA_USER_ID", authUserID)
      intent.putExtra("EXTRA_ROUTE", verifyRoute.route)
      intent.putExtra("EXTRA_COUNTRY", country.code)
      intent.putExtra("EXTRA_BUSINESS_NAME", businessName)
      intent.putExtra("EXTRA_INVITE_CODE", inviteCode)
      intent.putExtra("EXTRA_REQUEST_ID", requestId)
      intent.putExtra("EXTRA_CATEGORY_ID", categoryId)
      intent.putExtra("EXTRA_MCC_ELIGIBILITY", mccEligibility)
      context.startActivity(intent)
    }
  }
}
