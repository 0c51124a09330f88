/*
 * Three tab constants: ORDERS, TRANSACTION and ACCOUNT.
 */
package app.staffmode

enum class StaffHomeTab{
    ORDERS,
    TRANSACTION,
    ACCOUNT
}
