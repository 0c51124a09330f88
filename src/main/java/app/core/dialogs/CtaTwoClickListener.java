package app.core.dialogs;

import android.view.View;

public final class CtaTwoClickListener implements View.OnClickListener {
    public final p.p.b.a action;
    public final p.p.c.s_2 diag;


    public CtaTwoClickListener(p.p.b.a clickAction, p.p.c.s_2 objectRef) {
        this.action = clickAction;
        this.diag = objectRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The action runs before the dismiss; a null dialog reference skips only the dismiss.
        this.action.a();
        i.b.c.q_2 dialog = (i.b.c.h_2) this.diag.g;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
