/*
 * Sends clicks from its view into PrinterViewHolder.onClick, handing over the view that was
 * clicked.
 */
package app.printersettings;

import android.view.View;

public final class ThirdClickDelegate implements View.OnClickListener {
    public final PrinterListAdapter.PrinterViewHolder delegate;


    public ThirdClickDelegate(PrinterListAdapter.PrinterViewHolder printerViewHolder) {
        this.delegate = printerViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.delegate.onClick(view);
    }
}
