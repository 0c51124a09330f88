package app.signup.verify;

import android.content.Context;

import app.analytics.tracker.AppUtils;
import i.b.c.h_2;
import i.b.c.q_2;
import t.o.b;
import kotlin.jvm.internal.Intrinsics;
public final class ErrorNavigateConsumer implements b {
    public final h_2 progress;
    public final SignUpViewModel parent;

    @Override
    public final void e(Object object) {
        q_2 dialog = this.progress;
        SignUpViewModel signUpViewModel = this.parent;
        Throwable th = (Throwable) object;
        Intrinsics.checkNotNullParameter(dialog, "$progressDialog");
        Intrinsics.checkNotNullParameter(signUpViewModel, "this$0");
        dialog.dismiss();
        AppUtils appUtils = AppUtils.INSTANCE;
        Context context = signUpViewModel.context;
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // The progress dialog is closed before handleHttpError runs. This consumer passes
        // SignUpErrorToastRetry, and ErrorMessageConsumer differs only in that callback.
        appUtils.handleHttpError(context, th, new SignUpErrorToastRetry(signUpViewModel));
    }

    public ErrorNavigateConsumer(h_2 progress, SignUpViewModel signUpViewModel) {
        this.progress = progress;
        this.parent = signUpViewModel;
    }
}
