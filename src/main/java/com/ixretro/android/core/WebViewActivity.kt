/*
 * Hosts a configurable WebView screen whose behaviour is set entirely by intent extras written in
 * createIntent and read back in onCreate. onCreate sets up the toolbar, the WebView settings, a
 * JavaScript bridge named mobileInterface and optional cache and cookie clearing, then loads the
 * URL. Later callbacks talk to the page by calling named JavaScript functions. Order pages add a
 * print menu item and a Bluetooth state receiver that is registered between onStart and onStop,
 * feed pages may launch an education flow, and review pages pass back presses to the page.
 * onResume reloads when the stored user settings change, and onActivityResult returns scanner and
 * file-chooser results to the page.
 */
package com.ixretro.android.core

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.core.content.ContextCompat
import analytics.event.ButtonName
import analytics.event.PageName
import analytics.event.ScreenName
import app.analytics.tracker.CompositeAnalyticTracker
import app.analytics.tracker.AppUtils.Helpers.ensureHttps
import app.analytics.tracker.fillDefaultsAndReport
import app.analytics.tracker.AppUtils.Helpers.hasOptionalDescriptor
import app.analytics.tracker.AppUtils.Helpers.showAlertDialog
import app.printing.ActivateEcardFunction
import app.printing.BaseToolbarActivity
import app.printing.CopyToClipboardFunction
import app.printing.ECardFaqFunction
import app.printing.ErrorConsumer
import app.printing.FaveFeedFaqFunction
import app.printing.FeedEducationFunction
import app.printing.FileChooserFunction
import app.printing.HideLoadingIndicatorFunction
import app.printing.NavigateServicesFunction
import app.printing.PrintDocumentConsumer
import app.printing.PrintOrderCallable
import app.printing.PrintOrderFunction
import app.printing.ReviewSortingPopupFunction
import app.printing.WebViewCallback
import app.forms.WebAppBridge
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.inject.Injectable
import app.model.Outlet
import app.printer.DefaultPrintManager
import app.platform.core.receiver.BluetoothStateReceiver
import app.ui.pin.NoOpAction
import app.common.ReviewSortDialog
import app.printer.bluetooth.AcceptPrintPreferences
import app.printer.bluetooth.PrinterManager
import app.education.EducationModel
import com.ixretro.android.R
import com.ixretro.android.ui.main.MainActivity
import com.ixretro.android.ui.staffmode.ordersettings.printersettings.PrinterSettingsActivity
import com.ixretro.android.util.education.EducationActivity
import com.ixretro.android.widget.IxreTroWebView
import com.google.zxing.integration.android.IntentIntegrator
import org.json.JSONObject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import java.util.ArrayList
import javax.inject.Inject

/**
 * Dependencies arrive by field injection. The lateinit fields throw if they are read before
 * injection has run.
 */
class WebViewActivity : BaseToolbarActivity(), ReviewSortDialog.SortSelectionListener, Injectable {
    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var applicationDataManager: AppDataSource

    /**
     * onCreate overwrites these page flags from intent extras, so their initial values hold only
     * until then.
     */
    var displayToolbar = false
    var clearCacheAndCookies = false
    var isOrderPage = false
    var toolbarWhite = false
    var isFeedPage = false
    var isReviewPage = false
    override val layoutResId: Int get() = R.layout.view_webview
    override val screenName: String get() = className

    /**
     * url is loaded in onCreate and reloaded in onResume. A positive bottomIndex selects the
     * MainActivity tab on back navigation. orderId is read only for order pages and stays -1
     * otherwise.
     */
    var url = ""
    var bottomIndex = -1
    var orderId: Int = -1
    private var toolbarTitle = ""
    /**
     * Created only for order pages. onStart and onStop use it under the same isOrderPage check,
     * because reading an uninitialised lateinit throws.
     */
    lateinit var bluetoothReceiver: BluetoothStateReceiver

    @Inject lateinit var printerController: DefaultPrintManager

    @Inject lateinit var bluetoothHelper: PrinterManager

    @Inject lateinit var stringProvider: TranslationHelper

    @Inject lateinit var helper: AcceptPrintPreferences

    @Inject lateinit var analyticTracker: CompositeAnalyticTracker

