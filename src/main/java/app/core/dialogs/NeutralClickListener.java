package app.core.dialogs;

import android.content.DialogInterface;

/**
 * Runs the action for this button; the which index is ignored.
 */
public final class NeutralClickListener implements DialogInterface.OnClickListener {
    public final p.p.b.a action;


    public NeutralClickListener(p.p.b.a clickAction) {
        this.action = clickAction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.action.a();
    }
}
