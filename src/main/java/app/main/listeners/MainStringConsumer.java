/*
 * Forwards each received string to the main activity as its current screen name.
 */
package app.main.listeners;

import com.ixretro.android.ui.main.MainActivity;

import i.q.p_2;

import p.p.c.Intrinsics;
public final class MainStringConsumer implements p_2 {
  public final MainActivity activity;

  public MainStringConsumer(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public final void d(Object obj) {
    MainActivity mainActivity = this.activity;
    // The value is cast to String, so any other type fails with ClassCastException before reaching
    // the activity.
    String item = (String) obj;
    MainActivity.Navigator navigator = MainActivity.Navigator;
    Intrinsics.e(mainActivity, "this$0");
    Intrinsics.d(item, "it");
    mainActivity.setCurrentScreen(item);
  }
}
