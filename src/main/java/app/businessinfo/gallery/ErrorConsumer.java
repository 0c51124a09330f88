/*
 * Error callback for the business info load. The throwable is passed to Helpers.handleHttpError
 * together with the presenter's activity and a new ToastMessageHandler that wraps the presenter.
 */
package app.businessinfo.gallery;

import com.ixretro.android.ui.account.businessinfo.BusinessInfoActivity;

import app.analytics.tracker.AppUtils.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer implements t.o.b {
    public final /* synthetic */ BusinessInfoPresenter this$0;

    public ErrorConsumer(BusinessInfoPresenter businessInfoPresenter) {
        this.this$0 = businessInfoPresenter;
    }

    @Override
    public final void e(Object obj) {
        BusinessInfoPresenter businessInfoPresenter = this.this$0;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(businessInfoPresenter, "this$0");
        BusinessInfoActivity businessInfoActivity = businessInfoPresenter.getActivity();
        // Kotlin null check on the throwable; a null error fails here before it reaches the
        // handler.
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        Helpers.INSTANCE.handleHttpError(businessInfoActivity, th, new ToastMessageHandler(businessInfoPresenter));
    }
}
