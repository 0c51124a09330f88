/*
 * Reacts to a new staff name by revalidating it together with the view model's current
 * cancellation code.
 */
package app.outlets.staffdialog;

import com.ixretro.android.ui.account.outlet.managementselection.addedit.AddEditManagerStaffActivity;

public final class StaffNameChangeListener implements i.q.p_2 {
    public final AddEditManagerStaffActivity activity;

    public StaffNameChangeListener(AddEditManagerStaffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(Object obj) {
        String staffName = (String) obj;
        StaffDialogViewModel viewModel = activity.getAddEditManagerStaffViewModel();
        String code = activity.getAddEditManagerStaffViewModel().getCancellationCode().getValue();
        // A code not yet set (null) is passed as an empty string; the staff name itself is passed
        // unchanged.
        viewModel.validateInputs(staffName, code == null ? "" : code);
    }
}
