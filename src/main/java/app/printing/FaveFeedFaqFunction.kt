/*
 * Callable that opens a fixed help page URL in whichever app handles ACTION_VIEW for it, usually a
 * browser.
 */
package app.printing

import android.content.Intent
import android.net.Uri
import com.ixretro.android.core.WebViewActivity

class FaveFeedFaqFunction(private val activity: WebViewActivity) : () -> Unit {
  override fun invoke() {
    activity.startActivity(Intent(Intent.ACTION_VIEW,
        Uri.parse("https://helpdesk.example/articles/feed")))
  }
}
