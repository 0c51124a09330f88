package app.cashback.setup;

public final class LoadingFlagConsumer implements n.a.i.d {
  public final CashbackSetupPresenter viewModel;

  public LoadingFlagConsumer(CashbackSetupPresenter viewModel) {
    this.viewModel = viewModel;
  }

  @Override public final void a(Object obj) {
    Integer value = (Integer) obj;
    // Any nonzero value, or null, sets the loading flag; only zero clears it.
    viewModel.isLoading.set(value == null || value.intValue() != 0);
  }
}
