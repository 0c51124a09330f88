/*
 * Dismisses the AlertDialog held in the ObjectRef and then runs the action, the reverse order of
 * the call-to-action listeners.
 */
package app.core.dialogs;

import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class DismissClickListener implements View.OnClickListener {
    public final Ref.ObjectRef diag;
    public final Function0 dismissAction;


    public DismissClickListener(Ref.ObjectRef objectRef, Function0 clickAction) {
        this.diag = objectRef;
        this.dismissAction = clickAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatDialog dialog = (AlertDialog) this.diag.element;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Runs whether or not the ref held a dialog, so the action is never skipped by an empty
        // ref.
        this.dismissAction.invoke();
    }
}
