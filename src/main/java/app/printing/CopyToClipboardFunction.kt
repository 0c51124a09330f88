/*
 * Callable that puts the given link on the system clipboard as plain text labelled sharelink,
 * replacing the current clip.
 */
package app.printing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.ixretro.android.core.WebViewActivity

class CopyToClipboardFunction(private val activity: WebViewActivity) : (String?) -> Unit {
  override fun invoke(link: String?) {
    (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
      setPrimaryClip(ClipData.newPlainText("sharelink", link))
    }
  }
}
