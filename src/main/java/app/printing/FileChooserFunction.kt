/*
 * Serves a web view's file chooser request. Any pending callback first receives a null result. The
 * new callback is then stored on the activity, and a chooser for images with multiple selection
 * opens under request code 100. If launching fails, the stored callback is cleared, the error
 * appears in a toast, and false is returned.
 */
package app.printing

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.Toast
import com.ixretro.android.core.WebViewActivity

class FileChooserFunction(private val activity: WebViewActivity) : (WebView?, ValueCallback<Array<Uri>>?,
    String?, String?) -> Boolean {

  override fun invoke(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
      fileChooserParams: String?, param: String?): Boolean {
    // Double check that we don't have any existing callbacks
    val callback = activity.fileCallback

    if (callback != null) {
      // Null tells the earlier page its request ended without files, so it is not left waiting
      // forever.
      callback!!.onReceiveValue(null)
      activity.fileCallback = null
    }

    activity.fileCallback =  filePathCallback

    val docIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
      addCategory(Intent.CATEGORY_OPENABLE).type = "image/*"
      putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    }
    val chooser = Intent(Intent.ACTION_CHOOSER).apply {
      putExtra(Intent.EXTRA_INTENT, docIntent)
      putExtra(Intent.EXTRA_TITLE, "Choose your file")
      putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(docIntent))
    }
    return try {
      // The chosen files return through the activity's onActivityResult with request code 100.
      activity.startActivityForResult(chooser, 100)
      true
    } catch (e: Exception) {
      activity.fileCallback = null
      Toast.makeText(activity.getApplicationContext(),
          e.message,
          Toast.LENGTH_LONG).show()
      false
    }
  }

}
