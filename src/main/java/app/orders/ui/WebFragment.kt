/*
 * Hosts a web page in a WebView and wires it to native features. Arguments packed by newInstance
 * supply the URL and mode flags, which onViewCreated reads before it configures the view and loads
 * the page. On the orders tab it also prepares an alert sound and gives the page bridge two
 * callbacks, openOrderDetails and shouldRing, so page script can open native order screens and
 * start or stop the alert. Native code talks back to the page by loading javascript: URLs, as
 * onActivityResult and refreshData do. The player and handler exist only for the orders tab, so
 * onDestroy releases them under the same check.
 */
package app.orders.ui

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Handler
import com.f2prateek.rx.preferences2.Preference
import app.printing.BaseLayoutFragment
import app.common.AppScreen
import app.common.UrlBuilder
import app.printer.bluetooth.AcceptPrintPreferences
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.forms.WebAppBridge
import app.inject.Injectable
import merchant.staff.StaffUser
import app.printer.DefaultPrintManager
import com.ixretro.android.R
import com.ixretro.android.core.WebViewActivity
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import javax.inject.Inject

class WebFragment : BaseLayoutFragment(), Injectable {
    companion object Factory {
        /**
         * Stores the URL and flags in the fragment's arguments so they survive recreation, and
         * onViewCreated reads them back under the same keys.
         */
        fun newInstance(url: String, staffMode: Boolean, ordersTab: Boolean): WebFragment {
            val args: android.os.Bundle = android.os.Bundle()
            args.putString("EXTRA_URL", url)
            args.putBoolean("EXTRA_STAFF_MODE", staffMode)
            args.putBoolean("EXTRA_ORDERS_TAB", ordersTab)
            val fragment: WebFragment = WebFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    @Inject lateinit var stringProvider: TranslationHelper
    @Inject lateinit var userDataManager: UserDataManager
    @Inject lateinit var applicationDataManager: AppDataSource
    @Inject lateinit var helper: AcceptPrintPreferences
    @Inject lateinit var navigator: DefaultPrintManager

    override fun getLayoutResId(): Int? = R.layout.fragment_web

    /**
     * Filled from arguments in onViewCreated. When a key is absent, staffMode falls back to true
     * and ordersTab to false.
     */
    private lateinit var url: String
    private var staffMode = false
    private var ordersTab = false
    /**
     * Holds the last alert state the page requested through shouldRing.
     */
    var ringing = false
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Created only together with the player on the orders tab, and onDestroy clears its pending
     * messages.
     */
    lateinit var handler: Handler

    @SuppressLint(value = ["AddJavascriptInterface", "SetJavaScriptEnabled"])
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: android.os.Bundle? = getArguments()
        if (args != null) {
            url = args.getString("EXTRA_URL", "")
            staffMode = args.getBoolean("EXTRA_STAFF_MODE", true)
            ordersTab = args.getBoolean("EXTRA_ORDERS_TAB", false)
        }
        // The isInitialized check stops a second onViewCreated on the same instance from building
        // another player. The sound is read from the app assets by file descriptor, using its
        // offset and length inside the asset file, and is prepared synchronously so it can start
        // at once.
        if (!::mediaPlayer.isInitialized && ordersTab) {
            handler = Handler()
            val player = MediaPlayer()
            val context = getContext()
            val afd: android.content.res.AssetFileDescriptor? = context?.assets?.openFd("ixretro-food-ordering.mp3")
            val fd: java.io.FileDescriptor? = afd?.fileDescriptor
            val startOffset: Long = afd?.startOffset!!
            val length: Long = afd!!.length
            player.setDataSource(fd, startOffset, length)
            player.prepare()
            mediaPlayer = player
        }
        // Script and DOM storage are turned on for the page, while file access and every zoom
        // control are turned off.
        getView()?.findViewById<com.ixretro.android.widget.IxreTroWebView>(R.id.webview)!!.getSettings().setJavaScriptEnabled(true)
        getView()?.findViewById<com.ixretro.android.widget.IxreTroWebView>(R.id.webview)!!.getSettings().setAllowFileAccess(false)
        getView()?.findViewById<com.ixretro.android.widget.IxreTroWebView>(R.id.webview)!!.getSettings().setBuiltInZoomControls(false)
        getView()?.findViewById<com.ixretro.android.widget.IxreTroWebView>(R.id.webview)!!.getSettings().setDisplayZoomControls(false)
        getView()?.findViewById<com.ixretro.android.widget.IxreTroWebView>(R.id.webview)!!.getSettings().setSupportZoom(false)
        getView()?.findViewById<com.ixretro.android.widget.IxreTroWebView>(R.id.webview)!!.getSettings().setDomStorageEnabled(true)
        // Hides the loading spinner once the page reports that it has finished loading.
        getView()?.findViewById<com.ixretro.android.widget.IxreTroWebView>(R.id.webview)!!.onLoadFinishAction = {
            getView()?.findViewById<android.widget.ProgressBar>(R.id.loading_indicator)?.setVisibility(android.view.View.GONE)
        }
        // Page script reaches the bridge as mobileInterface. Outside the orders tab both callbacks
        // are null, so the page gets no order or alert hooks.
        getView()?.findViewById<com.ixretro.android.widget.IxreTroWebView>(R.id.webview)!!.addJavascriptInterface(WebAppBridge(context!!, 0, this, staffMode,
            if (ordersTab) ::openOrderDetails else null,
            if (ordersTab) ::shouldRing else null
        ), "mobileInterface")
        getView()?.findViewById<com.ixretro.android.widget.IxreTroWebView>(R.id.webview)!!.setOnKeyListener(WebViewBackKeyListener(this))
        getView()?.findViewById<com.ixretro.android.widget.IxreTroWebView>(R.id.webview)!!.loadUrl(url)
        // Pull-to-refresh is handled by RefreshListener, which is given this fragment.
        getView()?.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh)!!.setOnRefreshListener(RefreshListener(this))
    }

