/*
 * Drives the share screen from the Result values passed to d(). Empty shows the activity's loading
 * dialog. Failure dismisses the dialog and routes the error through the shared HTTP error helper.
 * Success dismisses the dialog and, when its value is a StandeeQr, opens the standee string as a
 * URI with an ACTION_VIEW intent.
 */
package app.payment.share;

import android.content.Intent;
import android.net.Uri;

import app.analytics.tracker.AppUtils;
import app.model.StandeeQr;
import app.orders.ui.Result;

import com.ixretro.android.ui.home.receivepayment.SharePaymentActivity;

import p.p.c.Intrinsics;

public final class ShareEventObserver implements i.q.p_2 {
    public final SharePaymentActivity activity;

    public ShareEventObserver(SharePaymentActivity sharePaymentActivity) {
        this.activity = sharePaymentActivity;
    }

    @Override
    public final void d(Object obj) {
        SharePaymentActivity activity = this.activity;
        Result result = (Result) obj;
        int defaultValue = SharePaymentActivity.defaultValue;
        Intrinsics.e(activity, "this$0");
        if (result instanceof Result.Empty) {
            activity.showLoadingDialog();
        } else if (result instanceof Result.Failure) {
            activity.dismissLoadingDialog();
            AppUtils.Helpers.handleHttpError(activity, ((Result.Failure) result).getError(), new ActivityErrorDisplay(activity));
        } else if (result instanceof Result.Success) {
            activity.dismissLoadingDialog();
            Object value = ((Result.Success) result).getValue();
            // A Success holding any other type only dismisses the dialog, and a result of none of
            // the three kinds does nothing.
            if (value instanceof StandeeQr) {
                Intent intent = new Intent("android.intent.action.VIEW");
                // Uri.parse does not validate its input. If no installed activity handles the
                // resulting intent, startActivity throws ActivityNotFoundException.
                intent.setData(Uri.parse(((StandeeQr) value).getStandee()));
                activity.startActivity(intent);
            }
        }
    }
}
