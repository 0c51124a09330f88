/*
 * Runs the first e-card setup step, where the user picks an original price and a discount rate
 * with two seek bars. onCreate builds an ECardSetupViewModel, binds it to the layout, and requests
 * the company's e-card presets on an IO thread. The result is handled on the main thread by
 * handlers that share the progress dialog and the view model. Seek bar moves are turned into price
 * and discount values on the view model using the preset limits. The start helper and the finish
 * override apply matching slide animations.
 */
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
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import app.model.Company
import app.model.Outlet
import app.printing.BaseToolbarActivity
import com.ixretro.android.R
import androidx.databinding.DataBindingUtil
import javax.inject.Inject

class SetUpECardActivity : BaseToolbarActivity(), Injectable, SeekBar.OnSeekBarChangeListener {

    @Inject lateinit var stringProvider: TranslationHelper
    @Inject lateinit var userDataManager: UserDataManager
    @Inject lateinit var ecardsAPI: EcardService

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    var simpleName: String = ECardsActivity::class.java.simpleName

    val layoutId: Int = R.layout.activity_set_up_e_card
    override val layoutResId: Int
        get() = layoutId
    override val screenName: String
        get() = simpleName

    lateinit var viewModel: ECardSetupViewModel

    /**
     * Plays the reverse of the slides used by start, so the screen leaves to the right.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(stringProvider.getFormattedString(R.string.ecards_set_up_header))

        viewModel = ECardSetupViewModel(this, stringProvider, userDataManager, ecardsAPI, analyticTracker)
        val binding: SettingsBindingBase = DataBindingUtil.bind(findViewById<ConstraintLayout>(R.id.container))!!
        binding.viewModel = viewModel

        // The same dialog is handed to the subscribe hook and to both the success and error
        // handlers.
        val dialog = AppUtils.Helpers.createProgressDialog(viewModel.context)
        // The request uses the company id of the stored profile, and the cast throws if that
        // profile is not a Company.
        viewModel.ecardsAPI.getEcardPresets((viewModel.userDataManager.getUserProfile().get() as Company).id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(ECardLoadProgressShower(dialog))
                .subscribe(ECardSetupUiHandler(dialog, viewModel), ECardReviewErrorHandler(dialog, viewModel) as Action1<Throwable>)

        // Both bars report to this activity, and onProgressChanged tells them apart by view id.
        findViewById<SeekBar>(R.id.seekbar_original_price).setOnSeekBarChangeListener(this)
        findViewById<SeekBar>(R.id.seekbar_discount_rate).setOnSeekBarChangeListener(this)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (seekBar?.id) {
            R.id.seekbar_original_price -> {
                // Moves are ignored until the presets have loaded into viewModel.eCards.
                viewModel.eCards?.let {
                    // Counts the positions from the lowest to the highest price. With limits 10
                    // and 50 and a step of 10, this is (50 - 10) / 10 + 1 = 5, and isVisible turns
                    // false only when the bar sits on that last step.
                    val originalPriceStep = ((viewModel.eCards!!.preset.upperPriceLimit - viewModel.eCards!!.preset.lowerPriceLimit) / viewModel.eCards!!.preset.priceIncremental + 1).toInt()
                    viewModel.isVisible.set(progress != originalPriceStep)
                    // Progress 1 stands for the minimum price
                    val originPrice = (progress - 1) * viewModel.eCards!!.preset.priceIncremental + viewModel.eCards!!.preset.lowerPriceLimit
                    // Progress 0 gives a price below the lower limit, for example (0 - 1) * 10 +
                    // 10 = 0. The bar is pushed back to 1, which calls this listener again with
                    // the lowest price.
                    if (originPrice < viewModel.eCards!!.preset.lowerPriceLimit) {
                        seekBar!!.progress = 1
                    } else {
                        // With the same limits, progress 3 gives (3 - 1) * 10 + 10 = 30.
                        viewModel.originalPrice.set(originPrice.toString())
                        viewModel.updatePrice()
                    }
                }
            }

            R.id.seekbar_discount_rate -> {
                viewModel.eCards?.let {
                    // Each progress step is 10 percent
                    val discountRate = progress * 10
                    // Finds the progress that matches the minimum discount; a minimum of 30 gives
                    // 3.
                    val data = ((viewModel.eCards!!.preset.minDiscountRate - 0) / 10).toInt()
                    // Values under the minimum snap back. For example, progress 2 gives 20, which
                    // is below a minimum of 30, so the bar moves to 3 and the listener reruns with
                    // 30.
                    if (discountRate < viewModel.eCards!!.preset.minDiscountRate) {
                        seekBar!!.progress = data
                    } else {
                        viewModel.discountPercent.set("$discountRate%")
                        // The promo text is the rate followed by the translated off string, for
                        // example 30% followed by that string.
                        viewModel.promoCode.set(discountRate.toString() + "% " + viewModel.stringProvider.getFormattedString(R.string.ecards_off))
                        viewModel.updatePrice()
                    }
                }
            }
        }
    }

    /**
     * SeekBar.OnSeekBarChangeListener requires these methods, but touch start and stop need no
     * handling here.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    override fun onResume() {
        super.onResume()

        analyticTracker.trackScreen(
            ScreenName.ECardSetup1,
            (userDataManager.getUserProfile().get() as Company).partnerName,
            (userDataManager.getUserSettings().get() as Outlet).name
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // context must be an Activity, because the cast used for the entry animation throws
            // otherwise.
            context.startActivity(Intent(context, SetUpECardActivity::class.java))
            (context as Activity).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }
}
