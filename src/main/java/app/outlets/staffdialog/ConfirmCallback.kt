package app.outlets.staffdialog

/**
 * StaffCodeErrorHandler passes this object as onOk to showAlertDialog.
 */
object ConfirmCallback: () -> Unit {

    // Nothing to do when this dialog button is pressed.
    override fun invoke() {
    }
}
