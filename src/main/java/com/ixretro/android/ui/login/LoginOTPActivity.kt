/*
 * Shows the screen where a user types a one-time code sent for sign-in or verification. `start`
 * packs seven values into intent extras, and `onCreate` reads the same keys back into typed
 * fields. `onCreate` then builds a `PinViewModel` from those fields and the injected services,
 * binds it to the layout, and ties the code observer and two PIN widgets to this activity's
 * lifecycle. The injected fields must already be set when `onCreate` runs, since reading an unset
 * `lateinit` field throws.
 */
package com.ixretro.android.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.ixretro.android.R
import com.ixretro.android.widget.pin.PinExtraView
import com.ixretro.android.widget.pin.PinView

import app.ixretro.api.AccountService
import app.ixretro.api.DocumentService
import app.model.ContactMethod
import app.model.Country
import app.request.VerifyRoute
import app.printing.BaseToolbarActivity
import app.inject.Injectable
import app.data.UserSession
import app.data.UserDataManager
import app.data.TranslationHelper
import app.analytics.tracker.CompositeAnalyticTracker
import app.printer.bluetooth.NotificationTopicManager
import app.databinding.PinBinding2
import app.login.staff.PinViewModel
import app.login.staff.LoginOtpCodeAction

import javax.inject.Inject

class LoginOTPActivity : BaseToolbarActivity() ,
    Injectable {

    companion object {
        @JvmStatic
        fun start(
            context: Context, authMethod: ContactMethod, authUserID: String, verifyRoute: VerifyRoute,
            country: Country, requestId: String, isLogin: Boolean
        ) {
            context.startActivity(Intent(context, LoginOTPActivity::class.java).apply {
                putExtra("EXTRA_AUTH_METHOD", authMethod.method)
                putExtra("EXTRA_USER_ID", authUserID)
                putExtra("EXTRA_ROUTE", verifyRoute.route)
                putExtra("EXTRA_COUNTRY", country.code)
                putExtra("EXTRA_REQUEST_ID", requestId)
                putExtra("EXTRA_IS_LOGIN", isLogin)
            })
        }

        const val DEFAULT_VALUE=0
    }

    /**
     * These fields are set in `onCreate`; reading any `lateinit` one earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var authMethod: ContactMethod
    lateinit var authUserID: String
    lateinit var verifyRoute: VerifyRoute
    lateinit var country: Country
    lateinit var requestId: String
    var isLogin: Boolean = false

    lateinit var loginOTPViewModel: PinViewModel
    /**
     * Set from outside before `onCreate`, which passes these services straight into the view
     * model.
     */
    @Inject
    lateinit var userAPI: AccountService

    @Inject
    lateinit var businessAPI: DocumentService

    @Inject
    lateinit var userManager: UserSession

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var notificationHelper: NotificationTopicManager

    override
    /**
     * Yields the class's simple name, `"LoginOTPActivity"`.
     */
    val screenName: String
        get() = LoginOTPActivity::class.java.simpleName


    override val layoutResId: Int
        get() = R.layout.activity_login_otp

    /**
     * Keeps the soft keyboard shown whenever this window gains input focus, so the code can be
     * typed without tapping a field first.
     */
    override fun configureSoftInput() {
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes the text "null" through toString(), not a Kotlin null. For
        // the route, a value find returns null for throws here through !!.
        authMethod = ContactMethod.fromValue(intent.getStringExtra("EXTRA_AUTH_METHOD").toString())!!
        // Unlike the two lines around it, this result gets no `!!` and is stored as returned.
        country = Country.fromCode(intent.getStringExtra("EXTRA_COUNTRY").toString())
        verifyRoute = VerifyRoute.find(intent.getStringExtra("EXTRA_ROUTE").toString())!!
        authUserID = intent.getStringExtra("EXTRA_USER_ID").toString()
        requestId = intent.getStringExtra("EXTRA_REQUEST_ID").toString()
        // A missing flag reads as `false`, the same value the field starts with.
        isLogin = intent.getBooleanExtra("EXTRA_IS_LOGIN", false)
        // Built only after every extra is parsed, because the view model takes all of them along
        // with the injected services.
        loginOTPViewModel = PinViewModel(
            this, authMethod, country, verifyRoute, authUserID, requestId, userAPI,
            businessAPI, userManager, userDataManager, isLogin,
            stringProvider, analyticTracker, notificationHelper
        )

        // `!!` throws if `bind` returns null for the container view.
        val viewDataBinding =
            DataBindingUtil.bind<PinBinding2>(findViewById(R.id.container))!!
        viewDataBinding.viewModel = loginOTPViewModel


        // The activity is passed as the owner, so the observation is tied to this activity.
        loginOTPViewModel.pinSubtitle.observe(this, LoginOtpCodeAction(this))
        // `addObserver` needs `LifecycleObserver` instances, so both widgets receive this
        // activity's lifecycle events from here on.
        lifecycle.addObserver(findViewById<PinView>(R.id.view_otp))
        lifecycle.addObserver(findViewById<PinExtraView>(R.id.otp_lk_resend_otp))
    }

}
