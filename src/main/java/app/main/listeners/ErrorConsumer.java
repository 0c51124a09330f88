/*
 * Shared stateless consumer that accepts any error object and does nothing with it beyond reading
 * MainActivity's static Navigator field.
 */
package app.main.listeners;

import com.ixretro.android.ui.main.MainActivity;

public final class ErrorConsumer implements t.o.b {
  public static final ErrorConsumer instance = new ErrorConsumer();

  // The error is ignored.
  @Override
  public final void e(Object obj) {
    MainActivity.Navigator navigator = MainActivity.Navigator;
  }
}
