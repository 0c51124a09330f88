package app.outlets.staffdialog

/**
 * StaffNameErrorHandler passes this object as onCancel to showAlertDialog.
 */
object DismissCallback: () -> Unit {

    // Nothing to do when this dialog button is pressed.
    override fun invoke() {
    }
}
