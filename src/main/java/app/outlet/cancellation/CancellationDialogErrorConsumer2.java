/*
 * Handles a failure for CancellationCodeDialogFragment by closing its loading dialog and handing
 * the throwable to AppUtils.handleError, with the fragment's context and a FragmentConfirmAction
 * bound to that fragment.
 */
package app.outlet.cancellation;

import android.content.Context;

import app.analytics.tracker.AppUtils;

public final class CancellationDialogErrorConsumer2 implements t.o.b {
    public final CancellationCodeDialogFragment dialog;

    public CancellationDialogErrorConsumer2(CancellationCodeDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void e(Object obj) {
        // obj must be a Throwable; any other type throws ClassCastException here.
        Throwable throwable = (Throwable) obj;
        dialog.getLoadingDialog().dismiss();
        Context context = dialog.requireContext();
        // As in CancellationDialogErrorConsumer, the fragment stays open; only the callback,
        // FragmentConfirmAction, differs.
        AppUtils.INSTANCE.handleError(context, throwable, new FragmentConfirmAction(dialog));
    }
}
