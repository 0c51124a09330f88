/*
 * Shows the account screen. Once the view exists, it builds an AccountViewModel and a
 * NotificationBadgePresenter from the injected data sources and binds them to the container and
 * header layouts through data binding. It also attaches a new ProfileCompletionViewModel to the
 * setup view. On every resume it reports a screen view with the current partner and outlet names
 * and asks the header presenter to refresh its badge.
 */
package app.account

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil

import com.ixretro.android.R
import com.ixretro.android.widget.bluebanner.ProfileCompletionView

import analytics.event.ScreenName
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.HeaderItemBinding
import app.databinding.ProfileCompletionBinding2
import app.forms.profile.ProfileCompletionViewModel
import app.inject.Injectable
import app.main.fragment.listeners.NotificationBadgePresenter
import app.printing.BaseLayoutFragment
import javax.inject.Inject

/**
 * Account section
 */
class AccountFragment : BaseLayoutFragment() , Injectable {

    @Inject lateinit var userDataManager: UserDataManager
    @Inject lateinit var applicationDataManager: AppDataSource
    @Inject lateinit var analyticTracker: CompositeAnalyticTracker
    @Inject lateinit var stringProvider: TranslationHelper

    private lateinit var accountViewModel: AccountViewModel
    private lateinit var headerViewModel: NotificationBadgePresenter
    /**
     * Defaults to the fully qualified class name. It is passed with !! to the presenter in
     * onViewCreated, so it must not be null by then.
     */
    var fragmentTag: String? = AccountFragment::class.java.name
    val layoutRes: Int = R.layout.fragment_account

    override fun getLayoutResId() = layoutRes

    override fun onResume() {
        super.onResume()

        // The profile and settings are read again on each resume, so the event carries whatever
        // names are stored at that moment.
        analyticTracker.trackScreen(
            event = ScreenName.Account,
            companyName = userDataManager.getUserProfile().get().partnerName,
            outletName = userDataManager.getUserSettings().get().name
        )

        // headerViewModel is lateinit and assigned in onViewCreated, which the fragment lifecycle
        // runs before onResume, so the badge is refreshed each time the screen returns to the
        // foreground.
        headerViewModel.refreshBadge()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        accountViewModel = AccountViewModel(
            this,
            userDataManager,
            analyticTracker,
            stringProvider
        )
        // The container must be the root of the ProfileCompletionBinding2 layout. Its profile
        // variable receives the account view model.
        DataBindingUtil.bind<ProfileCompletionBinding2>(requireView().findViewById(R.id.container))!!.profile = accountViewModel

        headerViewModel = NotificationBadgePresenter(
            this,
            userDataManager,
            applicationDataManager,
            stringProvider,
            fragmentTag!!,
            analyticTracker
        )

        // The header view is bound the same way, with the badge presenter as its viewModel
        // variable.
        DataBindingUtil.bind<HeaderItemBinding>(requireView().findViewById(R.id.outlet_header))!!.viewModel = headerViewModel



        // Each view creation builds a fresh ProfileCompletionViewModel, and the fragment is handed
        // over alongside it.
        requireView().findViewById<ProfileCompletionView>(R.id.view_complete_setup).bindViewModel(this
            , ProfileCompletionViewModel(userDataManager,applicationDataManager,stringProvider))
    }
}
