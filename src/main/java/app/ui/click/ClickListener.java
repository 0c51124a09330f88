/*
 * Forwards a view click to a callback, together with the position fixed at construction.
 */
package app.ui.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    public interface ClickCallback {
        void onItemClick(int i, View view);
    }

    /**
     * The position is captured once and never updated, so a view that moves to another position
     * needs a new listener.
     */
    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public void onClick(View view) {
        this.callback.onItemClick(this.position, view);
    }
}
