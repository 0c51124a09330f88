/*
 * Hides the Data screen's loading indicator whenever a page finishes loading; if the fragment's
 * view is gone or has no indicator, nothing happens.
 */
package app.web

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.ixretro.android.R

class PageLoadClient(private val fragment: DataFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        val indicator = fragment.view?.findViewById<ProgressBar>(R.id.loading_indicator)
        indicator?.visibility = View.GONE
    }
}
