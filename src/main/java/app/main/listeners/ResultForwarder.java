/*
 * Stores each received Business as the current user info in the main activity's user data manager,
 * the same update ItemForwarder makes through the select-business view model.
 */
package app.main.listeners;

import app.model.Business;

import com.ixretro.android.ui.main.MainActivity;

import p.p.c.Intrinsics;
public final class ResultForwarder implements t.o.b {
  public final MainActivity activity;

  public ResultForwarder(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void e(Object obj) {
    MainActivity activity = this.activity;
    Business business = (Business) obj;
    MainActivity.Navigator navigator = MainActivity.Navigator;
    Intrinsics.e(activity, "this$0");
    activity.getMUserDataManager().getUserInfo().set(business);
  }
}
