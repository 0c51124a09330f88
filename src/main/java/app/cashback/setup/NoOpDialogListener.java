/*
 * Click listener that leaves every dialog click without extra effect; the shared INSTANCE lets
 * callers reuse one object instead of creating a new one.
 */
package app.cashback.setup;

import android.content.DialogInterface;

/**
 * Dialog click listener that does nothing
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
  public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

  @Override public final void onClick(DialogInterface dialog, int which) {
  }
}
