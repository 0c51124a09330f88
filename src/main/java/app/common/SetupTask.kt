/*
 * Enumerates NONE and three setup task kinds.
 */
package app.common

enum class SetupTask {

    NONE,
    COMMISSION_RATE,
    ACTIVATE_FAVE_PAY,
    COMPLETE_PROFILE
}
