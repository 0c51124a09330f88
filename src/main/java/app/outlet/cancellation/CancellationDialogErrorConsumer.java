/*
 * Handles a failure for CancellationCodeDialogFragment: closes its loading dialog, then passes the
 * throwable and the fragment's context to AppUtils.handleError along with a FragmentMessageAction
 * built on that same fragment.
 */
package app.outlet.cancellation;

import android.content.Context;

import app.analytics.tracker.AppUtils;

public final class CancellationDialogErrorConsumer implements t.o.b {
    public final CancellationCodeDialogFragment dialog;

    @Override
    public final void e(Object obj) {
        Throwable throwable = (Throwable) obj;
        dialog.getLoadingDialog().dismiss();
        Context context = dialog.requireContext();
        AppUtils.INSTANCE.handleError(context, throwable, new FragmentMessageAction(dialog));
    }

    public CancellationDialogErrorConsumer(CancellationCodeDialogFragment cancellationCodeDialogFragment) {
        this.dialog = cancellationCodeDialogFragment;
    }
}
