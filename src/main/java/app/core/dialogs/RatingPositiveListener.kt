/*
 * A callback object that fits a () -> Unit button action, such as the dialog helpers take.
 */
package app.core.dialogs

import android.content.Context
import app.analytics.tracker.AppUtils
import app.data.UserDataManager

/**
 * The rating dialog's positive button: opens the store page to rate the app and remembers that
 * the app was rated, so the dialog is not offered again.
 */
class RatingPositiveListener(
    private val context: Context,
    private val userDataManager: UserDataManager
) : () -> Unit {

    override fun invoke() {
        // The store page is opened first. If rateApp throws, the rated flag below is not set.
        AppUtils.rateApp(context)
        // The RATED_APP_PLAYSTORE flag, the same one RatingTouchListener sets.
        userDataManager.isAppRated().set(true)
    }
}
