package app.outlets.staffdialog

/**
 * CodeErrorHandler passes this object as onCancel to showAlertDialog.
 */
object DoneCallback: () -> Unit {

    // Nothing to do when this dialog button is pressed.
    override fun invoke() {
    }
}
