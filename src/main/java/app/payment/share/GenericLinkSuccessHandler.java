/*
 * Turns a created OneLink into a text message to share. e() dismisses the progress dialog and
 * builds the message from the link, the partner name in the stored user profile and the outlet
 * name held by SharePaymentViewModel. It hands the message to the share helper with the view's
 * Context. Unlike ShareLinkSuccessHandler, it adds no amount.
 */
package app.payment.share;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.analytics.tracker.AppUtils;
import app.model.Company;
import app.model.OneLink;

import p.p.c.Intrinsics;

public final class GenericLinkSuccessHandler implements t.o.b {
    public final AlertDialog progressDialog;
    public final SharePaymentViewModel viewModel;
    public final View view;

    public GenericLinkSuccessHandler(AlertDialog progressDialog, SharePaymentViewModel sharePaymentViewModel, View view) {
        this.progressDialog = progressDialog;
        this.viewModel = sharePaymentViewModel;
        this.view = view;
    }

    @Override
    public final void e(Object obj) {
        AppCompatDialog dialog = this.progressDialog;
        SharePaymentViewModel viewModel = this.viewModel;
        View view = this.view;
        OneLink oneLink = (OneLink) obj;
        Intrinsics.e(dialog, "$progressDialog");
        Intrinsics.e(viewModel, "this$0");
        Intrinsics.e(view, "$v");
        dialog.dismiss();
        // Example: link L, partner P and outlet O give "...Click L to pay at P, O". The message is
        // built after the dismiss, so any failure reading the profile or outlet leaves the dialog
        // already closed.
        String message = "We accept FavePay for contactless payments! Click " + oneLink.getLink() + " to pay at "
                + viewModel.userDataManager.getUserProfile().get().getPartnerName() + ", " + viewModel.outlet.getName();
        Context context = view.getContext();
        Intrinsics.d(context, "v.context");
        AppUtils.Helpers.shareText(context, message, "Share generic link");
    }
}
