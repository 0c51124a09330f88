/*
 * Shows an FAQ screen for one outlet's QR or cashback service, worded to match how the screen was
 * opened. The companion's launch packs the FAQ type, an optional outlet id and a flag into an
 * Intent. onCreate reads them back, builds a StandeeQrViewModel, raises one of its two busy flags
 * by type, binds it to the container layout and hands its three event streams to action objects
 * made with this activity. It then fills three text views, using the flag to choose between two
 * sets of strings. The screen expects to be started through launch, because onCreate casts the
 * type extra without a null check.
 */
package com.ixretro.android.ui.services.cashback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.analytics.tracker.AppUtils
import app.ixretro.api.QrCodeService
import app.printing.BaseToolbarActivity
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.AbstractSettingsBinding
import app.inject.Injectable
import app.cashback.setup.FaqStateHandler
import app.cashback.setup.OpenHelpAction
import app.cashback.setup.OpenStaffModeAction
import app.cashback.setup.StandeeQrViewModel
import com.ixretro.android.R
import com.ixretro.android.widget.LgTextView
import javax.inject.Inject

class ServiceFaqActivity : BaseToolbarActivity(), Injectable {
    companion object Launcher {
        /**
         * Prefixing each key with the full class name keeps these extras from clashing with keys
         * that other activities put in the same Intent.
         */
        val EXTRA_PREFIX = ServiceFaqActivity::class.java.name + "."
        val EXTRA_TYPE = EXTRA_PREFIX + "EXTRA_TYPE"
        val EXTRA_OUTLET_ID = EXTRA_PREFIX + "EXTRA_OUTLET_ID"
        val EXTRA_RPP_QR_ENABLED = EXTRA_PREFIX + "EXTRA_RPP_QR_ENABLED"
        /**
         * A null outletId stores a null extra, and getIntExtra treats that as absent, so onCreate
         * falls back to the id from the stored user settings.
         */
        fun launch(context: Context, serviceType: FaqType, outletId: Int?, rppQrEnabled: Boolean) {
            val intent = Intent(context, ServiceFaqActivity::class.java)
            intent.putExtra(EXTRA_TYPE, serviceType)
            intent.putExtra(EXTRA_OUTLET_ID, outletId)
            intent.putExtra(EXTRA_RPP_QR_ENABLED, rppQrEnabled)
            context.startActivity(intent)
        }
    }

    enum class FaqType {
        EltaVel, Cashback
    }

    @Inject
    lateinit var userDataManager: UserDataManager
    @Inject
    lateinit var standeeQrAPI: QrCodeService
    @Inject
    lateinit var stringProvider: TranslationHelper
    lateinit var serviceFaqViewModel: StandeeQrViewModel
    private var faqType: FaqType = FaqType.EltaVel
    override val screenName: String = ServiceFaqActivity::class.java.simpleName
    override val layoutResId: Int = R.layout.activity_faq_service
    /**
     * Stays 0 until onCreate reads the extra or the settings fallback.
     */
    var outletId = 0
    var rppQrEnabled = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if EXTRA_TYPE is missing, since a null result cannot be cast to the non-null
        // FaqType.
        faqType = intent.getSerializableExtra(EXTRA_TYPE) as FaqType
        // The fallback is evaluated even when the extra is present, so userSettings data must
        // already be stored.
        outletId = intent.getIntExtra(EXTRA_OUTLET_ID, userDataManager.getUserSettings().get().id)
        rppQrEnabled = intent.getBooleanExtra(EXTRA_RPP_QR_ENABLED, false)
        serviceFaqViewModel = StandeeQrViewModel(userDataManager, standeeQrAPI, outletId, rppQrEnabled)
        // The when covers both enum values: EltaVel raises isDownloading and Cashback raises
        // isLoading, so each type starts in its own busy state.
        when (faqType) {
            FaqType.EltaVel -> serviceFaqViewModel.isDownloading.set(true)
            FaqType.Cashback -> serviceFaqViewModel.isLoading.set(true)
        }

        // bind returns null when the container is not the root of a data-binding layout, and the
        // !! turns that into a crash at startup.
        val binding = DataBindingUtil.bind<AbstractSettingsBinding>(findViewById<FrameLayout>(R.id.container))!!
        binding.viewModel = serviceFaqViewModel

        // Each stream goes to its own handler, and each handler gets this activity so it can act
        // on the screen.
        serviceFaqViewModel.errorEvents.observe(this, OpenStaffModeAction(this))
        serviceFaqViewModel.successEvents.observe(this, OpenHelpAction(this))
        serviceFaqViewModel.standeeQrResults.observe(this, FaqStateHandler(this))
        setToolbarTitle(stringProvider.getFormattedString(R.string.cta_faq))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        // rppQrEnabled picks the DuitNow wording over the EltaVel wording. Both variants are filled
        // with the same outlet's favePercent.
        findViewById<LgTextView>(R.id.txt_eltavel_desc).text = (if (rppQrEnabled) stringProvider.getFormattedString(R.string.fave_duit_now_qr_faq_desc_1_3,
                AppUtils.Helpers.findItemById(userDataManager, outletId)?.outletDetails?.favePercent.toString())
            else stringProvider.getFormattedString(R.string.fave_qr_faq_desc_1_3,
                AppUtils.Helpers.findItemById(userDataManager, outletId)?.outletDetails?.favePercent.toString()))

        // The same flag that chose the first description also chooses this paragraph and the title
        // below, so the three texts always match.
        findViewById<LgTextView>(R.id.txt_desc_i).text = (if (rppQrEnabled) stringProvider.getFormattedString(R.string.fave_duit_now_qr_faq_desc_3_0)
            else stringProvider.getFormattedString(R.string.fave_qr_faq_desc_3_0))
        findViewById<LgTextView>(R.id.txt_whyfaveqr).text = (if (rppQrEnabled) stringProvider.getFormattedString(R.string.fave_duit_now_qr_faq_title_3)
            else stringProvider.getFormattedString(R.string.fave_qr_faq_title_3))
    }
}
