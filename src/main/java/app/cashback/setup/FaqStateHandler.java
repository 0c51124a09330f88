package app.cashback.setup;

import android.content.Intent;
import android.net.Uri;

import com.ixretro.android.ui.services.cashback.ServiceFaqActivity;

import app.analytics.tracker.AppUtils;
import app.model.StandeeQr;
import app.orders.ui.Result;

public final class FaqStateHandler implements i.q.p_2 {
  public final ServiceFaqActivity activity;

  public FaqStateHandler(ServiceFaqActivity activity) {
    this.activity = activity;
  }

  @Override public final void d(Object obj) {
    // Empty (loading) shows the indicator, Failure and Success hide it.
    Result result = (Result) obj;
    if (result instanceof Result.Empty) {
      activity.showLoadingDialog();
    } else if (result instanceof Result.Failure) {
      activity.dismissLoadingDialog();
      // The error message is shown in an alert through FaqErrorHandler2.
      AppUtils.INSTANCE.showError(activity, ((Result.Failure) result).getError(), new FaqErrorHandler2(activity));
    } else if (result instanceof Result.Success) {
      activity.dismissLoadingDialog();
      Result.Success success = (Result.Success) result;
      // Open the standee QR link in an external viewer
      if (success.getValue() instanceof StandeeQr) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // Success data that is not a StandeeQr only hides the loading indicator.
        intent.setData(Uri.parse(((StandeeQr) success.getValue()).getStandee()));
        activity.startActivity(intent);
      }
    }
  }
}
