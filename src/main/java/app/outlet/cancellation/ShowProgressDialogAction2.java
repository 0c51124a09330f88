package app.outlet.cancellation;

/**
 * Each time call runs, it shows the AlertDialog held from construction, with no other effect.
 */
public final class ShowProgressDialogAction2 implements t.o.a {
    public final androidx.appcompat.app.AlertDialog progress;

    @Override
    public final void call() {
        progress.show();
    }

    public ShowProgressDialogAction2(androidx.appcompat.app.AlertDialog progress) {
        this.progress = progress;
    }
}
