/*
 * Reacts to a new cancellation code by revalidating it together with the view model's current
 * staff name.
 */
package app.outlets.staffdialog;

import com.ixretro.android.ui.account.outlet.managementselection.addedit.AddEditManagerStaffActivity;

public final class StaffNameSavedListener implements i.q.p_2 {
    public final AddEditManagerStaffActivity activity;

    public StaffNameSavedListener(AddEditManagerStaffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(Object obj) {
        String code = (String) obj;
        StaffDialogViewModel viewModel = activity.getAddEditManagerStaffViewModel();
        String staffName = viewModel.getStaffName().getValue();
        // A missing staff name becomes an empty string; the code itself is passed unchanged, even
        // if null.
        viewModel.validateInputs(staffName == null ? "" : staffName, code);
    }
}
