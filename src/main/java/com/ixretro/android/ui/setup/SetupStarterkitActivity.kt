/*
 * Shows a form for starter-kit delivery address, name and phone plus one more field, and closes in
 * response to an event from its view model. onCreate builds a SetupViewModel from the injected
 * services and binds it to the form. The view model's eventBus is handed to FinishActivityAction
 * together with this activity. The companion's launch starts the screen, and back presses and
 * resumes are reported to analytics with the stored partner and outlet names.
 */
package com.ixretro.android.ui.setup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ixretro.android.R
import analytics.event.ButtonName
import analytics.event.PageName
import analytics.event.ScreenName
import app.analytics.tracker.AppsFlyerTracker
import app.analytics.tracker.CompositeAnalyticTracker
import app.analytics.tracker.AppUtils.Helpers.dispatchTouchHideKeyboard
import app.analytics.tracker.fillDefaultsAndReport
import app.ixretro.api.AccountService
import app.ixretro.api.BusinessSetupService
import app.printing.BaseToolbarActivity
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.data.UserSession
import app.databinding.FormBaseBinding
import app.setup.callbacks.FinishActivityAction
import app.setup.callbacks.SetupViewModel
import app.inject.Injectable
import app.model.Company
import app.model.Outlet
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class SetupStarterkitActivity : BaseToolbarActivity(), Injectable {

    @Inject
    internal lateinit var starterKitApi: AccountService

    @Inject
    internal lateinit var setupAPI: BusinessSetupService

    @Inject
    internal lateinit var userManager: UserSession

    @Inject
    internal lateinit var userDataManager: UserDataManager

    @Inject
    internal lateinit var analyticTracker: CompositeAnalyticTracker

    @Inject
    internal lateinit var applicationDataManager: AppDataSource

    @Inject
    internal lateinit var appsflyerAnalyticTracker: AppsFlyerTracker

    @Inject
    internal lateinit var stringProvider: TranslationHelper

    override val layoutResId: Int
        get() = R.layout.activity_setup_starterkit

    override var screenName = SetupStarterkitActivity::class.java.simpleName

    /**
     * Touch dispatch goes through the same helper as in SetupBankActivity, which decides when the
     * superclass dispatch runs.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return dispatchTouchHideKeyboard(this, ev) { super@SetupStarterkitActivity.dispatchTouchEvent(ev) }
    }

    public override fun onBackPressed() {
        // Reported before super.onBackPressed, so the event is sent while the activity is still
        // running.
        analyticTracker.fillDefaultsAndReport(ButtonName.btn_close,
                PageName.payment_setup3_starterkit,
                partnerName = userDataManager.getUserProfile().get().partnerName,
                outletName = userDataManager.getUserSettings().get().name)
        // Default back handling runs only after the report above.
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(stringProvider.getFormattedString(R.string.setup_starterkits_title))

        // Update toolbar icon
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        // Create view model
        // Bind view model
        val setupViewModel = SetupViewModel(this, userManager, userDataManager
                , applicationDataManager, setupAPI, analyticTracker, stringProvider, appsflyerAnalyticTracker)
        // super.onCreate must already have inflated the layout, whose container view is the root of
        // the FormBaseBinding.
        val binding = DataBindingUtil.bind<FormBaseBinding>(findViewById<FrameLayout>(R.id.container))!!
        // Only this binding keeps the view model beyond onCreate; the activity holds no field for
        // it.
        binding.setModel(setupViewModel)
        // With this activity as owner, events stop being delivered once it is destroyed.
        setupViewModel.eventBus.observe(this, FinishActivityAction(this))

        // Populate label
        var textInput: TextInputLayout = findViewById(R.id.til_delivery_addr)
        // Hints are replaced with translated strings at runtime, reusing one variable for each
        // layout.
        textInput.hint = stringProvider.getFormattedString(R.string.setup_starterkits_input_addr)
        textInput = findViewById(R.id.til_delivery_name)
        textInput.hint = stringProvider.getFormattedString(R.string.setup_starterkits_input_name)
        textInput = findViewById(R.id.til_delivery_phone)
        textInput.hint = stringProvider.getFormattedString(R.string.setup_starterkits_input_phone)

        textInput = findViewById(R.id.til_sg_qr)
        textInput.hint = stringProvider.getFormattedString(R.string.setup_starterkits_sg_qr)
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, with the stored profile and settings required as in the other
        // setup screens.
        analyticTracker.trackScreen(ScreenName.PaymentSetup3StarterKit,
                userDataManager.getUserProfile().get().partnerName,
                userDataManager.getUserSettings().get().name)
    }

    companion object {

        const val DEFAULT_RESULT = 0

        /**
         * Uses plain startActivity with no extras, so no result comes back to the caller.
         */
        fun launch(context: Context) {
            val intent = Intent(context, SetupStarterkitActivity::class.java)
            context.startActivity(intent)
        }
    }
}
