package app.outlets.staffdialog

import com.ixretro.android.R
import app.analytics.tracker.AppUtils.showAlertDialog

class StaffCodeErrorHandler(private val outletsViewModel: StaffDialogViewModel) : (String) -> Unit {

    override fun invoke(e: String) {
        // Only a non-empty message opens the alert, using the same title as the name error.
        if (e != "")
            outletsViewModel.context.showAlertDialog(
                msg = e,
                title = R.string.add_edit_staff_dialog_error_title,
                onOk = ConfirmCallback,
                onCancel = RetryCallback).show()

    }
}
