/*
 * Drives the e-cards opening screen, where observable flags on ECardOpeningViewModel switch
 * between the opening content, a call-to-action view and a USP view. The view model is created in
 * onCreate and bound to the layout. Back presses walk these views in reverse before leaving the
 * screen. Each resume reports the get-started screen with the partner and outlet names.
 */
package com.ixretro.android.ui.services.ecards

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.event.ScreenName
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.UserDataManager
import app.databinding.EcardPreviewBinding
import app.ecard.submit.ECardOpeningViewModel
import app.inject.Injectable
import app.model.Company
import app.model.Outlet
import app.printing.BaseToolbarActivity
import com.ixretro.android.R
import com.ixretro.android.ui.main.MainActivity
import androidx.databinding.DataBindingUtil
import javax.inject.Inject

class ECardsActivity : BaseToolbarActivity(), Injectable {

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    @Inject
    lateinit var userDataManager: UserDataManager

    private lateinit var eCardsViewModel: ECardOpeningViewModel

    var simpleName: String = ECardsActivity::class.java.simpleName

    val layoutId: Int = R.layout.activity_e_cards
    override val layoutResId: Int
        get() = layoutId
    override val screenName: String
        get() = simpleName

    /**
     * Chooses by the view model's flags. From the opening content it leaves the screen. From the
     * call-to-action it restores the opening title, text and image. From any other state it asks
     * the view model to show the USP content.
     */
    override fun onBackPressed() {
        if (eCardsViewModel.isContentVisible.get()) {
            // When this activity is the task root, default back handling would end the task, so
            // MainActivity is started on tab 0 with FLAG_ACTIVITY_CLEAR_TOP instead.
            if (isTaskRoot) {
                val mainIntent = Intent(this@ECardsActivity, MainActivity::class.java)
                mainIntent.putExtra("EXTRA_BOTTOM_INDEX", 0)
                mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(mainIntent)
            } else
                super.onBackPressed()
        } else if (eCardsViewModel.isCtaVisible.get()) {
            eCardsViewModel.isContentVisible.set(true)
            eCardsViewModel.titleText.set(R.string.ecards_opening_title)
            eCardsViewModel.descriptionText.set(R.string.ecards_opening_desc)
            eCardsViewModel.imageRes.set(R.drawable.ic_img_ecards)
        } else {
            eCardsViewModel.showUspContent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // eCardsViewModel is lateinit, so it has to be assigned here before onBackPressed can read
        // its flags.
        eCardsViewModel = ECardOpeningViewModel(analyticTracker, userDataManager)
        val binding: EcardPreviewBinding = DataBindingUtil.bind(findViewById<ConstraintLayout>(R.id.container))!!
        binding.setData(eCardsViewModel)
    }

    override fun onResume() {
        super.onResume()

        analyticTracker.trackScreen(
            ScreenName.ECardGetStarted,
            (userDataManager.getUserProfile().get() as Company).partnerName,
            (userDataManager.getUserSettings().get() as Outlet).name
        )
    }
}
