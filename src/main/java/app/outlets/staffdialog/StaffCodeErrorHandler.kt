/*
 * Shows a non-empty error in an alert titled with the staff-dialog error string, using do-nothing
 * confirm and retry callbacks; empty strings show nothing.
 */
package app.outlets.staffdialog

import com.ixretro.android.R
import app.analytics.tracker.showAlertDialog

class StaffCodeErrorHandler(private val outletsViewModel: StaffDialogViewModel) : (String) -> Unit {

    override fun invoke(e: String) {
        if (e != "")
            outletsViewModel.context.showAlertDialog(
                message = e,
                titleId = R.string.add_edit_staff_dialog_error_title,
                positiveAction = ConfirmCallback,
                negativeAction = RetryCallback).show()

    }
}
