/*
 * Publishes a loaded StandeeQr to standeeQrResults as a Result.Success; FaqStateHandler handles
 * that result by opening the standee link.
 */
package app.cashback.setup;

import app.model.StandeeQr;
import app.orders.ui.Result;

public final class FaqItemSelectedHandler implements t.o.b {
  public final StandeeQrViewModel viewModel;

  public FaqItemSelectedHandler(StandeeQrViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public final void e(Object standeeQr) {
    StandeeQr qr = (StandeeQr) standeeQr;
    viewModel.standeeQrResults.setValue(new Result.Success(qr));
  }
}
