package app.printing

import app.printer.events.PrintLifecycle
import com.ixretro.android.core.WebViewActivity

/**
 * Bluetooth going off (onStart) or on (onStop) both re-check the printer state through
 * showPrinterErrorDialog.
 */
class WebViewCallback(val activity: WebViewActivity) : PrintLifecycle {
  override fun onStart() {
    activity.showPrinterErrorDialog()
  }

  override fun onStop() {
    activity.showPrinterErrorDialog()
  }
}
