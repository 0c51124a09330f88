/*
 * Opens the Play Store through AppUtils when invoked as a callback.
 */
package app.core.dialogs

import android.content.Context
import app.analytics.tracker.AppUtils

class ContextAction(private val context: Context) : () -> Unit {

  override fun invoke() {
    AppUtils.openPlayStore(context)
  }

}
