/*
 * Call-to-action click handler that runs the supplied action first, then dismisses the AlertDialog
 * held in the shared ObjectRef.
 */
package app.core.dialogs;

import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class CtaOneClickListener implements View.OnClickListener {
    public final Function0 action;
    public final Ref.ObjectRef diag;


    public CtaOneClickListener(Function0 clickAction, Ref.ObjectRef objectRef) {
        this.action = clickAction;
        this.diag = objectRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.action.invoke();
        // The ref is read at click time, so it can be filled after this listener is built; if it
        // is still null, only the action runs.
        AppCompatDialog dialog = (AlertDialog) this.diag.element;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
