/*
 * Hosts the Data screen: a header with a notification badge above a WebView showing the DATA web
 * screen. onViewCreated must run first because it builds headerViewModel. onResume then refreshes
 * that badge and logs a screen view each time the screen returns. PageLoadClient hides the loading
 * indicator once the page finishes.
 */
package app.web

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import analytics.event.ScreenName
import app.analytics.tracker.CompositeAnalyticTracker
import app.common.AppScreen
import app.common.UrlBuilder
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.HeaderItemBinding
import app.inject.Injectable
import app.main.fragment.listeners.NotificationBadgePresenter
import app.printing.BaseLayoutFragment
import com.ixretro.android.R
import javax.inject.Inject

class DataFragment : BaseLayoutFragment(), Injectable {

    @Inject
    lateinit var userDataManager: UserDataManager
    @Inject
    lateinit var applicationDataManager: AppDataSource
    @Inject
    lateinit var stringProvider: TranslationHelper
    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    private lateinit var headerViewModel: NotificationBadgePresenter

    override fun getLayoutResId(): Int =
        R.layout.fragment_data

    val TAG = DataFragment::class.java.name

    override fun onResume() {
        super.onResume()
        headerViewModel.refreshBadge()

        // The Data screen event carries the partner name from the user profile and the name from
        // user settings.
        analyticTracker.trackScreen(
                ScreenName.Data,
                userDataManager.getUserProfile().get().partnerName,
                userDataManager.getUserSettings().get().name
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup toolbar
        headerViewModel = NotificationBadgePresenter(
                this,
                userDataManager,
                applicationDataManager,
                stringProvider,
                TAG,
                analyticTracker)

        // Binds the header view already inflated with the layout rather than inflating a new one;
        // the !! fails if outlet_header is not a data-binding layout.
        val binding = DataBindingUtil.bind<HeaderItemBinding>(requireView().findViewById<View>(R.id.outlet_header))!!
        binding.setViewModel(headerViewModel)

        // setup web view
        val webSettings = requireView().findViewById<WebView>(R.id.webview).settings
        // JavaScript and DOM storage are on, file access is off and zoom is fully disabled, all
        // set before loadUrl so the first load uses them.
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = false
        requireView().findViewById<WebView>(R.id.webview).settings.builtInZoomControls = false
        requireView().findViewById<WebView>(R.id.webview).settings.displayZoomControls = false
        requireView().findViewById<WebView>(R.id.webview).settings.setSupportZoom(false)
        webSettings.domStorageEnabled = true

        // Set before loadUrl so that the first page's onPageFinished reaches PageLoadClient.
        requireView().findViewById<WebView>(R.id.webview).webViewClient = PageLoadClient(this)

        requireView()!!.findViewById<WebView>(R.id.webview)
                .loadUrl(UrlBuilder.buildScreenUrl(userDataManager, applicationDataManager, AppScreen.DATA))
    }
}
