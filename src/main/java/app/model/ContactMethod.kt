/*
 * Matching in fromValue is exact and case-sensitive: "phone" yields PHONE, while "Email" also
 * yields PHONE.
 */
package app.model

/**
 * How a manager is reached for OTP and PIN: method is the value the auth calls send.
 */
enum class ContactMethod(val method: String) {
    PHONE("phone"),
    EMAIL("email");

    companion object {
        // Falls back to PHONE when no method has the given value
        @JvmStatic
        fun fromValue(value: String): ContactMethod = values().firstOrNull { it.method == value } ?: PHONE
    }
}
