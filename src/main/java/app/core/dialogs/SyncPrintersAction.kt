package app.core.dialogs

import app.data.UserDataManager

class SyncPrintersAction(private val printers: UserDataManager) : () -> Unit {

  override fun invoke() {
    // Only postpones the rating reminder; no printer list is touched here.
    printers.remindToRateLater()
  }
}
