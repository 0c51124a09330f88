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
    // Loading shows the indicator, Error and Success hide it; any other Result subtype is ignored.
    Result result = (Result) obj;
    if (result instanceof Result.Loading) {
      activity.showLoading();
    } else if (result instanceof Result.Error) {
      activity.hideLoading();
      // The error prompt offers a retry through FaqRetryCallback.
      AppUtils.Companion.showError(activity, ((Result.Error) result).error, new FaqRetryCallback(activity));
    } else if (result instanceof Result.Success) {
      activity.hideLoading();
      Result.Success success = (Result.Success) result;
      // Open the standee QR link in an external viewer
      if (success.data instanceof StandeeQr) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // Success data that is not a StandeeQr only hides the loading indicator.
        intent.setData(Uri.parse(((StandeeQr) success.data).getUrl()));
        activity.startActivity(intent);
      }
    }
  }
}
