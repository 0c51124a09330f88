package app.core.dialogs

import android.content.Context
import app.analytics.tracker.AppUtils
import app.data.UserDataManager

class ContextPrinterAction(
  private val context: Context,
  private val printers: UserDataManager
) : () -> Unit {

  override fun invoke() {
    AppUtils.openPlayStore(context)
    // Runs only after openPlayStore returns; sets isAppRated() to true.
    printers.isAppRated().set(true)
  }
}
