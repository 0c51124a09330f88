/*
 * A callback object for the dialog's neutral button; invoking it delegates to
 * UserDataManager.remindToRateLater.
 */
package app.core.dialogs

import app.data.UserDataManager

/**
 * The rating dialog's "later" button: puts the next reminder 30 launches further on.
 */
class RatingNeutralListener(private val userDataManager: UserDataManager) : () -> Unit {

    override fun invoke() {
        userDataManager.remindToRateLater()
    }
}
