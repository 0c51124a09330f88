/*
 * Callable that opens one of three e-card flows, chosen by the ordinal of the card type resolved
 * from the activity's user data. Depending on that ordinal, it posts a load task to the web view,
 * starts the e-cards activity, or opens a new web view on the e-cards screen URL with a toolbar.
 */
package app.printing

import android.content.Intent
import app.analytics.tracker.AppUtils
import app.common.AppScreen
import app.common.UrlBuilder
import com.ixretro.android.R
import com.ixretro.android.core.WebViewActivity
import com.ixretro.android.ui.services.ecards.ECardsActivity
import com.ixretro.android.widget.IxreTroWebView

class ActivateEcardFunction(private val activity: WebViewActivity) : () -> Unit {
  /**
   * A null card type throws from the !! before any branch runs.
   */
  override fun invoke() {
    // Branches follow the declaration order of the resolved card type
    when (AppUtils.resolveCardType(activity.userDataManager)!!.ordinal) {
      // Posting queues the task to run later on the web view's UI thread instead of running it
      // now.
      0 -> {
        activity.findViewById<IxreTroWebView>(R.id.webview)
            .post(EcardsHubspotLoadTask(activity))
      }
      1 -> {
        activity.startActivity(Intent(activity, ECardsActivity::class.java))
      }
      // Any ordinal past 2 matches no branch, so nothing happens.
      2 -> {
        WebViewActivity.start(activity,
            UrlBuilder.buildScreenUrl(activity.userDataManager, activity.applicationDataManager, AppScreen.ECARDS),
            displayToolbar = true)
      }
    }
  }
}
