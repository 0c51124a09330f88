/*
 * Dialog click listener whose onClick does nothing; it is created once in the static block and
 * shared as instance for buttons that need no extra action.
 */
package app.signup.verify;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener instance;

    static {
        NoOpDialogClickListener noOpDialogClickListener = new NoOpDialogClickListener();
        instance = noOpDialogClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
