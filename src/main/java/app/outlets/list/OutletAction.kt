/*
 * Tells the outlet list which screen a tapped outlet should open.
 */
package app.outlets.list

enum class OutletAction {

    RECEIVE_PAYMENT,
    MANAGEMENT_SELECTION
}
