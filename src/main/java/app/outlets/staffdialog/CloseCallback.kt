package app.outlets.staffdialog

/**
 * CodeErrorHandler passes this object as onOk to showAlertDialog.
 */
object CloseCallback: () -> Unit {

    // Nothing to do when this dialog button is pressed.
    override fun invoke() {
    }
}
