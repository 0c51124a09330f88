/*
 * Delayed task posted by CompletionReloadListener. It calls shouldRing with the fragment's current
 * ringing state, but only while getFragmentManager is non-null, so a fragment that is no longer
 * attached is left alone.
 */
package app.orders.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadRunnable implements Runnable {
    public final /* synthetic */ WebFragment this$0;

    public ReloadRunnable(WebFragment webFragment) {
        this.this$0 = webFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebFragment webFragment = this.this$0;
        WebFragment.Factory factory = WebFragment.Factory;
        Intrinsics.checkNotNullParameter(webFragment, "this$0");
        if (webFragment.getFragmentManager() != null) {
            webFragment.shouldRing(webFragment.getRinging());
        }
    }
}
