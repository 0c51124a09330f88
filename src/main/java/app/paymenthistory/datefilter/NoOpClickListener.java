/*
 * Stateless dialog click listener whose onClick does nothing; the single shared INSTANCE serves
 * every caller.
 */
package app.paymenthistory.datefilter;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
