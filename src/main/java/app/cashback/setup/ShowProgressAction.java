package app.cashback.setup;

public final class ShowProgressAction implements t.o.a {
  public final i.b.c.h_2 progress;

  public ShowProgressAction(i.b.c.h_2 progress) {
    this.progress = progress;
  }

  @Override public final void call() {
    // Shows the given progress dialog when invoked; nothing else happens.
    progress.show();
  }
}
