package app.core.dialogs

import app.data.UserDataManager

class SyncPrintersAction(private val printers: UserDataManager) : () -> Unit {

  override fun invoke() {
    // Only clears the UserDataManager cache; no printer list is touched here.
    printers.clearCache()
  }
}
