package app.outlets.staffdialog

/**
 * StaffCodeErrorHandler passes this object as onCancel to showAlertDialog.
 */
object RetryCallback: () -> Unit {

    // Nothing to do when this dialog button is pressed.
    override fun invoke() {
    }
}
