/*
 * Shows the confirmation screen after an e-card has been submitted. It reads the submitted
 * ECardPreviewValue from the launching intent, binds it through an ECardPreviewViewModel to the
 * layout's container, and plays a checkmark animation. Going back reopens the e-cards web screen
 * rather than only returning to the previous activity, and each resume reports the post-submission
 * screen with the partner and outlet names.
 */
package com.ixretro.android.ui.services.ecards

import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.event.ScreenName
import app.analytics.tracker.CompositeAnalyticTracker
import app.common.AppScreen
import app.common.UrlBuilder
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.ProfileBaseBinding
import app.ecard.submit.ECardPreviewViewModel
import app.model.Company
import app.model.ECardPreviewValue
import app.model.Outlet
import app.printing.BaseToolbarActivity
import com.ixretro.android.R
import com.ixretro.android.core.WebViewActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import javax.inject.Inject

class ECardSubmittedActivity : BaseToolbarActivity() {

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var applicationDataManager: AppDataSource

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    var simpleName: String = ECardSubmittedActivity::class.java.simpleName

    val layoutId: Int = R.layout.activity_e_card_submitted
    override val layoutResId: Int
        get() = layoutId
    override val screenName: String
        get() = simpleName

    /**
     * Runs the default back handling first, then opens the e-cards web page built from the user
     * and app data, selecting bottom tab 2 and starting with cleared cache and cookies.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        WebViewActivity.start(
            this,
            UrlBuilder.buildScreenUrl(userDataManager, applicationDataManager, AppScreen.ECARDS),
            bottomIndex = 2,
            clearCacheAndCookies = true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(stringProvider.getFormattedString(R.string.ecards_submitted_header))
        // The up arrow is drawn as a close icon on this final screen of the flow.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        // Whoever starts this screen must put this extra; if it is missing, the !! throws a
        // NullPointerException and the screen does not open.
        val ecardPreviewValue = this.intent.getParcelableExtra<ECardPreviewValue>(ECARD_PREVIEW_VALUE)!!

        val viewModel = ECardPreviewViewModel(stringProvider, userDataManager, applicationDataManager, ecardPreviewValue, analyticTracker)
        // bind returns null unless the container belongs to a data-binding layout, and the !!
        // turns that into an immediate crash.
        val binding: ProfileBaseBinding = DataBindingUtil.bind(findViewById<ConstraintLayout>(R.id.container))!!
        binding.setProfile(viewModel)

        // Loads the success checkmark into its image view
        Glide.with(this).asGif().load(R.drawable.checkmark_success).into(findViewById<ImageView>(R.id.img_checkmark_gif))
    }

    override fun onResume() {
        super.onResume()
        // Both casts throw ClassCastException unless the stored profile is a Company and the
        // stored settings are an Outlet.
        analyticTracker.trackScreen(
            ScreenName.ECardSetup3Postsubmission,
            (userDataManager.getUserProfile().get() as Company).partnerName,
            (userDataManager.getUserSettings().get() as Outlet).name
        )
    }
}
