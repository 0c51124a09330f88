/*
 * Applies the rate picked in a NumberPicker dialog to the activity's setup view model. It uses the
 * picker's value as an index into the cashback rates list, stores that rate in cashbackPercent and
 * rewrites percentText to match.
 */
package app.cashback.setup;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import com.ixretro.android.ui.services.cashback.SetupCashbackActivity;

import app.model.CashbackRates;

/**
 * Listener to set the cashback rate picked in the dialog
 */
public final class CashbackRateDialogListener implements DialogInterface.OnClickListener {
  public final SetupCashbackActivity activity;

  public final CashbackRates cbRates;

  public final NumberPicker picker;

  public CashbackRateDialogListener(SetupCashbackActivity activity, CashbackRates cbRates,
      NumberPicker picker) {
    this.activity = activity;
    this.cbRates = cbRates;
    this.picker = picker;
  }

  @Override public final void onClick(DialogInterface dialog, int which) {
    CashbackSetupPresenter viewModel = activity.setupCashbackViewModel;
    // The picker value is a list index, so the picker range must match the list positions. For
    // example, value 2 with rates [5, 8, 10] gives cashbackPercent 10, and an index past the end
    // throws.
    viewModel.cashbackPercent = ((Number) cbRates.getCashbackRates().get(picker.getValue())).intValue();
    viewModel.percentText.set(viewModel.cashbackPercent + "%");
  }
}
