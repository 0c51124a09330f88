package app.core.dialogs;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final p.p.c.s_2 diag;
    public final p.p.b.a dismissAction;


    public DismissClickListener(p.p.c.s_2 objectRef, p.p.b.a clickAction) {
        this.diag = objectRef;
        this.dismissAction = clickAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Dismisses first, then runs the action; a null dialog reference skips only the dismiss.
        i.b.c.q_2 dialog = (i.b.c.h_2) this.diag.g;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dismissAction.a();
    }
}
