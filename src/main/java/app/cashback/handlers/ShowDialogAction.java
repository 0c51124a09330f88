package app.cashback.handlers;

public final class ShowDialogAction implements t.o.a {
  public final i.b.c.h_2 progress;

  public ShowDialogAction(i.b.c.h_2 progress) {
    this.progress = progress;
  }

  /**
   * Shows the given progress dialog when invoked; nothing else happens.
   */
  @Override public final void call() {
    progress.show();
  }
}
