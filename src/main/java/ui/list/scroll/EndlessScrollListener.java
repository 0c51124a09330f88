package ui.list.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ObservableBoolean;

import java.util.List;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    public final List<?> items;
    public final ObservableBoolean loader;
    public int page = 1;
    public int previousCount = 0;
    public boolean enabled = true;// turned off when the item count drops by one since the last scroll

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager, ObservableBoolean loader, List<?> items) {
        this.loader = loader;
        this.layoutManager = linearLayoutManager;
        this.items = items;
    }

    public abstract void loadPage(int page, int itemCount);

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {

        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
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

            // Loading needs a downward scroll and a false loader. For example, with 20 items and
            // last visible position 17, 20 <= 17 + 3, so the next page is requested.
            if (threshould <= (lastVisibleItem + 3) && !loader.get() && dy > 0) {
                page++;
                this.loadPage(page, totalItems);
            }
        }
    }
}
