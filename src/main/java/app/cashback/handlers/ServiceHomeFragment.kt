package app.cashback.handlers

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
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
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_service_home.*

class ServiceHomeFragment: BaseLayoutFragment(),Injectable {

    // This is passed with !! to the header presenter, so it must still be non-null when the view
    // is created.
    var fragmentTag:String? = ServiceHomeFragment::class.java.name

    override val layoutResId: Int = R.layout.fragment_service_home
    @Inject
    lateinit var mUserDataManager:UserDataManager

    @Inject
    lateinit var analyticTracker:CompositeAnalyticTracker

    @Inject
    lateinit var stringProvider:TranslationHelper

    @Inject
    lateinit var applicationDataManager:AppDataSource



    var isFavePayActive = false
    var isFaveDealsActive = false
    var isCashbackActive = false

    override fun onResume() {
        super.onResume()

        // Tracking runs on every resume, not only the first, and reads the profile and settings
        // fresh each time.
        analyticTracker.trackScreen(ScreenName.Services,mUserDataManager.userProfile.get().partnerName,mUserDataManager.userSettings.get().name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val company = mUserDataManager.userProfile.get()

        // A null approval counts as not active.
        isFavePayActive = company.favePayApproved ?: false
        // Deals count as active when either the interest flag or the has-deals flag is true, and a
        // null flag counts as false.
        isFaveDealsActive = (company.dealsInterest ?: false) || (company.hasDeals ?: false)
        isCashbackActive = company.hasFeed

        val viewModel = ServiceHomeViewModel(mUserDataManager,analyticTracker,applicationDataManager,stringProvider,isFavePayActive,isFaveDealsActive,isCashbackActive)

        // The !! makes a null binding throw here instead of leaving the layout unbound.
        val binding = DataBindingUtil.bind<DashboardBaseBinding>(container)!!
        binding.viewModel = viewModel

        val headerBinding = DataBindingUtil.bind<HeaderItemBinding>(outlet_header)!!
        headerBinding.viewModel = NotificationBadgePresenter(this,mUserDataManager,applicationDataManager,stringProvider,fragmentTag!!,analyticTracker)

        view_complete_setup.bindViewModel(this,ProfileCompletionViewModel(mUserDataManager,applicationDataManager,stringProvider))

        // Indonesian users don't get the financing, cashback, e-cards and advertisement cards
        if((AppUtils.Helpers).cityToCountry(mUserDataManager) == Country.ID) {
            // The cards are removed from the grid, not hidden. This runs on every view creation,
            // after all the bindings above are set.
            grid_service.removeView(services_bn_financing)
            grid_service.removeView(services_bn_cashback)
            grid_service.removeView(services_bn_ecards)
            grid_service.removeView(services_bn_advertisment)
        }


    }



}
