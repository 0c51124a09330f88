/*
 * Shows a non-empty error in an alert titled with the staff-dialog error string, using do-nothing
 * cancel and dismiss callbacks; empty messages are ignored.
 */
package app.outlets.staffdialog

import com.ixretro.android.R
import app.analytics.tracker.showAlertDialog

class StaffNameErrorHandler(private val outletsViewModel: StaffDialogViewModel) : (String) -> Unit {

    override fun invoke(errorMessage: String) {
        if (errorMessage != "")
            outletsViewModel.context.showAlertDialog(errorMessage, R.string.add_edit_staff_dialog_error_title, positiveAction = CancelCallback, negativeAction = DismissCallback).show()
    }
}
