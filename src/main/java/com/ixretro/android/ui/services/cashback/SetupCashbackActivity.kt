/*
 * Lets the user choose an outlet for cashback setup. onCreate builds a CashbackSetupPresenter from
 * the injected services, binds it to the container layout, and then adds a tinted radio button to
 * the radio_outlet group for each outlet that passes the filter. Each button reports its check
 * changes to a CashbackToggleListener that holds that button's outlet. onResume reports the screen
 * to analytics on every return.
 */
package com.ixretro.android.ui.services.cashback

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import analytics.event.ScreenName
import app.analytics.tracker.AppsFlyerTracker
import app.analytics.tracker.CompositeAnalyticTracker
import app.ixretro.api.BusinessSetupService
import app.printing.BaseToolbarActivity
import app.data.TranslationHelper
import app.data.UserDataManager
import app.data.UserSession
import app.databinding.PaymentMethodBaseBinding
import app.inject.Injectable
import app.cashback.setup.CashbackSetupPresenter
import app.cashback.setup.CashbackToggleListener
import com.ixretro.android.R
import javax.inject.Inject

class SetupCashbackActivity : BaseToolbarActivity(), Injectable {
    companion object {
        /**
         * An outlet id equal to this value marks the end of the list in onCreate's loop.
         */
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var setupApi: BusinessSetupService
    @Inject
    lateinit var userDataManager: UserDataManager
    @Inject
    lateinit var userManager: UserSession
    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker
    @Inject
    lateinit var appsflyerAnalyticTracker: AppsFlyerTracker
    @Inject
    lateinit var stringProvider: TranslationHelper
    lateinit var setupCashbackViewModel: CashbackSetupPresenter
    override val screenName: String = SetupCashbackActivity::class.java.simpleName
    override val layoutResId: Int = R.layout.activity_setup_cashback
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(stringProvider.getFormattedString(R.string.setup_cashback_title))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        setupCashbackViewModel = CashbackSetupPresenter(this,
                userManager, userDataManager, setupApi, analyticTracker, stringProvider,appsflyerAnalyticTracker)
        val binding = DataBindingUtil.bind<PaymentMethodBaseBinding>(findViewById<FrameLayout>(R.id.container))!!
        binding.viewModel = setupCashbackViewModel


        // outlets with payment enabled and no cashback rate set yet
        var eligibleOutlets = userDataManager.getUserProfile().get().outlets
        .filter { it.hasFavePayment && it.outletDetails?.cashbackRate == 0 }
        // Example: if the eligible outlets have ids 5, 0 and 7, only outlet 5 gets a button,
        // because the loop breaks at 0 and never reaches 7.
        for (outlet in eligibleOutlets) {
            // stops at the first outlet with the default id
            if (outlet.id == DEFAULT_VALUE) {
                break
            }
            var radioButton = RadioButton(this)
            radioButton.text = outlet.name
            // The minus sign means "not checked". Android uses the first row that matches, so an
            // unchecked button is tinted dark gray and a checked one positive_green.
            var states = arrayOf(intArrayOf(- android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
            var colors = intArrayOf(Color.DKGRAY, ContextCompat.getColor(this, R.color.positive_green))
            var colorStateList = ColorStateList(states, colors)
            radioButton.buttonTintList = colorStateList
            // Each listener gets its own outlet, so the presenter side can tell which outlet was
            // toggled.
            radioButton.setOnCheckedChangeListener(CashbackToggleListener(this, outlet))
            // The RadioGroup keeps only one button checked at a time, so a new choice fires the
            // listener twice: once for the button being unchecked and once for the button being
            // checked.
            findViewById<RadioGroup>(R.id.radio_outlet).addView(radioButton)
        }
    }

    /**
     * Tracked on every resume, not only on first open. Both profile and settings data must be
     * loaded, or get() throws.
     */
    override fun onResume() {
        super.onResume()
        // Sends the partner name from the profile and the name from the settings along with the
        // screen.
        analyticTracker.trackScreen(ScreenName.SetupCashback,
                userDataManager.getUserProfile().get().partnerName,
                userDataManager.getUserSettings().get().name)
    }
}
