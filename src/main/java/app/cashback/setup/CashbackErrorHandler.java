package app.cashback.setup;

import app.analytics.tracker.AppUtils;

public final class CashbackErrorHandler implements t.o.b {
  public final CashbackSetupPresenter viewModel;

  public CashbackErrorHandler(CashbackSetupPresenter viewModel) {
    this.viewModel = viewModel;
  }

  @Override public final void e(Object obj) {
    // Shows the load failure with a retry through CashbackRatesRetryCallback; no progress dialog
    // is dismissed here.
    AppUtils.Companion.showError(viewModel.activity, (Throwable) obj,
        new CashbackRatesRetryCallback(viewModel));
  }
}
