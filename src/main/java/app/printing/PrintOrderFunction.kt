/*
 * Callable that, when printing on accept is enabled, downloads the order's print page with Jsoup
 * and queues it on the printer controller, then finishes the activity.
 */
package app.printing

import com.ixretro.android.core.WebViewActivity
import org.jsoup.Jsoup

class PrintOrderFunction(private val activity: WebViewActivity) : (Int) -> Unit {
  override fun invoke(orderId: Int) {
    with(activity) {
      if (helper.isPrintOnAccept()) {
        // The blocking Jsoup call throws on a failed download, so finish is skipped.
        printerController.addDocument(orderId, Jsoup
            .connect(com.ixretro.android.BuildConfig.ORDERS_URL + "api/v1/orders/$orderId/print-order")
            .get())
      }
      finish()
    }
  }
}
