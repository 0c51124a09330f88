/*
 * Receives the sign-up category list: it dismisses the progress dialog, stores the whole response
 * on SignUpViewModel and rebuilds categoryQuery from the category names.
 */
package app.signup.verify;

import app.model.Category;
import app.model.CategoryResponse;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import t.o.b;
import p.p.c.Intrinsics;
public final class MerchantListConsumer implements b {
    public final AlertDialog progress;
    public final SignUpViewModel parent;

    @Override
    public final void e(Object object) {
        AppCompatDialog dialog = this.progress;
        SignUpViewModel signUpViewModel = this.parent;
        CategoryResponse categoryResponse = (CategoryResponse) object;
        Intrinsics.e(dialog, "$progressDialog");
        Intrinsics.e(signUpViewModel, "this$0");
        dialog.dismiss();
        // Clearing first makes a repeated response replace the names instead of appending them,
        // and keeps position i of categoryQuery naming the category at position i of the stored
        // response.
        signUpViewModel.categoryQuery.clear();
        signUpViewModel.categoryResponse = categoryResponse;
        for (Category category : categoryResponse.getCategories()) {
            signUpViewModel.categoryQuery.add(category.getName());
        }
    }

    public MerchantListConsumer(AlertDialog progress, SignUpViewModel signUpViewModel) {
        this.progress = progress;
        this.parent = signUpViewModel;
    }
}
