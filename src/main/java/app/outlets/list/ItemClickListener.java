/*
 * Click handler for one outlet row: looks up the outlet at its stored position in the adapter and
 * passes it to onOutletClick.
 */
package app.outlets.list;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final OutletsAdapter adapter;

    public ItemClickListener(OutletsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // position must still index the adapter's current outlets list when the click arrives.
        adapter.getOnOutletClick().invoke(adapter.getOutlets().get(position));
    }
}
