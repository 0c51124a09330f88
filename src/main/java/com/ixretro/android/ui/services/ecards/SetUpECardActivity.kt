package com.ixretro.android.ui.services.ecards

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.event.ScreenName
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.SettingsBindingBase
import app.ecard.submit.ECardLoadProgressShower
import app.ecard.submit.ECardReviewErrorHandler
import app.ecard.submit.ECardSetupUiHandler
import app.ecard.submit.ECardSetupViewModel
import app.ixretro.api.EcardService
import app.inject.Injectable
import app.model.Company
import app.model.Outlet
import app.printing.BaseToolbarActivity
import com.ixretro.android.R
import i.k.f_2
import k.k.f.x.a.g
import javax.inject.Inject

class SetUpECardActivity : BaseToolbarActivity(), Injectable, SeekBar.OnSeekBarChangeListener {

    @Inject lateinit var stringProvider: TranslationHelper
    @Inject lateinit var userDataManager: UserDataManager
    @Inject lateinit var ecardsAPI: EcardService

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    var simpleName: String? = ECardsActivity::class.java.simpleName

    val layoutId: Int = R.layout.activity_set_up_e_card
    override val layoutResId: Int
        get() = layoutId
    override val screenName: String?
        get() = simpleName

    private lateinit var viewModel: ECardSetupViewModel

    /**
     * Plays the reverse of the slide used in start, so the screen leaves the way it came in.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(stringProvider.getFormattedString(R.string.ecards_set_up_header))

        viewModel = ECardSetupViewModel(this, stringProvider, userDataManager, ecardsAPI, analyticTracker)
        val binding: SettingsBindingBase = f_2.a(findViewById<ConstraintLayout>(R.id.container))!!
        binding.viewModel = viewModel

        // One progress dialog is handed to the loading, success and error handlers, so each
        // outcome works on the same instance.
        val dialog = AppUtils.Helpers.createProgressDialog(viewModel.context)
        viewModel.ecardsAPI.getEcardPresets((viewModel.userDataManager.userProfile.b() as Company).getId()).m(t.t.a.b()).i(g.z0()).g(ECardLoadProgressShower(dialog))
                .l(ECardSetupUiHandler(dialog, viewModel), ECardReviewErrorHandler(dialog, viewModel))

        // Both seek bars share this listener, and onProgressChanged tells them apart by view id.
        findViewById<SeekBar>(R.id.seekbar_original_price).setOnSeekBarChangeListener(this)
        findViewById<SeekBar>(R.id.seekbar_discount_rate).setOnSeekBarChangeListener(this)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (seekBar?.id) {
            R.id.seekbar_original_price -> {
                // Moves are ignored until the presets have loaded into viewModel.ecards.
                viewModel.ecards?.let {
                    // This is the progress value of the top price. With min 10, max 100 and step
                    // 10, (100 - 10) / 10 + 1 = 10, and progress 10 gives (10 - 1) * 10 + 10 =
                    // 100.
                    val originalPriceStep = ((viewModel.ecards!!.getConfig().getMaxPrice() - viewModel.ecards!!.getConfig().getMinPrice()) / viewModel.ecards!!.getConfig().getPriceStep() + 1).toInt()
                    viewModel.isVisible.g(progress != originalPriceStep)
                    // Progress 1 stands for the minimum price
                    val originPrice = (progress - 1) * viewModel.ecards!!.getConfig().getPriceStep() + viewModel.ecards!!.getConfig().getMinPrice()
                    // Progress 0 would give min - step, below the minimum. The bar is snapped back
                    // to 1, which calls this listener again with the minimum price.
                    if (originPrice < viewModel.ecards!!.getConfig().getMinPrice()) {
                        seekBar!!.progress = 1
                    } else {
                        viewModel.originalPrice.g(originPrice.toString())
                        viewModel.updatePrice()
                    }
                }
            }

            R.id.seekbar_discount_rate -> {
                viewModel.ecards?.let {
                    // Each progress step is 10 percent
                    val discountRate = progress * 10
                    // This is the bar position of the minimum discount. With a minimum of 20 it is
                    // 2, so progress 1 (10%) snaps back to 2.
                    val data = ((viewModel.ecards!!.getConfig().getMinDiscount() - 0) / 10).toInt()
                    if (discountRate < viewModel.ecards!!.getConfig().getMinDiscount()) {
                        seekBar!!.progress = data
                    } else {
                        // At progress 3 this shows "30%", and the promo code reads "30% " followed
                        // by the translated off text.
                        viewModel.discountPercent.g("$discountRate%")
                        viewModel.promoCode.g(discountRate.toString() + "% " + viewModel.stringProvider.getFormattedString(R.string.ecards_off))
                        viewModel.updatePrice()
                    }
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    override fun onResume() {
        super.onResume()

        analyticTracker.trackScreen(
            ScreenName.ECardSetup1,
            (userDataManager.userProfile.b() as Company).getPartnerName(),
            (userDataManager.userSettings.b() as Outlet).getName()
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The cast requires an Activity context; any other Context throws after the activity
            // has already been started.
            context.startActivity(Intent(context, SetUpECardActivity::class.java))
            (context as Activity).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }
}
