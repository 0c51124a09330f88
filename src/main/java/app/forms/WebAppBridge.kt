/*
 * Exposes methods that JavaScript in a WebView can call. Each one either opens a native screen
 * using the stored context or forwards to one of the optional callbacks passed at construction.
 * Callbacks default to empty lambdas and are invoked with ?., so passing null makes that call do
 * nothing. JavaScript calls arrive on a WebView thread rather than the main thread. tabIndex
 * decides where closeWindow returns to, scanEnabled is passed on as staff mode, and fragment, when
 * set, receives the scanner result instead of the activity.
 */
package app.forms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import com.ixretro.android.ui.account.outlet.managementselection.ManagementSelectionActivity
import com.ixretro.android.ui.eltavel.EltaVelActivity
import com.ixretro.android.ui.help.HelpActivity
import com.ixretro.android.ui.main.MainActivity
import com.ixretro.android.ui.scanner.ScannerActivity
import com.ixretro.android.ui.services.ServiceInfoActivity
import com.ixretro.android.ui.services.deal.SetupDealsActivity
import com.ixretro.android.ui.services.ecards.SetUpECardActivity
import com.ixretro.android.ui.setup.SetupBankActivity
import com.ixretro.android.ui.setup.SetupStarterkitActivity
import com.ixretro.android.ui.staffmode.ordersettings.OrdersSettingsActivity
import com.journeyapps.barcodescanner.CaptureActivity
import com.google.zxing.integration.android.IntentIntegrator

/**
 * Bridge between the JS app and the native side.
 */
class WebAppBridge(
    private val context: Context, private val tabIndex: Int = 0,
    private val fragment: Fragment? = null,
    private val scanEnabled : Boolean = false,
    private val onOrderSelected : ((orderID:String) -> Unit?)? = {},
    private val onRingChanged : ((shouldRing:Boolean) -> Unit?)? = {},
    private val onPrintOrder : ((orderID:Int) -> Unit?)? = {},
    private val onEcardFaq: (() -> Unit?)? = {},
    private val onFeedFaq: (() -> Unit?)? = {},
    private val onCopyText: ((text:String?) -> Unit?)? = {},
    private val onFaveFeedFaq: (() -> Unit?)? = {},
    private val onEcardActivate: (() -> Unit?)? = {},
    private val onNavigate: (() -> Unit?)? = {},
    private val onReviewSort : (() -> Unit?)? = {}){

    // Does nothing unless context is an Activity. RESULT_OK is set before finish so the opener
    // sees it; with tabIndex 0 the screen just finishes, while a tabIndex of 2 first calls
    // MainActivity.startReuseTop with 2.
    @JavascriptInterface
    fun closeWindow() {
        if (context is Activity) {
            context.setResult(Activity.RESULT_OK)
            if (tabIndex > 0) {
                MainActivity.startReuseTop(this.context, tabIndex)
            }
            (context as Activity).finish()
        }
    }

    @JavascriptInterface
    fun addBusinessInfo() {
        context.startActivity(Intent(context, SetupBankActivity::class.java))
    }

    @JavascriptInterface
    fun newDealRequest() {
        context.startActivity(Intent(context, SetupDealsActivity::class.java))
    }

    @JavascriptInterface
    fun claimStarterKit() {
        SetupStarterkitActivity.launch(context)
    }

    @JavascriptInterface
    fun onQRClicked(tabIndex: Int) {
        EltaVelActivity.start(context, tabIndex, staffMode = scanEnabled)
    }

    @JavascriptInterface
    fun openHelp(){
        HelpActivity.start(context)
    }

    @JavascriptInterface
    fun activateFavePay(){
        ServiceInfoActivity.launch(context, ServiceInfoActivity.ServiceType.FAVEPAY)
    }

    @JavascriptInterface
    fun openReviewSortingPopup(args: String?) {
        onReviewSort?.invoke()
    }

    @JavascriptInterface
    fun activateDeals(){
        ServiceInfoActivity.launch(context, ServiceInfoActivity.ServiceType.DEALS)
    }

    @JavascriptInterface
    fun feedViewEducation(){
        onFeedFaq?.invoke()
    }

    @JavascriptInterface
    fun favepayViewOutletInfo(outletId : Int) {
        ManagementSelectionActivity.start(context, outletId = outletId)
    }

    @JavascriptInterface
    fun favepayViewEducation(){
        // Opens the same service screen as activateFavePay, but marked as opened from the web
        // view.
        ServiceInfoActivity.launch(context, ServiceInfoActivity.ServiceType.FAVEPAY, fromWebView = true)
    }

    @JavascriptInterface
    fun openOrderDetails(orderID : String) {
        onOrderSelected?.invoke(orderID)
    }

    @JavascriptInterface
    fun printOrder(orderID : Int) {
        onPrintOrder?.invoke(orderID)
    }

    @JavascriptInterface
    fun newOrder(orderID : Int) {
        // No native handling for new orders.
    }

    @JavascriptInterface
    fun shouldRing(ring : Boolean) {
        onRingChanged?.invoke(ring)
    }

    @JavascriptInterface
    fun ecardFAQ() {
        onEcardFaq?.invoke()
    }

    @JavascriptInterface
    fun copyToClipboard(copyText:String?) {
        onCopyText?.invoke(copyText)
    }

    @JavascriptInterface
    fun faveFeedFAQ() {
        onFaveFeedFaq?.invoke()
    }

    @JavascriptInterface
    fun createECard(){
        SetUpECardActivity.start(context)
    }

    @JavascriptInterface
    fun activateECard() {
        onEcardActivate?.invoke()
    }

    @JavascriptInterface
    fun openOrderSettings() {
        context.startActivity(Intent(context, OrdersSettingsActivity::class.java))
    }

    @JavascriptInterface
    fun navigateServices() {
        onNavigate?.invoke()
    }

    @JavascriptInterface
    fun launchRedemptionScanner() {


        // When a fragment is present it is used, so the result returns to it; otherwise context
        // must be an Activity or the cast throws.
        val options = if (fragment != null) {
            IntentIntegrator.forSupportFragment(fragment)
        } else {
            IntentIntegrator(context as Activity)
        }

        options.setCaptureActivity(ScannerActivity::class.java)

        // Builds the scan intent, falling back to the default capture screen
        if (options.captureActivity == null) {
            options.setCaptureActivity(CaptureActivity::class.java)
        }
        // The intent is built against the fragment's activity when it is attached, and against
        // context otherwise.
        val intent = Intent(fragment?.activity ?: context, options.captureActivity)
        intent.action = "com.google.zxing.client.android.SCAN"
        // CLEAR_TOP closes any screens above an existing scanner activity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
        // Copies the integrator's extra options with their types kept, and any other type is
        // stored as its string. For example, a Short of 5 becomes the extra "5".
        for ((key, value) in options.moreExtras) {
            when (value) {
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value.toString())
            }
        }

        // Both paths use IntentIntegrator.REQUEST_CODE, so the scan result comes back to that
        // component's onActivityResult under this code.
        if (fragment != null)
            fragment.startActivityForResult(intent, IntentIntegrator.REQUEST_CODE)
        else {
            (context as Activity).startActivityForResult(intent, IntentIntegrator.REQUEST_CODE)
        }
    }
}
