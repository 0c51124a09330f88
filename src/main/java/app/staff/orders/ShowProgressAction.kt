/*
 * Each call shows the dialog given at construction; the caller owns it.
 */
package app.staff.orders

import androidx.appcompat.app.AlertDialog
import rx.functions.Action0

/**
 * Shows the progress dialog when the settings request is subscribed.
 */
internal class ShowProgressAction(private val progress: AlertDialog) : Action0 {
    override fun call() {
        progress.show()
    }
}
