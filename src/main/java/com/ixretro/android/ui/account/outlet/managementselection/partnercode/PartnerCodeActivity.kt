/*
 * Shows the partner code screen for one outlet passed in the launch intent. onCreate reads the
 * outlet, builds an OutletCodeViewModel from it and the injected services, binds it to the
 * layout's container, and feeds the view model's loadingState into a LoaderAnimator that drives a
 * spinning animation. onCreate must run before onResume, because onResume reads outlet for
 * analytics. start is the entry point and writes the extra that onCreate requires.
 */
package com.ixretro.android.ui.account.outlet.managementselection.partnercode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import analytics.event.ScreenName
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.ManagementSelectionBaseBinding
import app.ixretro.api.CancellationAccessService
import app.inject.Injectable
import app.model.Outlet
import app.outlet.code.LoaderAnimator
import app.outlet.code.OutletCodeViewModel
import app.printing.BaseToolbarActivity
import com.ixretro.android.R
import javax.inject.Inject

class PartnerCodeActivity : BaseToolbarActivity(), Injectable {

    override val layoutResId: Int = R.layout.activity_partner_code
    override val screenName = PartnerCodeActivity::class.java.simpleName

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var outletManagementAPI: CancellationAccessService

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    lateinit var partnerCodeViewModel: OutletCodeViewModel
    lateinit var outlet: Outlet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(stringProvider.getFormattedString(R.string.partner_code_header))
        // The outlet extra is required. If the extra is missing or is not an Outlet, the safe cast
        // gives null and the !! throws, which crashes the screen on launch. The key must match the
        // one written in start.
        outlet = (intent.getParcelableExtra<Parcelable>("EXTRA_OUTLET") as? Outlet)!!
        partnerCodeViewModel = OutletCodeViewModel(this, userDataManager, outlet, outletManagementAPI, stringProvider, analyticTracker)
        // The !! throws if the container view has no data binding attached.
        val binding: ManagementSelectionBaseBinding = DataBindingUtil.bind<ManagementSelectionBaseBinding>(findViewById<ConstraintLayout>(R.id.container))!!
        binding.setModel(partnerCodeViewModel)
        // Builds one full turn around the view's own centre, at one second per turn, at constant
        // speed and with no end. This gives a continuous spinner for LoaderAnimator to run while
        // loadingState is true.
        val animation = RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 1000
        animation.interpolator = LinearInterpolator()
        animation.repeatCount = Animation.INFINITE

        AppUtils.observeBoolean(partnerCodeViewModel.loadingState).subscribe(LoaderAnimator(this, animation))

    }

    override fun onResume() {
        super.onResume()
        // Logs the screen on every resume, including a return from another screen, tagged with the
        // partner name and outlet name. It relies on outlet already being set in onCreate.
        analyticTracker.logScreen(ScreenName.Outlet_OutletCode, userDataManager.getUserProfile().get().partnerName, outlet.name)
    }

    companion object {
        const val defaultCode = 0

        /**
         * Opens the partner code of [outlet].
         */
        fun start(context: Context, outlet: Outlet) {
            // Outlet must be Parcelable for putExtra, and the key must match the one read in
            // onCreate.
            context.startActivity(Intent(context, PartnerCodeActivity::class.java).putExtra("EXTRA_OUTLET", outlet))
        }
    }
}
