package ui.list.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import i.k.k_2;

import java.util.List;

public abstract class EndlessScrollListener extends RecyclerView.r_2 {

    public final LinearLayoutManager layoutManager;
    public final List<?> items;
    public final k_2 loader;
    public int page = 1;
    public int previousCount = 0;
    public boolean enabled = true;// turned off when the item count drops by one since the last scroll

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager, k_2 loader, List<?> items) {
        this.loader = loader;
        this.layoutManager = linearLayoutManager;
        this.items = items;
    }

    public abstract void loadPage(int page, int itemCount);

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {

        int lastVisibleItem = layoutManager.j1();
        int totalItems = items.size();

        // This compares against the count from the previous scroll event, not from the previous
        // load.
        if (totalItems == previousCount - 1) {
            enabled = false;
        }
        // A list of zero or one item always turns loading back on, even right after a one-item
        // drop.
        if (totalItems <= 1) {
            enabled = true;
        }


        // This is updated on every scroll, including while loading is disabled.
        previousCount = totalItems;

        if (enabled) {
            int threshould = totalItems;

            // Loading needs a downward scroll and a false loader.h. For example, with 20 items and
            // last visible position 17, 20 <= 17 + 3, so the next page is requested.
            if (threshould <= (lastVisibleItem + 3) && !loader.h && dy > 0) {
                page++;
                this.loadPage(page, totalItems);
            }
        }
    }
}
