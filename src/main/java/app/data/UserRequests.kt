package app.data

import okhttp3.Interceptor

/**
 * Supplies the interceptors used for user and staff requests.
 */
interface UserRequests {

    fun getUserRequest(): Interceptor

    fun getStaffRequest(): Interceptor

}
