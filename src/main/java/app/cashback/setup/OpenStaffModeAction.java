/*
 * Starts StaffModeSelectionActivity from the FAQ screen whenever d is called, with no extras; the
 * value passed to d is not read.
 */
package app.cashback.setup;

import android.content.Intent;

import com.ixretro.android.ui.services.cashback.ServiceFaqActivity;
import com.ixretro.android.ui.staffmode.StaffModeSelectionActivity;

public final class OpenStaffModeAction implements i.q.p_2 {
  public final ServiceFaqActivity activity;

  public OpenStaffModeAction(ServiceFaqActivity activity) {
    this.activity = activity;
  }

  @Override public final void d(Object obj) {
    activity.startActivity(new Intent(activity, StaffModeSelectionActivity.class));
  }
}
