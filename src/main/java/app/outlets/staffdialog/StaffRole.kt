/*
 * Picks the validation rule in StaffDialogViewModel, where only STAFF must supply a name.
 */
package app.outlets.staffdialog

enum class StaffRole {

    MANAGER,
    STAFF
}
