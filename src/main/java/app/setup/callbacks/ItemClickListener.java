/*
 * Click listener for one address row: on click it passes the address at its stored position to the
 * adapter's item-click handler.
 */
package app.setup.callbacks;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final AddressListAdapter host;
    public final int position;

    @Override
    public final void onClick(View view) {
        AddressListAdapter this$0 = this.host;
        int position = this.position;
        // The position is fixed when the listener is made, so it must still index addresses at
        // click time.
        this$0.getOnItemClick().invoke(this$0.addresses.get(position));
    }

    public ItemClickListener(AddressListAdapter addressListAdapter, int position) {
        this.host = addressListAdapter;
        this.position = position;
    }
}
