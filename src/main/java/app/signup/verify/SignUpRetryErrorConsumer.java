package app.signup.verify;

import android.content.Context;

import app.analytics.tracker.AppUtils;
import i.b.c.h_2;
import i.b.c.q_2;
import t.o.b;
import kotlin.jvm.internal.Intrinsics;
public final class SignUpRetryErrorConsumer implements b {
    public final h_2 progress;
    public final PinVerifyViewModel parent;

    @Override
    public final void e(Object object) {
        q_2 dialog = this.progress;
        PinVerifyViewModel pinVerifyViewModel = this.parent;
        Throwable th = (Throwable) object;
        Intrinsics.checkNotNullParameter(dialog, "$progress");
        Intrinsics.checkNotNullParameter(pinVerifyViewModel, "this$0");
        dialog.dismiss();
        AppUtils appUtils = AppUtils.INSTANCE;
        Context context = pinVerifyViewModel.context;
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // The progress dialog is closed before handleHttpError runs. This consumer passes
        // PinErrorToast; its sibling error consumers differ only in that callback.
        appUtils.handleHttpError(context, th, new PinErrorToast(pinVerifyViewModel));
    }

    public SignUpRetryErrorConsumer(h_2 progress, PinVerifyViewModel pinVerifyViewModel) {
        this.progress = progress;
        this.parent = pinVerifyViewModel;
    }
}
