/*
 * Shows the progress dialog it was given each time call runs.
 */
package app.cashback.setup;

import androidx.appcompat.app.AlertDialog;

public final class ShowProgressAction implements t.o.a {
  public final AlertDialog progress;

  public ShowProgressAction(AlertDialog progress) {
    this.progress = progress;
  }

  @Override public final void call() {
    progress.show();
  }
}
