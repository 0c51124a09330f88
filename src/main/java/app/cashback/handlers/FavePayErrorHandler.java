/*
 * Failure path of the activation request. It closes the progress dialog and reports the Throwable
 * through AppUtils.showError, passing an ErrorHandler bound to the same owner view model.
 */
package app.cashback.handlers;

import androidx.appcompat.app.AlertDialog;

import app.analytics.tracker.AppUtils;

public final class FavePayErrorHandler implements t.o.b {
  public final AlertDialog progress;

  public final ServiceInfoViewModel owner;

  public FavePayErrorHandler(AlertDialog progress, ServiceInfoViewModel owner) {
    this.progress = progress;
    this.owner = owner;
  }

  @Override public final void e(Object throwable) {
    // Dismisses the progress dialog before showing the error through ErrorHandler.
    progress.dismiss();
    // The argument is cast to Throwable, so any other value throws ClassCastException.
    AppUtils.INSTANCE.showError(owner.context, (Throwable) throwable, new ErrorHandler(owner));
  }
}
