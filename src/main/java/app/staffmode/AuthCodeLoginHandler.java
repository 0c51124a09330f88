/*
 * Completes a staff login made with an auth code. It dismisses the progress dialog, saves the
 * received StaffUser together with the auth code through the presenter's UserDataManager, and
 * starts StaffHomeActivity at index 0 from the presenter's context. The dialog, presenter and code
 * are captured at construction and reused unchanged on every call.
 */
package app.staffmode;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.ixretro.android.ui.staffmode.StaffHomeActivity;

import app.data.UserDataManager;
import merchant.staff.StaffUser;

public final class AuthCodeLoginHandler implements t.o.b {
    public final String authCode;
    public final AlertDialog progressDialog;
    public final StaffModeSelectionViewModel presenter;

    public AuthCodeLoginHandler(final AlertDialog progressDialog, final StaffModeSelectionViewModel presenter, final String authCode) {
        this.progressDialog = progressDialog;
        this.presenter = presenter;
        this.authCode = authCode;
    }

    @Override
    public final void e(final Object obj) {
        final AppCompatDialog progressDialog = this.progressDialog;
        final StaffModeSelectionViewModel presenter = this.presenter;
        final String authCode = this.authCode;
        p.p.c.j_2.e(progressDialog, "$progressDialog");
        p.p.c.j_2.e(presenter, "this$0");
        p.p.c.j_2.e(authCode, "$authCode");
        progressDialog.dismiss();
        final UserDataManager userDataManager = presenter.getUserDataManager();
        p.p.c.j_2.d((StaffUser)obj, "it");
        // Unlike StaffLoginHandler, this handler pairs the token with the captured authCode rather
        // than with a code read from saved preferences.
        userDataManager.saveUserToken((StaffUser)obj, authCode);
        StaffHomeActivity.Navigator.start(presenter.getContext(), 0);
    }
}
