/*
 * Forwards clicks on its view to PrinterViewHolder.onClick, passing the clicked view along
 * unchanged.
 */
package app.printersettings;

import android.view.View;

public final class FirstClickDelegate implements View.OnClickListener {
    public final PrinterListAdapter.PrinterViewHolder delegate;


    public FirstClickDelegate(PrinterListAdapter.PrinterViewHolder printerViewHolder) {
        this.delegate = printerViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.delegate.onClick(view);
    }
}
