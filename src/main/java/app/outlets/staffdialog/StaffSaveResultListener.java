/*
 * When the saved flag is true, returns the add or edit mode and the view model's access list to
 * the caller and closes AddEditManagerStaffActivity; a false value does nothing.
 */
package app.outlets.staffdialog;

import android.content.Intent;

import com.ixretro.android.ui.account.outlet.managementselection.addedit.AddEditManagerStaffActivity;

import java.util.ArrayList;
import java.util.List;

import app.model.CancellationAccess;

public final class StaffSaveResultListener implements i.q.p_2 {
    public final AddEditManagerStaffActivity activity;

    public StaffSaveResultListener(AddEditManagerStaffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(Object obj) {
        Boolean saved = (Boolean) obj;
        // Unboxing means a null value throws NullPointerException.
        if (saved) {
            Intent intent = new Intent();
            StaffDialogMode addOrEditFlag = activity.getAddOrEditFlag();
            // The mode travels as its ordinal, so reordering StaffDialogMode constants changes the
            // number sent.
            intent.putExtra("EXTRA_ADD_OR_EDIT", addOrEditFlag.ordinal());
            StaffDialogViewModel viewModel = activity.getAddEditManagerStaffViewModel();
            List<CancellationAccess> accesses = viewModel.getCancellationAccesses();
            // The cast requires the stored list to actually be an ArrayList.
            intent.putParcelableArrayListExtra("EXTRA_NEW_ACCESSES", (ArrayList) accesses);
            // -1 is Activity.RESULT_OK.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }
}
