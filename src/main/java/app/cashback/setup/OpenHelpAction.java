/*
 * Opens HelpActivity from the FAQ screen whenever d is called, with EXTRA_STAFF_MODE set to false.
 * The value passed to d is not read.
 */
package app.cashback.setup;

import android.content.Intent;

import com.ixretro.android.ui.help.HelpActivity;
import com.ixretro.android.ui.services.cashback.ServiceFaqActivity;

/**
 * Intent to open help section
 */
public final class OpenHelpAction implements i.q.p_2 {
  public final ServiceFaqActivity activity;

  public OpenHelpAction(ServiceFaqActivity activity) {
    this.activity = activity;
  }

  @Override public final void d(Object obj) {
    Intent intent = new Intent(activity, HelpActivity.class);
    intent.putExtra("EXTRA_STAFF_MODE", false);
    activity.startActivity(intent);
  }
}
