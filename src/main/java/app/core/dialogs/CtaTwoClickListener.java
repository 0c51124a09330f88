/*
 * Second call-to-action click handler; it runs the action before dismissing the AlertDialog from
 * the ObjectRef.
 */
package app.core.dialogs;

import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class CtaTwoClickListener implements View.OnClickListener {
    public final Function0 action;
    public final Ref.ObjectRef diag;


    public CtaTwoClickListener(Function0 clickAction, Ref.ObjectRef objectRef) {
        this.action = clickAction;
        this.diag = objectRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.action.invoke();
        // The dialog comes from the ref when clicked, not when the listener is built; an empty ref
        // skips the dismiss but the action has already run.
        AppCompatDialog dialog = (AlertDialog) this.diag.element;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
