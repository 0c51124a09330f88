package app.cashback.setup;

import app.analytics.tracker.AppUtils;

public final class CashbackErrorHandler implements t.o.b {
  public final CashbackSetupPresenter viewModel;

  public CashbackErrorHandler(CashbackSetupPresenter viewModel) {
    this.viewModel = viewModel;
  }

  @Override public final void e(Object obj) {
    // Shows the load failure through CashbackMessageHandler; no progress dialog is dismissed
    // here.
    AppUtils.INSTANCE.showError(viewModel.activity, (Throwable) obj,
        new CashbackMessageHandler(viewModel));
  }
}
