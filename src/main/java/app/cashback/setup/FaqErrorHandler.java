package app.cashback.setup;

import app.orders.ui.Result;

public final class FaqErrorHandler implements t.o.b {
  public final StandeeQrViewModel viewModel;

  public FaqErrorHandler(StandeeQrViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public final void e(Object throwable) {
    // Wraps the failure in Result.Error so the screen shows it with a retry.
    viewModel.state.k(new Result.Error((Throwable) throwable));
  }
}
