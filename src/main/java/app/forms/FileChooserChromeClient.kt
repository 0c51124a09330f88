/*
 * Routes the WebView's file chooser request to the owning IxreTroWebView's openFileChooser.
 */
package app.forms

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.ixretro.android.widget.IxreTroWebView

class FileChooserChromeClient(private val webView: IxreTroWebView) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Both string arguments are passed as null and fileChooserParams is ignored; returning
        // true reports that the chooser is handled here.
        this.webView.openFileChooser(webView, filePathCallback, null, null)
        return true
    }

}
