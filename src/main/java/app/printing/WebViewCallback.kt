package app.printing

import app.printer.events.PrintLifecycle
import com.ixretro.android.core.WebViewActivity

/**
 * Print start and print stop both report back through handlePrintResult.
 */
class WebViewCallback(val activity: WebViewActivity) : PrintLifecycle {
  override fun onStart() {
    activity.handlePrintResult()
  }

  override fun onStop() {
    activity.handlePrintResult()
  }
}
