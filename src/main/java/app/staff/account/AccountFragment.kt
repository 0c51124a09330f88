/*
 * Shows the staff account screen. When the view is created, it builds an AccountViewModel around
 * this fragment and its injected helpers, binds it into the container layout, and subscribes four
 * observers to the model's state events for as long as the view lives. Each resume reports an
 * Account screen view with the company and outlet names from the user preferences.
 */
package app.staff.account

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import analytics.event.ScreenName
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.ScrollDetailBinding
import app.inject.Injectable
import app.printing.BaseLayoutFragment
import com.ixretro.android.R
import javax.inject.Inject

class AccountFragment : BaseLayoutFragment(), Injectable {

    @Inject
    internal lateinit var userDataManager: UserDataManager

    @Inject
    internal lateinit var applicationDataManager: AppDataSource

    @Inject
    internal lateinit var analyticTracker: CompositeAnalyticTracker

    @Inject
    internal lateinit var stringProvider: TranslationHelper

    internal lateinit var accountViewModel: AccountViewModel

    override fun getLayoutResId() = R.layout.fragment_staff_account

    override fun onResume() {
        super.onResume()
        // If the preferences, settings, profile or outlet are null, the names fall back to empty
        // strings, so the report still goes out.
        analyticTracker.trackScreen(
            ScreenName.Account, companyName = (userDataManager.getUserPreferences()?.get()?.settings?.profile?.company_name)
                ?: "",
            outletName = (userDataManager.getUserPreferences()?.get()?.settings?.outlet?.name)
                ?: ""
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new view model is built each time the view is created, and it keeps a reference to
        // this fragment.
        accountViewModel = AccountViewModel(this, userDataManager, stringProvider, analyticTracker)
        // The !! fails if bind returns no binding for the container view, so the container must
        // belong to a data-binding layout.
        DataBindingUtil.bind<ScrollDetailBinding>(view.findViewById(R.id.container))!!.run {
            detailModel = accountViewModel

            // Each observer is tied to the view's lifecycle owner, so it detaches when the view is
            // destroyed and is registered again on the next onViewCreated.
            accountViewModel.primaryState.observe(viewLifecycleOwner, PrimaryStateObserver(this@AccountFragment))

            accountViewModel.secondaryState.observe(viewLifecycleOwner, SecondaryStateObserver(this@AccountFragment))

            accountViewModel.tertiaryState.observe(viewLifecycleOwner, TertiaryStateObserver(this@AccountFragment))

            accountViewModel.quaternaryState.observe(viewLifecycleOwner, QuaternaryStateObserver(this@AccountFragment))
        }
    }


    companion object {

        const val ZERO = 0
    }
}
