/*
 * Shows the review step of the e-card setup. It takes the ECardPreviewValue from the launching
 * intent and hands it, together with the e-card and account services, to an ECardSettingsViewModel
 * that is bound to the layout's container. The view model receives this activity as its first
 * argument. Closing the screen slides it out to the right, and each resume reports the
 * pre-submission screen with the partner and outlet names.
 */
package com.ixretro.android.ui.services.ecards

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.event.ScreenName
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.ProfileDetailBinding
import app.ecard.submit.ECardSettingsViewModel
import app.ixretro.api.AccountService
import app.ixretro.api.EcardService
import app.inject.Injectable
import app.model.Company
import app.model.ECardPreviewValue
import app.model.Outlet
import app.printing.BaseToolbarActivity
import com.ixretro.android.R
import androidx.databinding.DataBindingUtil
import javax.inject.Inject

class ReviewECardActivity : BaseToolbarActivity(), Injectable {

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var applicationDataManager: AppDataSource

    @Inject
    lateinit var ecardsAPI: EcardService

    @Inject
    lateinit var userAPI: AccountService

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    var simpleName = ReviewECardActivity::class.java.simpleName

    val layoutId: Int = R.layout.activity_review_e_card
    override val layoutResId: Int
        get() = layoutId
    override val screenName: String
        get() = simpleName

    /**
     * Sets the exit animation right after finish, so the screen slides out whenever finish is
     * called, including from default back handling.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(stringProvider.getFormattedString(R.string.ecards_review_ecard_header))

        // Throws a NullPointerException if the launching intent lacks the preview extra.
        val ecardPreviewValue = this.intent.getParcelableExtra<ECardPreviewValue>(ECARD_PREVIEW_VALUE)!!

        val model = ECardSettingsViewModel(this, stringProvider, userDataManager, applicationDataManager, ecardsAPI, ecardPreviewValue, userAPI, analyticTracker)
        // Crashes through the !! if the container is not part of a data-binding layout.
        val binding: ProfileDetailBinding = DataBindingUtil.bind(findViewById<ConstraintLayout>(R.id.container))!!
        binding.setViewModel(model)
    }

    override fun onResume() {
        super.onResume()

        analyticTracker.trackScreen(
            ScreenName.ECardSetup2Presubmission,
            (userDataManager.getUserProfile().get() as Company).partnerName,
            (userDataManager.getUserSettings().get() as Outlet).name
        )
    }
}
