/*
 * Carries the verified_token string from a Gson response. The setter is private, so outside code
 * can read the token but cannot assign it.
 */
package app.model

import com.google.gson.annotations.SerializedName

class VerifiedToken {
    @SerializedName("verified_token")
    var verifiedToken: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifiedToken) return false

        if (verifiedToken != other.verifiedToken) return false

        return true
    }

    override fun hashCode(): Int {
        return verifiedToken?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "VerificationVerified(verifiedToken=$verifiedToken)"
    }
}
