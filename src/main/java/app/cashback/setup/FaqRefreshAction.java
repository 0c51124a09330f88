package app.cashback.setup;

import app.orders.ui.Result;

public final class FaqRefreshAction implements t.o.a {
  public final StandeeQrViewModel viewModel;

  public FaqRefreshAction(StandeeQrViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public final void call() {
    // Passes an Empty (loading) result to the state, which shows the loading indicator.
    viewModel.standeeQrResults.setValue(new Result.Empty());
  }
}
