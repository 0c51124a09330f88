/*
 * Callable that posts an EcardsFaqLoadTask to the activity's web view, which runs it later on the
 * UI thread.
 */
package app.printing

import com.ixretro.android.R
import com.ixretro.android.core.WebViewActivity
import com.ixretro.android.widget.IxreTroWebView

class ECardFaqFunction(private val activity: WebViewActivity) : () -> Unit {
  override fun invoke() {
    activity.findViewById<IxreTroWebView>(R.id.webview)
        .post(EcardsFaqLoadTask(activity))
  }
}
