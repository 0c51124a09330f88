package app.cashback.setup;

import app.analytics.tracker.AppUtils;

public final class CashbackSetErrorHandler implements t.o.b {
  public final i.b.c.h_2 progress;

  public final CashbackSetupPresenter viewModel;

  public CashbackSetErrorHandler(i.b.c.h_2 progress, CashbackSetupPresenter viewModel) {
    this.progress = progress;
    this.viewModel = viewModel;
  }

  @Override public final void e(Object obj) {
    // Dismisses progress before showing the error, which offers a retry through
    // CashbackSetRetryCallback.
    progress.dismiss();
    AppUtils.Companion.showError(viewModel.activity, (Throwable) obj,
        new CashbackSetRetryCallback(viewModel));
  }
}
