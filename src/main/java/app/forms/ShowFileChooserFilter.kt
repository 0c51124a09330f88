/*
 * Shared four-argument callback over a WebView, a file callback and two strings; it ignores them
 * all and always returns true.
 */
package app.forms

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView

object ShowFileChooserFilter : (WebView?, ValueCallback<Array<Uri>>?, String?, String?) -> Boolean {
    override fun invoke(p1: WebView?, p2: ValueCallback<Array<Uri>>?, p3: String?, p4: String?): Boolean = true
}
