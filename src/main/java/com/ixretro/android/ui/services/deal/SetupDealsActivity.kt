/*
 * Hosts the form for setting up a deal. onCreate builds a DealsSetupPresenter from the activity
 * and eight injected services and binds it as the layout's formModel. It then clears the toolbar
 * title, shows a close icon in place of back, and sets hint texts on the additional-details field.
 * onResume reports the screen to analytics each time it returns.
 */
package com.ixretro.android.ui.services.deal

import android.os.Bundle
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import analytics.event.ScreenName
import app.analytics.tracker.AppsFlyerTracker
import app.analytics.tracker.CompositeAnalyticTracker
import app.ixretro.api.AccountService
import app.ixretro.api.BusinessSetupService
import app.printing.BaseToolbarActivity
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.data.UserSession
import app.databinding.FormSpinnerBinding
import app.inject.Injectable
import app.deal.submit.DealsSetupPresenter
import com.ixretro.android.R
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

/**
 * Activity to set up deals
 */
class SetupDealsActivity : BaseToolbarActivity(), Injectable {
    @Inject
    lateinit var userManager: UserSession
    @Inject
    lateinit var userDataManager: UserDataManager
    @Inject
    lateinit var userAPI: AccountService
    @Inject
    lateinit var setupAPI: BusinessSetupService
    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker
    @Inject
    lateinit var appsflyerAnalyticTracker: AppsFlyerTracker
    @Inject
    lateinit var stringProvider: TranslationHelper
    @Inject
    lateinit var applicationDataManager: AppDataSource

    override val screenName: String = SetupDealsActivity::class.java.simpleName
    override val layoutResId: Int = R.layout.activity_setup_deal


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is kept only in a local variable, so after onCreate the binding holds the
        // only reference to it.
        val setupViewModel = DealsSetupPresenter(this, userManager, userDataManager,
                userAPI, setupAPI, analyticTracker, stringProvider, applicationDataManager,appsflyerAnalyticTracker)
        val binding = DataBindingUtil.bind<FormSpinnerBinding>(findViewById<FrameLayout>(R.id.container))!!
        binding.formModel = setupViewModel
        // An empty string leaves the toolbar with no title text.
        setToolbarTitle("")
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        // The field and the TextInputLayout that wraps it get two different strings.
        findViewById<EditText>(R.id.input_additional_details).hint = stringProvider.getFormattedString(R.string.setup_deal_addi_detail_optional)
        findViewById<TextInputLayout>(R.id.til_additional_details).hint = stringProvider.getFormattedString(R.string.setup_deal_addi_detail)

    }

    /**
     * Tracked on every resume. Profile and settings data must be loaded, or get() throws.
     */
    override fun onResume() {
        super.onResume()
        // Reports the screen as ScreenName.DealsSetup.
        analyticTracker.trackScreen(ScreenName.DealsSetup,
                userDataManager.getUserProfile().get().partnerName,
                userDataManager.getUserSettings().get().name)
    }
}
