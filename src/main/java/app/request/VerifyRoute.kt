/*
 * Names the verification flows and maps each one to its route string.
 */
package app.request

enum class VerifyRoute(val route: String) {
    LOGIN("log_in"),
    SIGN_UP("sign_up"),
    RESET_PIN("reset_pin");
    
    companion object {
        /**
         * Cached once because values() builds a new array on every call; find returns null when no
         * route matches.
         */
        private val values = values()
        fun find(value: String): VerifyRoute? =
            values.firstOrNull { it.route == value }
    }
}
