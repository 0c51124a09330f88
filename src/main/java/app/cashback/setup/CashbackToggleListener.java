/*
 * Records which outlet option is chosen: when a toggle turns on, its outlet id goes into
 * selectedPercent of the activity's setup view model.
 */
package app.cashback.setup;

import android.widget.CompoundButton;

import com.ixretro.android.ui.services.cashback.SetupCashbackActivity;

import app.model.Outlet;

public final class CashbackToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final SetupCashbackActivity activity;

  public final Outlet item;

  public CashbackToggleListener(SetupCashbackActivity activity, Outlet item) {
    this.activity = activity;
    this.item = item;
  }

  @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Unchecking does nothing, so selectedPercent keeps the id of the last toggle that was turned
    // on.
    if (isChecked) {
      activity.setupCashbackViewModel.selectedPercent.set(item.getId());
    }
  }
}
