/*
 * Supplies user and staff request interceptors built around this provider, and builds a Bearer
 * Authorization header from the current user's JWT.
 */
package app.data

import androidx.core.util.Pair
import okhttp3.Interceptor

class AuthHeaderProvider(mUserDataManager: UserDataManager) : UserRequests {

    val userDataManager = mUserDataManager

    override fun getUserRequest(): Interceptor {
        return HeaderInterceptor(this)
    }

    override fun getStaffRequest(): Interceptor {
        return PartnerHeaderInterceptor(this)
    }

    /**
     * Returns null if the preference, the user or the JWT is missing.
     */
    fun buildAuthHeader(): Pair<String, String>? {
        val jwt = userDataManager.getCurrentUser()?.get()?.jwt?.let { JwtToken(it) }
        return if (jwt != null) Pair("Authorization", "Bearer " + jwt.jwt) else null
    }

}
