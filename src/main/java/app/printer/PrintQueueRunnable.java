package app.printer;

import app.analytics.tracker.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted to hand the head of jobQueue to Helpers.execute, which starts printing it.
 */
public final class PrintQueueRunnable implements Runnable {
    public final /* synthetic */ PrintManager this$0;

    public PrintQueueRunnable(PrintManager printManager) {
        this.this$0 = printManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PrintManager printManager = this.this$0;
        Intrinsics.checkNotNullParameter(printManager, "this$0");
        // peek leaves the job in the queue. It is not removed here.
        AppUtils.Helpers.execute(printManager, printManager.getJobQueue().peek());
    }
}
