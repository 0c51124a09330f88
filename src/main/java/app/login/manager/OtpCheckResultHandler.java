/*
 * Handles a MigrationCheck result after closing the progress dialog. If migration is required, it
 * only switches the view model's hint, progress and country visibility fields. Otherwise it opens
 * LoginOTPActivity on the login route with the phone number or email, chosen by the view model's
 * loginType. That call passes an empty request id and true as its last argument, whereas
 * OtpSendResultHandler passes the Verification's id and false.
 */
package app.login.manager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import android.content.Context;

import com.ixretro.android.ui.login.LoginOTPActivity;

import app.model.ContactMethod;
import app.model.MigrationCheck;
import app.request.VerifyRoute;

import kotlin.jvm.internal.Intrinsics;

public final class OtpCheckResultHandler implements t.o.b {
    public final AlertDialog progressDialog;
    public final LoginManagerViewModel viewModel;

    public OtpCheckResultHandler(AlertDialog progressDialog, LoginManagerViewModel loginManagerViewModel) {
        this.progressDialog = progressDialog;
        this.viewModel = loginManagerViewModel;
    }

    @Override
    public final void e(Object obj) {
        AppCompatDialog progressDialog = this.progressDialog;
        LoginManagerViewModel loginManagerViewModel = this.viewModel;
        MigrationCheck migrationCheck = (MigrationCheck) obj;
        Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
        Intrinsics.checkNotNullParameter(loginManagerViewModel, "this$0");
        progressDialog.dismiss();
        // When migration is required no OTP screen is started; only the three visibility fields
        // change and the method returns.
        if (migrationCheck.isRequireMigration()) {
            loginManagerViewModel.hintVisibility.set(0);
            loginManagerViewModel.progressVisibility.set(8);
            loginManagerViewModel.countryVisibility.set(8);
            return;
        }
        Context context = loginManagerViewModel.context;
        ContactMethod contactMethod = loginManagerViewModel.loginType;
        String contact;
        // Any loginType other than PHONE, including null, falls through to the email branch.
        if (contactMethod == ContactMethod.PHONE) {
            String phoneNumber = loginManagerViewModel.phoneNumber.get();
            if (phoneNumber == null) {
                contact = null;
            } else {
                // strip spaces from the phone number
                contact = phoneNumber.replace(" ", "");
            }
            Intrinsics.checkNotNull(contact);
        } else {
            Object email = loginManagerViewModel.email.get();
            Intrinsics.checkNotNull(email);
            Intrinsics.checkNotNullExpressionValue(email, "mEmail.get()!!");
            contact = (String) email;
        }
        LoginOTPActivity.start(context, contactMethod, contact, VerifyRoute.LOGIN, loginManagerViewModel.country, "", true);
    }
}
