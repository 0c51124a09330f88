/*
 * Click listener that closes the SendStatementFragment dialog it was created with; the clicked
 * view is ignored.
 */
package app.paymenthistory;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {

    public final SendStatementFragment dialog;

    public DialogDismissListener(SendStatementFragment sendStatementFragment) {
        this.dialog = sendStatementFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogFragment sendStatementFragment = this.dialog;
        SendStatementFragment none = SendStatementFragment.NONE;
        Intrinsics.checkNotNullParameter(sendStatementFragment, "this$0");
        // dismiss() hides the dialog and removes the fragment through its fragment manager.
        sendStatementFragment.dismiss();
    }
}
