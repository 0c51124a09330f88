/*
 * Passes each click on the attached view straight to the PrinterViewHolder's onClick with that
 * view.
 */
package app.printersettings;

import android.view.View;

public final class SecondClickDelegate implements View.OnClickListener {
    public final PrinterListAdapter.PrinterViewHolder delegate;


    public SecondClickDelegate(PrinterListAdapter.PrinterViewHolder printerViewHolder) {
        this.delegate = printerViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.delegate.onClick(view);
    }
}
