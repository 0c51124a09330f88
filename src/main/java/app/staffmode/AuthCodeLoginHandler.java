package app.staffmode;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;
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
        Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(authCode, "$authCode");
        // The dialog is dismissed on success as well, before navigating.
        progressDialog.dismiss();
        final UserDataManager userDataManager = presenter.getUserDataManager();
        Intrinsics.checkNotNullExpressionValue((StaffUser)obj, "it");
        // The token is saved with the code captured at construction. This happens before
        // StaffHomeActivity is started on tab 0.
        userDataManager.saveUserToken((StaffUser)obj, authCode);
        StaffHomeActivity.Navigator.start(presenter.getContext(), 0);
    }
}
