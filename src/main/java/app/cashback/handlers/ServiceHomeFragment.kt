/*
 * Builds the services home screen. Once the view exists, it reads the stored user profile, derives
 * three feature flags from it, and hands them with the injected services to a ServiceHomeViewModel
 * bound to the container layout. The header gets a NotificationBadgePresenter and the
 * profile-completion banner gets its own view model. For users mapped to Indonesia, four service
 * cards are taken out of the grid. Each resume logs a screen view with the partner name and the
 * settings name. The view getters call requireView, so they work only while the fragment has a
 * view, and the lateinit injected fields must be set before onViewCreated or onResume runs.
 */
package app.cashback.handlers

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.gridlayout.widget.GridLayout
import analytics.event.ScreenName
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.DashboardBaseBinding
import app.databinding.HeaderItemBinding
import app.forms.profile.ProfileCompletionViewModel
import app.inject.Injectable
import app.main.fragment.listeners.NotificationBadgePresenter
import app.model.Country
import app.printing.BaseLayoutFragment
import com.ixretro.android.R
import com.ixretro.android.widget.bluebanner.ProfileCompletionView
import javax.inject.Inject

class ServiceHomeFragment: BaseLayoutFragment(),Injectable {

    /**
     * Defaults to the class name and is passed with !! to the header presenter, so setting it to
     * null makes onViewCreated throw.
     */
    var fragmentTag:String? = ServiceHomeFragment::class.java.name

    override fun getLayoutResId(): Int? = R.layout.fragment_service_home

    /**
     * Each of these getters looks the view up again on every read and throws if the fragment
     * currently has no view.
     */
    private val container get() = requireView().findViewById<LinearLayout>(R.id.container)
    private val outlet_header get() = requireView().findViewById<View>(R.id.outlet_header)
    private val view_complete_setup get() = requireView().findViewById<ProfileCompletionView>(R.id.view_complete_setup)
    private val grid_service get() = requireView().findViewById<GridLayout>(R.id.grid_service)
    private val services_bn_financing get() = requireView().findViewById<View>(R.id.services_bn_financing)
    private val services_bn_cashback get() = requireView().findViewById<View>(R.id.services_bn_cashback)
    private val services_bn_ecards get() = requireView().findViewById<View>(R.id.services_bn_ecards)
    private val services_bn_advertisment get() = requireView().findViewById<View>(R.id.services_bn_advertisment)
    @Inject
    lateinit var mUserDataManager:UserDataManager

    @Inject
    lateinit var analyticTracker:CompositeAnalyticTracker

    @Inject
    lateinit var stringProvider:TranslationHelper

    @Inject
    lateinit var applicationDataManager:AppDataSource



    /**
     * Set in onViewCreated from the profile; until then they keep false.
     */
    var isFavePayActive = false
    var isFaveDealsActive = false
    var isCashbackActive = false

    override fun onResume() {
        super.onResume()

        // The profile and settings are read with get() on every resume, so the logged names follow
        // whatever is stored at that moment.
        analyticTracker.logScreen(ScreenName.Services,mUserDataManager.getUserProfile().get().partnerName,mUserDataManager.getUserSettings().get().name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val company = mUserDataManager.getUserProfile().get()

        // A null value counts as false here. Deals are active when either interest or existing
        // deals is true: for example, dealsInterest null and hasDeals true gives true.
        isFavePayActive = company.favePayApproved ?: false
        isFaveDealsActive = (company.dealsInterest ?: false) || (company.hasDeals ?: false)
        isCashbackActive = company.hasFeed

        val viewModel = ServiceHomeViewModel(mUserDataManager,analyticTracker,applicationDataManager,stringProvider,isFavePayActive,isFaveDealsActive,isCashbackActive)

        // bind returns null when the view isn't a data-binding layout, and the !! turns that into
        // an exception at this point.
        val binding = DataBindingUtil.bind<DashboardBaseBinding>(container)!!
        binding.viewModel = viewModel

        val headerBinding = DataBindingUtil.bind<HeaderItemBinding>(outlet_header)!!
        headerBinding.viewModel = NotificationBadgePresenter(this,mUserDataManager,applicationDataManager,stringProvider,fragmentTag!!,analyticTracker)

        view_complete_setup.bindViewModel(this,ProfileCompletionViewModel(mUserDataManager,applicationDataManager,stringProvider))

        // Indonesian users don't get the financing, cashback, e-cards and advertisement cards
        if((AppUtils.Helpers).cityToCountry(mUserDataManager) == Country.ID) {
            grid_service.removeView(services_bn_financing)
            grid_service.removeView(services_bn_cashback)
            grid_service.removeView(services_bn_ecards)
            grid_service.removeView(services_bn_advertisment)
        }


    }



}