    /**
     * Shows a dialog only in the two states that block printing: Bluetooth off, or Bluetooth on
     * with no enabled printer MAC. In any other state it returns before building anything.
     */
    fun showPrinterErrorDialog() {
        // Accessed so that a missing injection fails here
        printerController

        // Each of the three selections below repeats the same two checks in the same order, so
        // title, subtitle and button always describe one state. For example, Bluetooth off gives
        // the no-Bluetooth title and description together with the enable-Bluetooth button.
        var title = -1

        if (!bluetoothHelper.isBluetoothEnabled()) {
            title = R.string.staff_manual_print_no_bluetoooth_title
        } else if (bluetoothHelper.getEnabledMacs().isEmpty()) {
            title = R.string.staff_manual_print_no_printer_title
        } else {
            return
        }

        var subtitle = ""
        if (!bluetoothHelper.isBluetoothEnabled()) {
            subtitle = stringProvider.getFormattedString(R.string.staff_manual_print_no_bluetoooth_desc)
        } else if (bluetoothHelper.getEnabledMacs().isEmpty()) {
            subtitle = stringProvider.getFormattedString(R.string.staff_manual_print_no_printer_desc)
        } else {
            return
        }

        val cta = if (!bluetoothHelper.isBluetoothEnabled())
            R.string.staff_manual_print_enable_bluetooth
        else if (bluetoothHelper.getEnabledMacs().isEmpty())
            R.string.staff_setup_printer_goto_settings
        else {
            return
        }

        // The positive action checks the state again when tapped. It turns on the default adapter
        // when Bluetooth is off, or opens printer settings when no printer is enabled. Cancel runs
        // NoOpAction.
        showAlertDialog(
            this,
            subtitle, title, cta, R.string.cta_cancel, 0,
            {
                if (!bluetoothHelper.isBluetoothEnabled()) {
                    if (!bluetoothHelper.isBluetoothEnabled()) {
                        BluetoothAdapter.getDefaultAdapter().enable()
                    }
                } else if (bluetoothHelper.getEnabledMacs().isEmpty()) {
                    PrinterSettingsActivity.launch(this)
                }
            },
            NoOpAction, null, false, null
        ).show()
    }

    /**
     * Passes the sort chosen in ReviewSortDialog to the page's sortReviews function.
     * JSONObject.quote wraps and escapes the value, so quotes or backslashes in item stay inside
     * one JavaScript string literal.
     */
    override fun onSortSelected(item: String) {
        val webview =
            findViewById<IxreTroWebView>(R.id.webview)
        webview.evaluateJavascript("sortReviews(${JSONObject.quote(item)})", null)
    }

    @SuppressLint("SetJavaScriptEnabled", "InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read first because the toolbar, bridge and receiver setup below all
        // branch on them. Missing booleans fall back to false. bottomIndex falls back to 0 here,
        // which, like -1, skips the tab return on back.
        super.onCreate(savedInstanceState)
        val launchIntent = intent
        val extraUrl = launchIntent.getStringExtra(EXTRA_URL_NAME)
        if (extraUrl != null) {
            url = extraUrl
        }
        displayToolbar = launchIntent.getBooleanExtra(EXTRA_DISPLAY_TOOLBAR_NAME, false)
        val title = launchIntent.getStringExtra(EXTRA_TOOLBAR_TITLE_NAME)
        title?.let { toolbarTitle = it }
        toolbarWhite = launchIntent.getBooleanExtra(EXTRA_TOOLBAR_WHITE_NAME, false)
        bottomIndex = launchIntent.getIntExtra(EXTRA_BACK_TO_MAIN_NAME, 0)
        clearCacheAndCookies = launchIntent.getBooleanExtra(CLEAR_CACHE_AND_COOKIES_NAME, false)
        isOrderPage = launchIntent.getBooleanExtra(IS_ORDER_PAGE_NAME, false)
        isFeedPage = launchIntent.getBooleanExtra(IS_FEED_PAGE_NAME, false)
        isReviewPage = launchIntent.getBooleanExtra(IS_REVIEW_PAGE_NAME, false)
        if (isOrderPage) {
            orderId = launchIntent.getIntExtra(ORDER_ID_NAME, -1)
        }
        // Snapshot of the user settings that onResume compares against. If hasOptionalDescriptor
        // is false, userData stays null and onResume never reloads.
        if (hasOptionalDescriptor(userDataManager)) {
            userData = userDataManager.getUserSettings().get()
        }

        if (displayToolbar) {
            findViewById<View>(R.id.tool_bar)?.visibility = View.VISIBLE
            setToolbarTitle(toolbarTitle)
            // Assumes the base activity has installed a support action bar; the !! throws
            // otherwise.
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back_dark)
            if (toolbarWhite) {
                window.apply {
                    // statusBarColor takes effect only when the window draws system bar
                    // backgrounds, so the flag is added before the colour is set.
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                    statusBarColor = ContextCompat.getColor(context, R.color.white)
                }
            }
        } else {
            findViewById<View>(R.id.tool_bar)?.visibility = View.GONE
        }