    /**
     * Builds the order page URL for the given id and opens it in a separate web activity with a
     * translated header. The id must be numeric because it is also passed as an Int, e.g. "42"
     * becomes 42.
     */
    private fun openOrderDetails(orderId: String) {
        val orderUrl: String = UrlBuilder.buildOrderUrl(userDataManager, applicationDataManager, AppScreen.ORDER_PAGE, orderId)
        WebViewActivity.start(context!!, orderUrl, true, stringProvider.getFormattedString(R.string.staff_order_details_header), isOrder = true, orderId = orderId.toInt())
    }

    /**
     * Plays the alert only when ring is true and the staff user's auto-accept setting is off. For
     * example, ring=true with auto_accept_order=false starts the sound, attaches a completion
     * listener and returns. In every other case a playing sound is stopped and prepared again,
     * because a stopped MediaPlayer must be re-prepared before its next start, and the completion
     * listener is cleared.
     */
    fun shouldRing(ring: Boolean) {
        if (ringing != ring) {
            ringing = ring
        }
        if (ringing) {
            val preferences: Preference<StaffUser>? = userDataManager.getUserPreferences()
            val data: StaffUser? = preferences?.get()
            val isAutoAccept: Boolean = data?.settings?.auto_accept_order!!
            if (!isAutoAccept) {
                mediaPlayer.start()
                mediaPlayer.setOnCompletionListener(CompletionReloadListener(this))
                return
            }
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop()
            mediaPlayer.prepare()
        }
        mediaPlayer.setOnCompletionListener(null as MediaPlayer.OnCompletionListener?)
    }

    /**
     * Results that the barcode scanner integration recognizes go to the page through
     * window.scannerResult. JSONObject.quote turns the scanned text into a quoted, escaped script
     * string, e.g. ab"c becomes "ab\"c". A cancelled scan has null contents and is dropped, and
     * all other results go to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        val result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            if (result.contents != null) {
                getView()?.findViewById<com.ixretro.android.widget.IxreTroWebView>(R.id.webview)!!.loadUrl("javascript:window.scannerResult(${org.json.JSONObject.quote(result.contents)});")
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Stops and frees the player, then drops any queued handler work.
     */
    override fun onDestroy() {
        if (::mediaPlayer.isInitialized && ordersTab) {
            mediaPlayer.stop()
            mediaPlayer.reset()
            mediaPlayer.release()
            mediaPlayer.setOnCompletionListener(null as MediaPlayer.OnCompletionListener?)
            handler.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }

    /**
     * Asks the page to reload its list. On the orders tab the flag is passed through, e.g. true
     * yields javascript:window.refreshOrders(true);, and otherwise refreshTransactions is called
     * with no argument.
     */
    fun refreshData(refresh: Boolean) {
        if (ordersTab) {
            getView()?.findViewById<com.ixretro.android.widget.IxreTroWebView>(R.id.webview)!!.loadUrl("javascript:window.refreshOrders($refresh);")
        } else {
            getView()?.findViewById<com.ixretro.android.widget.IxreTroWebView>(R.id.webview)!!.loadUrl("javascript:window.refreshTransactions();")
        }
    }
}
