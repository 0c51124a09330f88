/*
 * Dialog button listener that runs the supplied action on any click, ignoring which dialog and
 * which button index fired it.
 */
package app.core.dialogs;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final Function0 action;


    public CancelClickListener(Function0 clickAction) {
        this.action = clickAction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.action.invoke();
    }
}
