/*
 * Shows the transactions web page, or a list of outlets to pick from when the user settings id is
 * 0. onViewCreated binds the notification header and then branches on that id. In the list branch,
 * tapping an outlet stores it and asks MainActivity to show this screen again. In the web branch,
 * it sets up a web view with a JavaScript bridge and loads the URL from UrlBuilder. Barcode scan
 * results arrive in onActivityResult and go to the page's window.scannerResult, and onResume
 * reports the screen to analytics.
 */
package app.transactions

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics.event.ScreenName
import app.analytics.tracker.CompositeAnalyticTracker
import app.common.AppScreen
import app.common.UrlBuilder
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.HeaderItemBinding
import app.forms.WebAppBridge
import app.inject.Injectable
import app.main.fragment.listeners.NotificationBadgePresenter
import app.outlets.list.OutletsAdapter
import app.printing.BaseLayoutFragment
import com.ixretro.android.R
import com.ixretro.android.ui.main.MainActivity
import com.ixretro.android.widget.IxreTroWebView
import com.google.zxing.integration.android.IntentIntegrator
import org.json.JSONObject
import javax.inject.Inject

class TransactionsFragment : BaseLayoutFragment(), Injectable {

    var screenTag: String? = TransactionsFragment::class.java.name
    override fun getLayoutResId() = R.layout.fragment_transactions

    /**
     * Views are looked up on every access through requireView, so these throw if used before the
     * view exists or after it is destroyed.
     */
    private val webview get() = requireView().findViewById<IxreTroWebView>(R.id.webview)
    private val transaction_refresh get() = requireView().findViewById<SwipeRefreshLayout>(R.id.transaction_refresh)
    private val rv_outlet get() = requireView().findViewById<RecyclerView>(R.id.rv_outlet)
    private val txt_select_outlet get() = requireView().findViewById<View>(R.id.txt_select_outlet)
    /**
     * This one uses the nullable view, so the load-finished callback can still run after the view
     * is gone without throwing.
     */
    private val loading_indicator get() = view?.findViewById<View>(R.id.loading_indicator)
    private val outlet_header get() = requireView().findViewById<View>(R.id.outlet_header)

    @Inject lateinit var userDataManager: UserDataManager
    @Inject lateinit var applicationDataManager: AppDataSource
    @Inject lateinit var analyticTracker: CompositeAnalyticTracker
    @Inject lateinit var stringProvider: TranslationHelper

    lateinit var headerViewModel: NotificationBadgePresenter
    lateinit var transactionsViewModel: TransactionsViewModel

    /**
     * Passes the contents of a barcode scan back to the web page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult returns null for results that are not from the scanner, and those go
        // to the superclass. A scan with no contents, such as a cancelled one, sends nothing.
        val res = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (res != null) {
            if (res.contents != null) {
                // JSONObject.quote turns the contents into a JavaScript string literal, so a scan
                // of ab"c is sent as "ab\"c" and cannot end the call early.
                webview.loadUrl("javascript:window.scannerResult(" + JSONObject.quote(res.contents) + ");")
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        analyticTracker.trackScreen(
                ScreenName.Transaction,
                userDataManager.getUserProfile().get().partnerName,
                userDataManager.getUserSettings().get().name
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headerViewModel = NotificationBadgePresenter(this, userDataManager, applicationDataManager, stringProvider, screenTag!!, analyticTracker)
        val binding = DataBindingUtil.bind<HeaderItemBinding>(outlet_header)
        // Throws unless outlet_header is the root of an inflated view_outlet_header layout.
        binding!!.viewModel = headerViewModel

        transactionsViewModel = TransactionsViewModel(userDataManager)


        transaction_refresh.setColorSchemeColors(ContextCompat.getColor(context!!, R.color.fave_pink))

        // Handle Swipe Refresh
        if (userDataManager.getUserSettings().get().id == 0) {
            transaction_refresh.isEnabled = false
            transaction_refresh.isRefreshing = false
        } else {
            transaction_refresh.setOnRefreshListener(WebViewRefreshListener(this))
        }
        if (userDataManager.getUserSettings().get().id == 0) {
            rv_outlet.let {
                val adapter = OutletsAdapter()
                // The outlets come from the view model, which drops id 0 entries; the adapter
                // keeps this snapshot.
                adapter.outlets = transactionsViewModel.outlets
                adapter.notifyDataSetChanged()
                // Stores the tapped outlet as the user settings, then asks MainActivity to show
                // this fragment's screen by tag. With a non-zero id, the web branch runs the next
                // time the view is created.
                adapter.onOutletClick = {
                    transactionsViewModel.userDataManager.getUserSettings().set(it)
                    (activity as MainActivity).setCurrentScreen(screenTag!!)
                }
                it.adapter = adapter
                rv_outlet.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
        } else {
            rv_outlet.visibility = View.GONE
            txt_select_outlet.visibility = View.GONE
            webview.visibility = View.VISIBLE
            loading_indicator?.visibility = View.VISIBLE
            // JavaScript and DOM storage are on for the page, while file access and all zoom
            // controls are off.
            webview.settings.javaScriptEnabled = true
            webview.settings.allowFileAccess = false
            webview.settings.builtInZoomControls = false
            webview.settings.displayZoomControls = false
            webview.settings.setSupportZoom(false)
            webview.settings.domStorageEnabled = true
            webview.onLoadFinishAction = {
                loading_indicator?.visibility = View.GONE
            }

            // The bridge must be added before loadUrl so that the page being loaded can reach it
            // as window.mobileInterface.
            webview.addJavascriptInterface(WebAppBridge(context!!, 0, this), "mobileInterface")

            webview.setOnKeyListener(WebViewBackKeyListener(this))
            val url = UrlBuilder.buildScreenUrl(userDataManager , applicationDataManager , AppScreen.TRANSACTIONS)
            webview.loadUrl(url)
        }

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
