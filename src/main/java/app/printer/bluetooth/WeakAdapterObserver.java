/*
 * Relays each change callback from an ObservableList to the matching notify call on a
 * RecyclerView.Adapter. The adapter is held only through a WeakReference, so registering this
 * observer does not keep the adapter alive. Each callback fetches the adapter again and drops the
 * event once the adapter has been collected.
 */
package app.printer.bluetooth;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ObservableList;

import java.lang.ref.WeakReference;

public class WeakAdapterObserver extends ObservableList.OnListChangedCallback {

    public final RecyclerView.Adapter adapter;
    public final WeakReference<RecyclerView.Adapter> adapterRef;


    public WeakAdapterObserver(RecyclerView.Adapter adapter) {
        this.adapter = null;
        this.adapterRef = new WeakReference<>(adapter);
    }

    @Override
    public void onChanged(ObservableList sender) {
        // A null here means the adapter has been garbage-collected, so the change is ignored.
        RecyclerView.Adapter safeAdapter = this.adapterRef.get();
        if (safeAdapter != null) {
            safeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart,
                  int itemCount) {
        RecyclerView.Adapter safeAdapter = this.adapterRef.get();
        if (safeAdapter != null) {
            safeAdapter.notifyItemRangeChanged(positionStart, itemCount);
        }
    }


    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart,
                  int itemCount) {
        RecyclerView.Adapter safeAdapter = this.adapterRef.get();
        if (safeAdapter != null) {
            safeAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }
    }


    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition,
                  int toPosition, int itemCount) {
        RecyclerView.Adapter safeAdapter = this.adapterRef.get();
        if (safeAdapter != null) {
            // A moved range becomes one notifyItemMoved per item, offset by i: moving 2 items from
            // 3 to 7 sends 3→7 and 4→8, and an itemCount of 0 sends nothing.
            for (int i = 0; i < itemCount; i++) {
                safeAdapter.notifyItemMoved(fromPosition + i,
                        toPosition + i);
            }
        }
    }


    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart,
                  int itemCount) {
        RecyclerView.Adapter safeAdapter = this.adapterRef.get();
        if (safeAdapter != null) {
            safeAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