        // JavaScript and DOM storage must be on for the page and the mobileInterface bridge to
        // run. All zoom is turned off.
        webview.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        webview.settings.javaScriptEnabled = true
        webview.settings.allowFileAccess = true
        webview.settings.builtInZoomControls = false
        webview.settings.displayZoomControls = false
        webview.settings.setSupportZoom(false)
        webview.settings.domStorageEnabled = true

        // Finishing a page load hides the loading indicator, and file inputs in the page are
        // handled by FileChooserFunction.
        webview.onLoadFinishAction = HideLoadingIndicatorFunction(this)
        webview.openFileChooser = FileChooserFunction(this)

        // Handlers tied to a page type are passed only when the matching flag is set, and null
        // otherwise. The eCard, navigation and review-sort handlers are always passed.
        val webAppBridge = WebAppBridge(
            this,
            bottomIndex,
            onPrintOrder = if (isOrderPage) PrintOrderFunction(this) else null,
            onEcardFaq = ECardFaqFunction(this),
            onFeedFaq = if (isFeedPage) FeedEducationFunction(this) else null,
            onCopyText = if (isFeedPage) CopyToClipboardFunction(this) else null,
            onFaveFeedFaq = if (isFeedPage) FaveFeedFaqFunction(this) else null,
            onEcardActivate = ActivateEcardFunction(this),
            onNavigate = NavigateServicesFunction(this),
            onReviewSort = ReviewSortingPopupFunction(this)
        )
        // Page scripts reach the bridge as mobileInterface. Added before loadUrl, it already
        // exists on the first page load.
        webview.addJavascriptInterface(webAppBridge, "mobileInterface")

        // Clearing runs before loadUrl, so the first request goes out without the old cache or
        // cookies. From API 22, CookieManager removes and flushes directly. Older releases clear
        // through CookieSyncManager and sync so that the removal is persisted.
        if (clearCacheAndCookies) {
            webview.clearCache(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
            } else {
                val cookieSyncMngr =
                    CookieSyncManager.createInstance(this)
                cookieSyncMngr.startSync()
                val cookieManager: CookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookie()
                cookieManager.removeSessionCookie()
                cookieSyncMngr.stopSync()
                cookieSyncMngr.sync()
            }
        }
        webview.loadUrl(ensureHttps(url))

        // Only created here; registration waits for onStart.
        if (isOrderPage) {
            bluetoothReceiver = BluetoothStateReceiver()
        }

