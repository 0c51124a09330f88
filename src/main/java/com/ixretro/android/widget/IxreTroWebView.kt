/*
 * A WebView that installs its own page and file-chooser clients on construction and exposes two
 * replaceable callbacks. If building the clients throws NameNotFoundException, it opens the
 * WebView store listing instead, so the view is left without those clients.
 */
package com.ixretro.android.widget

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebView

import app.forms.IxreTroWebViewClient
import app.forms.FileChooserChromeClient

class IxreTroWebView(context: Context, set: AttributeSet) : WebView(context, set) {
    init {
        try {
            this.webViewClient = IxreTroWebViewClient(this)
            this.webChromeClient = FileChooserChromeClient(this)
        } catch (e: PackageManager.NameNotFoundException) {
            // Send the user to the Play Store listing of Android System WebView
            try {
                this.context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.google.android.webview")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                // Runs when no installed app handles the market: scheme, opening the same listing
                // over HTTPS instead.
                this.context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview")
                    )
                )
            }
        }
    }

    /**
     * Starts as a no-op, so invoking it before a caller assigns one has no effect.
     */
    var onLoadFinishAction: () -> Unit = {}

    /**
     * Default ignores all four arguments and returns false.
     */
    var openFileChooser: (WebView?, ValueCallback<Array<Uri>>?, String?, String?) -> Boolean =
        { _, _, _, _ -> false }

}
