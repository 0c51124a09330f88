package app.data

import q.b0

/**
 * Supplies the b0 values used for user and staff requests.
 */
interface UserRequests {

    fun getUserRequest(): b0

    fun getStaffRequest(): b0

}
