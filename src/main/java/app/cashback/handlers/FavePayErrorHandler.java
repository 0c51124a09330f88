package app.cashback.handlers;

import app.analytics.tracker.AppUtils;

public final class FavePayErrorHandler implements t.o.b {
  public final i.b.c.h_2 progress;

  public final ServiceInfoViewModel owner;

  public FavePayErrorHandler(i.b.c.h_2 progress, ServiceInfoViewModel owner) {
    this.progress = progress;
    this.owner = owner;
  }

  @Override public final void e(Object throwable) {
    // Dismisses the progress dialog before showing the error, which offers a retry through
    // FavePayRetryCallback.
    progress.dismiss();
    AppUtils.Companion.showError(owner.context, (Throwable) throwable, new FavePayRetryCallback(owner));
  }
}
