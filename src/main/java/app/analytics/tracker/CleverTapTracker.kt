/*
 * Wraps the default CleverTap instance and pushes user profile maps to it on coroutines launched
 * in the given background context, so callers return at once. updateUserProfile goes through
 * pushProfile, while sendUserProfile goes through onUserLogin.
 */
package app.analytics.tracker

import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CleverTapTracker(context: Context, val bgContext: CoroutineContext) {
    /**
     * If this is null, both profile methods do nothing because of their safe calls.
     */
    var cleverTapApi: CleverTapAPI? = CleverTapAPI.getDefaultInstance(context)

    fun updateUserProfile(profile: Map<String, Any>) {
        GlobalScope.launch(bgContext) {
            cleverTapApi?.pushProfile(profile)
        }
    }

    fun sendUserProfile(profile: Map<String, Any>) {
        GlobalScope.launch(bgContext) {
            cleverTapApi?.onUserLogin(profile)
        }
    }
}
