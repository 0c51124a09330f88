/*
 * Distinguishes manager and staff users.
 */
package app.common

enum class UserRole {

    MANAGER,
    STAFF
}
