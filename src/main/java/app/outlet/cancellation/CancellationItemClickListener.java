/*
 * Click handler for one row of CancellationCodeAdapter: passes the item at its stored position to
 * the adapter's onItemClick callback.
 */
package app.outlet.cancellation;

import android.view.View;

public final class CancellationItemClickListener implements View.OnClickListener {
    public final CancellationCodeAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        // position is fixed at construction, so it must still index the current items list when
        // the click arrives.
        adapter.getOnItemClick().invoke(adapter.getItems().get(position));
    }

    public CancellationItemClickListener(CancellationCodeAdapter cancellationCodeAdapter, int i) {
        this.adapter = cancellationCodeAdapter;
        this.position = i;
    }
}
