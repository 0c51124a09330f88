/*
 * Chooses whether the staff dialog's save creates a new cancellation access or updates an existing
 * one.
 */
package app.outlets.staffdialog

enum class StaffDialogMode {

    ADD,
    EDIT
}
