/*
 * When a page finishes loading, runs the IxreTroWebView's load-finish action, then the default
 * WebViewClient handling.
 */
package app.forms

import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixretro.android.widget.IxreTroWebView

class IxreTroWebViewClient(private val webView: IxreTroWebView) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        webView.onLoadFinishAction()
        super.onPageFinished(view, url)
    }
}
