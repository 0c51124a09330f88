/*
 * Forwards a click on an outlet row to the adapter's onOutletSelected callback, passing the outlet
 * at the position fixed when the listener was created.
 */
package app.staffmode;


import android.view.View;

public final class TabItemClickListener implements View.OnClickListener {
    public final OutletCodeAdapter adapter;
    public final int position;

    public TabItemClickListener(final OutletCodeAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        p.p.c.j_2.e(adapter, "this$0");
        // The outlet is looked up in the adapter's current list at click time, not when the
        // listener was built.
        adapter.getOnOutletSelected().invoke(adapter.getOutlets().get(position));
    }
}
