/*
 * Runs after the sign-up verification request succeeds: it dismisses the progress dialog and opens
 * the next screen with form data from SignUpViewModel plus the request id from the received
 * Verification. There are two routes: SignUpOTPActivity.Launcher.launch for most sign-ups, or an
 * explicit intent to MerchantCategoryCodeActivity. Both read the selected category from
 * categoryResponse. That response must already be stored, for example by MerchantListConsumer, and
 * selectedTypeIndex must fall inside its list.
 */
package app.signup.verify;

import android.content.Context;
import android.content.Intent;

import app.analytics.tracker.AppUtils;
import app.model.Category;
import app.model.ContactMethod;
import app.model.Country;
import app.model.Verification;
import app.request.VerifyRoute;
import com.ixretro.android.ui.signup.MerchantCategoryCodeActivity;
import com.ixretro.android.ui.signup.SignUpOTPActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import t.o.b;
import p.p.c.Intrinsics;
public final class NextStepConsumer implements b {
    public final AlertDialog progress;
    public final SignUpViewModel parent;

    @Override
    public final void e(Object object) {
        ContactMethod contactMethod;
        AppCompatDialog dialog = this.progress;
        SignUpViewModel signUpViewModel = this.parent;
        Verification verification = (Verification) object;
        Intrinsics.e(dialog, "$progressDialog");
        Intrinsics.e(signUpViewModel, "this$0");
        dialog.dismiss();
        Intent intent;
        Context context2;
        ContactMethod contactMethod2;
        String removeSpaces;
        Country country;
        String str;
        String str2;
        // Singapore sign-ups in category 1 go to the merchant category code screen
        if (!(signUpViewModel.country == Country.SG && ((Category) signUpViewModel.categoryResponse.getCategories().get(signUpViewModel.selectedTypeIndex.get())).getId() == 1)) {
            SignUpOTPActivity.Launcher launcher = SignUpOTPActivity.Launcher;
            Context context3 = signUpViewModel.context;
            contactMethod = signUpViewModel.authMethod;
            // For phone sign-ups the user id sent on is the phone number passed through
            // AppUtils.removeSpaces; for any other contact method it is the email field's value.
            if (contactMethod == ContactMethod.PHONE) {
                removeSpaces = AppUtils.INSTANCE.removeSpaces((String) signUpViewModel.phoneNumber.get());
            } else {
                removeSpaces = (String) signUpViewModel.email.get();
            }
            // The route is fixed to VerifyRoute.SIGN_UP, and the category is passed as its id, not
            // as its position in the list.
            launcher.launch(context3, contactMethod, removeSpaces, VerifyRoute.SIGN_UP, signUpViewModel.country, (String) signUpViewModel.businessName.get(), signUpViewModel.inviteCode, verification.getRequestId(), ((Category) signUpViewModel.categoryResponse.getCategories().get(signUpViewModel.selectedTypeIndex.get())).getId(), null);
        } else {
            context2 = signUpViewModel.context;
            contactMethod2 = signUpViewModel.authMethod;
            if (contactMethod2 == ContactMethod.PHONE) {
                removeSpaces = AppUtils.INSTANCE.removeSpaces((String) signUpViewModel.phoneNumber.get());
            } else {
                removeSpaces = (String) signUpViewModel.email.get();
            }
            country = signUpViewModel.country;
            str = (String) signUpViewModel.businessName.get();
            str2 = signUpViewModel.inviteCode;
            String requestId = verification.getRequestId();
            int id = ((Category) signUpViewModel.categoryResponse.getCategories().get(signUpViewModel.selectedTypeIndex.get())).getId();
            Intrinsics.e(context2, "context");
            Intrinsics.e(contactMethod2, "authMethod");
            Intrinsics.e(removeSpaces, "authUserID");
            Intrinsics.e(country, "country");
            Intrinsics.e(str, "businessName");
            Intrinsics.e(str2, "inviteCode");
            Intrinsics.e(requestId, "requestId");
            intent = new Intent(context2, MerchantCategoryCodeActivity.class);
            // The enums are not put in the extras directly: the contact method goes in as
            // getMethod() and the country as getCode(), and the receiving screen must read them
            // back under these same keys.
            intent.putExtra("EXTRA_AUTH_METHOD", contactMethod2.getMethod());
            intent.putExtra("EXTRA_USER_ID", removeSpaces);
            intent.putExtra("EXTRA_COUNTRY", country.getCode());
            intent.putExtra("EXTRA_BUSINESS_NAME", str);
            intent.putExtra("EXTRA_INVITE_CODE", str2);
            intent.putExtra("EXTRA_REQUEST_ID", requestId);
            intent.putExtra("EXTRA_CATEGORY_ID", id);
            context2.startActivity(intent);
        }
    }

    public NextStepConsumer(AlertDialog progress, SignUpViewModel signUpViewModel) {
        this.progress = progress;
        this.parent = signUpViewModel;
    }
}
