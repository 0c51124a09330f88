/*
 * Error callback for the bank list request: the throwable goes to the shared HTTP error handler
 * with the view model's context and a callback bound to the same view model.
 */
package app.setup.callbacks;

import android.content.Context;

import app.analytics.tracker.AppUtils;

public final class ErrorHandlerAction implements t.o.b {
    public final SetupBankViewModel viewModel;

    @Override
    public final void e(Object o) {
        SetupBankViewModel this$0 = this.viewModel;
        Throwable error = (Throwable) o;
        Context context = this$0.context;
        AppUtils.Helpers.handleHttpError(context, error, new BankListErrorCallback(this$0));
    }

    public ErrorHandlerAction(SetupBankViewModel setupBankViewModel) {
        this.viewModel = setupBankViewModel;
    }
}
