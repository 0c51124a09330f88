/*
 * Shows the progress dialog it was given each time call runs.
 */
package app.cashback.handlers;

import androidx.appcompat.app.AlertDialog;

public final class ShowDialogAction implements t.o.a {
  public final AlertDialog progress;

  public ShowDialogAction(AlertDialog progress) {
    this.progress = progress;
  }

  @Override public final void call() {
    progress.show();
  }
}