        // On feed pages, a user flagged as new to the feed has the button and screen analytics
        // reported, and the education screens then launch on top of this activity.
        if (isFeedPage) {
            if (userDataManager.isNewToFeed().get()) {
                analyticTracker.fillDefaultsAndReport(
                    ButtonName.btn_feed,
                    PageName.feed,
                    null,
                    userDataManager.getUserProfile().get().partnerName,
                    userDataManager.getUserSettings().get().name
                )
                analyticTracker.trackScreen(
                    ScreenName.FeedEducation,
                    userDataManager.getUserProfile().get().partnerName,
                    userDataManager.getUserSettings().get().name
                )
                showFeedEducation()
            }
        }
    }

    /**
     * The print item exists only on order pages, so action_print_order can only arrive from them.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (isOrderPage) {
            menuInflater.inflate(R.menu.menu_print_order, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * When the WebView has history, review pages hand the back press to the page's onBackClick
     * function, and other pages step back. Without history, a positive bottomIndex reopens
     * MainActivity on that tab. For example, 2 is sent as EXTRA_BOTTOM_INDEX 2 with CLEAR_TOP,
     * which closes the activities above an existing MainActivity.
     */
    override fun onBackPressed() {
        if (webview.canGoBack()) {
            if (isReviewPage) {
                webview.loadUrl("javascript:onBackClick()")
            } else {
                webview.goBack()
            }
        } else {
            if (bottomIndex > 0) {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("EXTRA_BOTTOM_INDEX", bottomIndex)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Reloads the page only when the stored settings differ from the snapshot. The snapshot is
     * updated first, so the next resume does not reload again for the same settings.
     */
    override fun onResume() {
        super.onResume()
        if (hasOptionalDescriptor(userDataManager) && userData != userDataManager.getUserSettings().get()) {
            userData = userDataManager.getUserSettings().get()
            webview.loadUrl(ensureHttps(url))
        }
    }

    /**
     * Registration is paired with onStop, so Bluetooth state broadcasts reach WebViewCallback only
     * while the activity is started.
     */
    override fun onStart() {
        super.onStart()
        if (isOrderPage) {
            bluetoothReceiver.callback = WebViewCallback(this)
            val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            registerReceiver(bluetoothReceiver, filter)
        }
    }

    override fun onStop() {
        super.onStop()
        if (isOrderPage) {
            unregisterReceiver(bluetoothReceiver)
        }
    }

    /**
     * orderId is copied before the async work, so the callable and the consumer both use the value
     * from the moment of the tap.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_print_order -> {
                if (isOrderPage) {
                    val orderIdTemp = orderId
                    // Printing needs Bluetooth on and at least one enabled printer MAC; otherwise
                    // the error dialog says which one is missing.
                    if (!(bluetoothHelper.isBluetoothEnabled() && bluetoothHelper.getEnabledMacs().isNotEmpty())) {
                        // Accessed so that a missing injection fails here
                        printerController
                        showPrinterErrorDialog()
                    } else {
                        val printOrderCallable = PrintOrderCallable(orderIdTemp)

                        run {
                            // The callable runs on the IO scheduler, and its result reaches
                            // PrintDocumentConsumer on the main thread. Any thrown error goes to
                            // the shared ErrorConsumer.
                            Observable.fromCallable(printOrderCallable)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    PrintDocumentConsumer(
                                        this,
                                        orderIdTemp
                                    ),
                                    ErrorConsumer.instance as Action1<Throwable>
                                )
                        }
                    }
                }
            }
        }
        // Always defers to the base class, also after the print item has been handled.
        return super.onOptionsItemSelected(item)
    }

    /**
     * IntentIntegrator returns null for request codes that do not belong to its scanner, so only
     * scan results reach the page's scannerResult, quoted through JSONObject.quote. A scan with no
     * contents is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result =
            IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            result.contents?.let {
                val webview =
                    findViewById<IxreTroWebView>(R.id.webview)
                webview.evaluateJavascript("scannerResult(${JSONObject.quote(it)});", null)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }

        // Request code 100 is the file-chooser result. Without a pending callback there is nothing
        // to answer.
        if (requestCode == 100) {
            if (fileCallback == null) return
            var results: Array<Uri>? = null

            results = WebChromeClient.FileChooserParams.parseResult(resultCode, data)

            // When parseResult yields nothing but the intent carries clip data, each item's URI is
            // collected. The array is filled with placeholders first and every slot is then
            // overwritten. With 3 items, the loop writes indexes 0, 1 and 2 and stops once n
            // reaches 3. The j > 0 check keeps the do-while body from running on an empty clip.
            if (results == null && data != null) {
                val clipData = data.clipData
                if (clipData != null) {
                    results = Array(clipData.itemCount) { Uri.parse("") }

                    var i = 0
                    val j = clipData.itemCount
                    if (j > 0) {
                        do {
                            val n = i + 1
                            results[i] = clipData.getItemAt(i).uri
                            i = n
                        } while (n < j)

                    }
                }
            }
            // The callback is answered once, with null when nothing was picked, and then cleared
            // so a later result cannot reach it again.
            fileCallback?.onReceiveValue(results)
            fileCallback = null
        }
    }

    /**
     * Pending file-chooser callback, which onActivityResult answers for request code 100 and then
     * clears.
     */
    var fileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Settings snapshot that onResume compares to decide on a reload.
     */
    var userData: Outlet? = null
    /**
     * Supplies screenName.
     */
    var className = WebViewActivity::class.java.simpleName

    // Looked up on every access
    private val webview: IxreTroWebView
        get() = findViewById(R.id.webview)

    /**
     * Builds four pages in a fixed order (offers, shoutout, performance, guidelines) from
     * drawables and translated strings. They go to EducationActivity with the feed type and the
     * tracking names.
     */
    fun showFeedEducation() {
        val educationList = ArrayList<EducationModel>()

        educationList.add(
            EducationModel(
                R.drawable.ic_feed_education_offers,
                stringProvider.getFormattedString(R.string.feed_education_title_offers),
                stringProvider.getFormattedString(R.string.feed_education_content_offers)
            )
        )
        educationList.add(
            EducationModel(
                R.drawable.ic_feed_education_shoutout,
                stringProvider.getFormattedString(R.string.feed_education_title_shoutout),
                stringProvider.getFormattedString(R.string.feed_education_content_shoutout)
            )
        )
        educationList.add(
            EducationModel(
                R.drawable.ic_feed_education_performance,
                stringProvider.getFormattedString(R.string.feed_education_title_performance),
                stringProvider.getFormattedString(R.string.feed_education_content_performance)
            )
        )
        educationList.add(
            EducationModel(
                R.drawable.ic_feed_education_guidelines,
                stringProvider.getFormattedString(R.string.feed_education_title_guidelines),
                stringProvider.getFormattedString(R.string.feed_education_content_guidelines)
            )
        )

        val educationIntent = Intent(this, EducationActivity::class.java)
        educationIntent.putParcelableArrayListExtra("EXTRA_EDUCATION_LIST", educationList)
        educationIntent.putExtra("EDUCATION_TYPE", EducationActivity.EducationType.FEED)
        educationIntent.putExtra("TRACKING_SCREEN", ScreenName.FeedEducation)
        educationIntent.putExtra("TAPPED_SCREEN", PageName.feed_education)
        startActivity(educationIntent)
    }

    companion object {
        /**
         * Extra keys are prefixed with the fully qualified class name, so they cannot clash with
         * other extras in the same intent.
         */
        val KEY_PREFIX = WebViewActivity::class.java.name + "."

        val EXTRA_URL_NAME = KEY_PREFIX + "EXTRA_URL"

        val EXTRA_DISPLAY_TOOLBAR_NAME = KEY_PREFIX + "EXTRA_DISPLAY_TOOLBAR"

        val EXTRA_TOOLBAR_TITLE_NAME = KEY_PREFIX + "EXTRA_TOOLBAR_TITLE"

        val EXTRA_TOOLBAR_WHITE_NAME = KEY_PREFIX + "EXTRA_TOOLBAR_WHITE"

        val EXTRA_BACK_TO_MAIN_NAME = KEY_PREFIX + "EXTRA_BACK_TO_MAIN"

        val CLEAR_CACHE_AND_COOKIES_NAME = KEY_PREFIX + "CLEAR_CACHE_AND_COOKIES"

        val IS_ORDER_PAGE_NAME = KEY_PREFIX + "IS_ORDER_PAGE"

        val ORDER_ID_NAME = KEY_PREFIX + "ORDER_ID"

        val IS_FEED_PAGE_NAME = KEY_PREFIX + "IS_FEED_PAGE"

        val IS_REVIEW_PAGE_NAME = KEY_PREFIX + "IS_REVIEW_PAGE"

        /**
         * Every extra is always written, so intents built here never reach the fallback values in
         * onCreate. For example, the default bottomIndex of -1 arrives as -1, not as 0.
         */
        fun createIntent(
            context: Context,
            url: String,
            displayToolbar: Boolean = false,
            toolbarTitle: String = "",
            toolbarWhite: Boolean = false,
            bottomIndex: Int = -1,
            clearCacheAndCookies: Boolean = false,
            isOrder: Boolean = false,
            orderId: Int = -1,
            isFeedPage: Boolean = false,
            isReviewPage: Boolean = false
        ): Intent {
            val launchIntent = Intent(context, WebViewActivity::class.java)
            launchIntent.putExtra(EXTRA_URL_NAME, url)
            launchIntent.putExtra(EXTRA_DISPLAY_TOOLBAR_NAME, displayToolbar)
            launchIntent.putExtra(EXTRA_TOOLBAR_TITLE_NAME, toolbarTitle)
            launchIntent.putExtra(EXTRA_TOOLBAR_WHITE_NAME, toolbarWhite)
            launchIntent.putExtra(EXTRA_BACK_TO_MAIN_NAME, bottomIndex)
            launchIntent.putExtra(CLEAR_CACHE_AND_COOKIES_NAME, clearCacheAndCookies)
            launchIntent.putExtra(IS_ORDER_PAGE_NAME, isOrder)
            launchIntent.putExtra(ORDER_ID_NAME, orderId)
            launchIntent.putExtra(IS_FEED_PAGE_NAME, isFeedPage)
            launchIntent.putExtra(IS_REVIEW_PAGE_NAME, isReviewPage)
            return launchIntent
        }

        /**
         * Builds the intent with createIntent and starts it from the given context.
         */
        fun start(
            context: Context,
            url: String,
            displayToolbar: Boolean = false,
            toolbarTitle: String = "",
            toolbarWhite: Boolean = false,
            bottomIndex: Int = -1,
            clearCacheAndCookies: Boolean = false,
            isOrder: Boolean = false,
            orderId: Int = -1,
            isFeedPage: Boolean = false,
            isReviewPage: Boolean = false
        ) =
            context.startActivity(
                createIntent(
                    context,
                    url,
                    displayToolbar,
                    toolbarTitle,
                    toolbarWhite,
                    bottomIndex,
                    clearCacheAndCookies,
                    isOrder,
                    orderId,
                    isFeedPage,
                    isReviewPage
                )
            )
    }
}
