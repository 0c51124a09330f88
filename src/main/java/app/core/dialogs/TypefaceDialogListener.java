/*
 * When the dialog is shown, gives its positive, negative and neutral buttons the Typeface held in
 * the ref and turns off all-caps.
 */
package app.core.dialogs;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.Button;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Ref;

public final class TypefaceDialogListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Ref.ObjectRef typeface;


    public TypefaceDialogListener(AlertDialog alertDialog, Ref.ObjectRef objectRef) {
        this.dialog = alertDialog;
        this.typeface = objectRef;
    }

    /**
     * The buttons are fetched here because AlertDialog builds them only once it is shown. Reading
     * the ref now picks up a typeface set after construction. getButton returns null for a button
     * the dialog lacks, so any dialog using this listener needs all three buttons.
     */
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        Button positiveButton = this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTypeface((Typeface) this.typeface.element);
        positiveButton.setAllCaps(false);
        Button negativeButton = this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTypeface((Typeface) this.typeface.element);
        negativeButton.setAllCaps(false);
        Button neutralButton = this.dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        neutralButton.setTypeface((Typeface) this.typeface.element);
        neutralButton.setAllCaps(false);
    }
}
