/*
 * Shares a payment link for a set amount. e() dismisses the progress dialog and builds a message
 * from the OneLink, the amount in ShareAmountViewModel.amountLiveData, an optional description
 * read from errorMessageEvent, the profile's partner name and the outlet name. It passes the
 * message to the share helper with the stored Context.
 */
package app.payment.share;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.analytics.tracker.AppUtils;
import app.model.Company;
import app.model.OneLink;

import p.p.c.Intrinsics;

public final class ShareLinkSuccessHandler implements t.o.b {
    public final AlertDialog progressDialog;
    public final ShareAmountViewModel viewModel;
    public final Context context;

    public ShareLinkSuccessHandler(AlertDialog progressDialog, ShareAmountViewModel shareAmountViewModel, Context context) {
        this.progressDialog = progressDialog;
        this.viewModel = shareAmountViewModel;
        this.context = context;
    }

    @Override
    public final void e(Object obj) {
        AppCompatDialog dialog = this.progressDialog;
        ShareAmountViewModel viewModel = this.viewModel;
        Context context = this.context;
        OneLink oneLink = (OneLink) obj;
        Intrinsics.e(dialog, "$progressDialog");
        Intrinsics.e(viewModel, "this$0");
        Intrinsics.e(context, "$context");
        dialog.dismiss();
        // The " for ..." part is only added when a description is set.
        CharSequence description = viewModel.errorMessageEvent.get();
        // A description made only of whitespace counts as absent. Example: amount 10.00 with no
        // description gives "...Click L to pay 10.00 at P, O", and with "lunch" it gives "...to
        // pay 10.00 for lunch at P, O". A null amount is appended as the text null.
        String message = description == null || kotlin.text.StringsKt.isBlank(description)
                ? new StringBuilder("We accept FavePay for contactless payments! Click ").append(oneLink.getLink()).append(" to pay ")
                .append((Object) viewModel.amountLiveData.getValue()).append(" at ")
                .append(viewModel.userDataManager.getUserProfile().get().getPartnerName())
                .append(", ").append(viewModel.outlet.getName()).toString()
                : new StringBuilder("We accept FavePay for contactless payments! Click ").append(oneLink.getLink()).append(" to pay ")
                .append((Object) viewModel.amountLiveData.getValue()).append(" for ").append((Object) viewModel.errorMessageEvent.get()).append(" at ")
                .append(viewModel.userDataManager.getUserProfile().get().getPartnerName())
                .append(", ").append(viewModel.outlet.getName()).toString();
        AppUtils.Helpers.shareText(context, message, "Share link");
    }
}
