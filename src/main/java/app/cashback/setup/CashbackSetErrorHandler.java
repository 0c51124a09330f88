/*
 * Failure path for saving the cashback rate. It dismisses the progress dialog and shows the
 * Throwable through AppUtils.showError, passing a CashbackErrorHandler2 bound to the same
 * presenter.
 */
package app.cashback.setup;

import androidx.appcompat.app.AlertDialog;

import app.analytics.tracker.AppUtils;

public final class CashbackSetErrorHandler implements t.o.b {
  public final AlertDialog progress;

  public final CashbackSetupPresenter viewModel;

  public CashbackSetErrorHandler(AlertDialog progress, CashbackSetupPresenter viewModel) {
    this.progress = progress;
    this.viewModel = viewModel;
  }

  @Override public final void e(Object obj) {
    // Dismisses progress before showing the error through CashbackErrorHandler2.
    progress.dismiss();
    // The argument is cast to Throwable, so any other value throws ClassCastException.
    AppUtils.INSTANCE.showError(viewModel.activity, (Throwable) obj,
        new CashbackErrorHandler2(viewModel));
  }
}
