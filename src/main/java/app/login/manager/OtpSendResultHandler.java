/*
 * Handles a successful Verification response by closing the progress dialog and opening
 * LoginOTPActivity on the login route. The call passes the contact method from the view model's
 * loginType, the matching contact value, the view model's country, the response's request id and
 * false. The contact is the phone number without spaces when loginType is PHONE, and the email
 * text otherwise.
 */
package app.login.manager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import android.content.Context;

import com.ixretro.android.ui.login.LoginOTPActivity;

import app.analytics.tracker.AppUtils;
import app.model.ContactMethod;
import app.model.Verification;
import app.request.VerifyRoute;

import kotlin.jvm.internal.Intrinsics;

public final class OtpSendResultHandler implements t.o.b {
    public final AlertDialog progressDialog;
    public final LoginManagerViewModel viewModel;

    public OtpSendResultHandler(AlertDialog progressDialog, LoginManagerViewModel loginManagerViewModel) {
        this.progressDialog = progressDialog;
        this.viewModel = loginManagerViewModel;
    }

    @Override
    public final void e(Object obj) {
        AppCompatDialog progressDialog = this.progressDialog;
        LoginManagerViewModel loginManagerViewModel = this.viewModel;
        Verification verification = (Verification) obj;
        Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
        Intrinsics.checkNotNullParameter(loginManagerViewModel, "this$0");
        progressDialog.dismiss();
        Context context = loginManagerViewModel.context;
        ContactMethod contactMethod = loginManagerViewModel.loginType;
        String contact;
        // Spaces are removed through AppUtils.Helpers.removeSpaces here. A null phone number or
        // email fails its not-null check before LoginOTPActivity is started.
        if (contactMethod == ContactMethod.PHONE) {
            Object phoneNumber = loginManagerViewModel.phoneNumber.get();
            Intrinsics.checkNotNull(phoneNumber);
            Intrinsics.checkNotNullExpressionValue(phoneNumber, "mPhoneNumber.get()!!");
            contact = AppUtils.Helpers.removeSpaces((String) phoneNumber);
        } else {
            Object email = loginManagerViewModel.email.get();
            Intrinsics.checkNotNull(email);
            Intrinsics.checkNotNullExpressionValue(email, "mEmail.get()!!");
            contact = (String) email;
        }
        LoginOTPActivity.start(context, contactMethod, contact, VerifyRoute.LOGIN, loginManagerViewModel.country, verification.getRequestId(), false);
    }
}
