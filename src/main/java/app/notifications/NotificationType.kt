/*
 * Enumerates two notification categories: transactions and orders.
 */
package app.notifications

enum class NotificationType {
    TRANSACTIONS, ORDERS
}
