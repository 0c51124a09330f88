package app.core.dialogs;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.Button;

public final class TypefaceDialogListener implements DialogInterface.OnShowListener {
    public final i.b.c.h_2 dialog;
    public final p.p.c.s_2 typeface;


    public TypefaceDialogListener(i.b.c.h_2 alertDialog, p.p.c.s_2 objectRef) {
        this.dialog = alertDialog;
        this.typeface = objectRef;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // Each button is used without a null check, so the dialog needs positive, negative and
        // neutral buttons.
        Button positiveButton = this.dialog.d(DialogInterface.BUTTON_POSITIVE);
        // The typeface is read from the reference at show time, so it must be set before the
        // dialog is shown.
        positiveButton.setTypeface((Typeface) this.typeface.g);
        positiveButton.setAllCaps(false);
        Button negativeButton = this.dialog.d(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTypeface((Typeface) this.typeface.g);
        negativeButton.setAllCaps(false);
        Button neutralButton = this.dialog.d(DialogInterface.BUTTON_NEUTRAL);
        neutralButton.setTypeface((Typeface) this.typeface.g);
        neutralButton.setAllCaps(false);
    }
}
