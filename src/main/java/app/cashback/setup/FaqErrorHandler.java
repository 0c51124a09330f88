package app.cashback.setup;

import app.orders.ui.Result;

public final class FaqErrorHandler implements t.o.b {
  public final StandeeQrViewModel viewModel;

  public FaqErrorHandler(StandeeQrViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public final void e(Object throwable) {
    // Wraps the failure in Result.Failure so the screen shows it in an alert.
    viewModel.standeeQrResults.setValue(new Result.Failure((Throwable) throwable));
  }
}
