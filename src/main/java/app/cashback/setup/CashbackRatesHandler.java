/*
 * Turns loaded CashbackRates into picker labels. It keeps the data in setupData and writes one
 * label per rate, in list order, to viewModel.locations.
 */
package app.cashback.setup;

import com.ixretro.android.R;

import java.util.ArrayList;

import app.model.CashbackRates;

public final class CashbackRatesHandler implements t.o.b {
  public final CashbackSetupPresenter viewModel;

  public CashbackRatesHandler(CashbackSetupPresenter viewModel) {
    this.viewModel = viewModel;
  }

  @Override public final void e(Object rates) {
    CashbackRates cbRates = (CashbackRates) rates;
    viewModel.setupData = cbRates;
    int size = cbRates.getCashbackRates().size();
    ArrayList<String> labels = new ArrayList<>();
    // Labels keep the rates' order, so a picker index points to the same position in setupData.
    // For example, [5, 10, 15] becomes "5%", "10% (<recommend text>)" and "15%", and an empty list
    // yields an empty array.
    for (int index = 0; index < size; index++) {
      // 10% is labelled as the recommended rate
      if (((Number) cbRates.getCashbackRates().get(index)).intValue() == 10) {
        labels.add(((Number) cbRates.getCashbackRates().get(index)).intValue() + "% ("
            + viewModel.stringProvider.getString(R.string.setup_cashback_spinner_recommend) + ")");
      } else {
        labels.add(((Number) cbRates.getCashbackRates().get(index)).intValue() + "%");
      }
    }
    String[] rateLabels = new String[labels.size()];
    labels.toArray(rateLabels);
    viewModel.locations = rateLabels;
  }
}
