/*
 * Maps each incoming value to the presenter's isPercentChosen flag.
 */
package app.cashback.setup;

public final class PercentChosenConsumer implements n.a.i.d {
  public final CashbackSetupPresenter viewModel;

  public PercentChosenConsumer(CashbackSetupPresenter viewModel) {
    this.viewModel = viewModel;
  }

  @Override public final void a(Object obj) {
    // The cast throws ClassCastException for anything other than an Integer or null.
    Integer value = (Integer) obj;
    // Any nonzero value, or null, sets the percent-chosen flag; only zero clears it.
    viewModel.isPercentChosen.set(value == null || value.intValue() != 0);
  }
}
