/*
 * Collects a business's registration, bank, contact and outlet details for payment setup, with the
 * outlet address and coordinates coming back from another screen. onCreate builds a
 * SetupBankViewModel directly from the injected services and binds it to the form.
 * BankSetupFinishAction then reacts to the view model's finish stream. onActivityResult writes the
 * returned address and LatLng into that same view model, so onCreate must have run first. Back
 * presses and resumes are reported to analytics with the stored partner and outlet names.
 */
package com.ixretro.android.ui.setup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText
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
import app.ixretro.api.BusinessSetupService
import app.ixretro.api.DocumentService
import app.printing.BaseToolbarActivity
import app.data.TranslationHelper
import app.data.UserDataManager
import app.data.UserSession
import app.databinding.AddressFormBinding
import app.setup.callbacks.BankSetupFinishAction
import app.setup.callbacks.SetupBankViewModel
import app.inject.Injectable
import app.model.Company
import app.model.Outlet
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class SetupBankActivity : BaseToolbarActivity(), Injectable {

    /**
     * Created in onCreate without a ViewModelProvider, so each creation of the activity, including
     * after a configuration change, gets a new instance with fresh state.
     */
    lateinit var setupBankViewModel: SetupBankViewModel

    override val layoutResId: Int
        get() = R.layout.activity_setup_bank

    override var screenName = SetupBankActivity::class.java.simpleName

    @Inject
    internal lateinit var setupAPI: BusinessSetupService

    @Inject
    internal lateinit var userManager: UserSession

    @Inject
    internal lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var appConfig: DocumentService

    @Inject
    internal lateinit var analyticTracker: CompositeAnalyticTracker

    @Inject
    internal lateinit var appsflyerAnalyticTracker: AppsFlyerTracker

    @Inject
    internal lateinit var stringProvider: TranslationHelper

    /**
     * Overridden with an empty body, so this activity does no soft-input configuration through
     * this hook.
     */
    override fun configureSoftInput() {}

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The helper gets the event and a lambda wrapping the superclass dispatch, so normal touch
        // delivery happens only when the helper invokes it.
        return dispatchTouchHideKeyboard(this, event) { super@SetupBankActivity.dispatchTouchEvent(event) }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val viewModel = setupBankViewModel
        // Only request code 101 with RESULT_OK is handled; any other code or result, including a
        // cancel, leaves the view model unchanged.
        when (requestCode) {
            101 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The keys match those SetupAddressActivity puts in its result; a null
                        // data intent throws here.
                        viewModel.outletAddress.set(data!!.getStringExtra("EXTRA_OUTLET_ADDR"))
                        // A missing coordinate defaults to 0.0, so absent extras become
                        // LatLng(0.0, 0.0) rather than an error.
                        val latitude = data.getDoubleExtra("EXTRA_OUTLET_LATITUDE", 0.0)
                        val longitude = data.getDoubleExtra("EXTRA_OUTLET_LONGITUDE", 0.0)
                        viewModel.outletCoor = LatLng(latitude, longitude)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Default back handling runs before the close tap is reported, the reverse of the order in
        // SetupStarterkitActivity.
        super.onBackPressed()
        analyticTracker.fillDefaultsAndReport(ButtonName.btn_close,
                PageName.payment_setup2_business,
                partnerName = userDataManager.getUserProfile().get().partnerName,
                outletName = userDataManager.getUserSettings().get().name)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(stringProvider.getFormattedString(R.string.setup_bank_title))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        // Bind view model
        setupBankViewModel = SetupBankViewModel(this, setupAPI, userManager
                , userDataManager, analyticTracker, stringProvider, appsflyerAnalyticTracker)
        val binding = DataBindingUtil.bind<AddressFormBinding>(findViewById<FrameLayout>(R.id.container))!!
        binding.setViewModel(setupBankViewModel)
        // Observed with this activity as owner, so BankSetupFinishAction stops receiving once it
        // is destroyed.
        setupBankViewModel.finishSetupSubscription.observe(this, BankSetupFinishAction(this))


        // Populate label
        var textInput: TextInputLayout = findViewById(R.id.til_business_reg_name)
        // Each TextInputLayout hint is replaced with a translated string, reusing one variable for
        // every field.
        textInput.hint = stringProvider.getFormattedString(R.string.setup_bank_business_reg_name)
        textInput = findViewById(R.id.til_business_reg_no)
        textInput.hint = stringProvider.getFormattedString(R.string.setup_bank_business_reg_no)
        textInput = findViewById(R.id.til_branch)
        textInput.hint = stringProvider.getFormattedString(R.string.setup_bank_branch_code)
        textInput = findViewById(R.id.til_bank_acc_no)
        textInput.hint = stringProvider.getFormattedString(R.string.setup_bank_bank_acc)

        textInput = findViewById(R.id.til_name)
        textInput.hint = stringProvider.getFormattedString(R.string.setup_bank_ben_name)
        textInput = findViewById(R.id.til_phone)
        textInput.hint = stringProvider.getFormattedString(R.string.setup_bank_mobile_number)
        textInput = findViewById(R.id.til_email)
        textInput.hint = stringProvider.getFormattedString(R.string.setup_bank_notif_email)

        textInput = findViewById(R.id.til_outlet_name)
        textInput.hint = stringProvider.getFormattedString(R.string.setup_bank_outlet_area)
        // Outlet name and address get both a floating label on the layout and a separate
        // placeholder hint on the inner EditText.
        findViewById<EditText>(R.id.input_outlet_name).hint = stringProvider.getFormattedString(R.string.setup_bank_outlet_area_hint)
        textInput = findViewById(R.id.til_outlet_addr)
        textInput.hint = stringProvider.getFormattedString(R.string.setup_bank_outlet_addr)
        findViewById<EditText>(R.id.input_outlet_addr).hint = stringProvider.getFormattedString(R.string.setup_bank_outlet_addr_details)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from the address screen reports PaymentSetup2Business
        // again; the profile and settings must be stored.
        analyticTracker.trackScreen(ScreenName.PaymentSetup2Business,
                userDataManager.getUserProfile().get().partnerName,
                userDataManager.getUserSettings().get().name)
    }

    companion object {
        const val DEFAULT_RESULT = 0
    }
}
