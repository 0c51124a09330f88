package app.outlets.staffdialog

/**
 * StaffNameErrorHandler passes this object as onOk to showAlertDialog.
 */
object CancelCallback: () -> Unit {

    // Nothing to do when this dialog button is pressed.
    override fun invoke() {
    }
}
