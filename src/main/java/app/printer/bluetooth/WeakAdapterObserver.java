package app.printer.bluetooth;

import androidx.recyclerview.widget.RecyclerView;

import i.k.n_2;

import java.lang.ref.WeakReference;

/**
 * Forwards list change callbacks to a RecyclerView adapter held through a weak reference. Once the
 * reference is cleared, every callback does nothing.
 */
public class WeakAdapterObserver extends n_2.a {

    public final RecyclerView.e_2 adapter;
    public final WeakReference<RecyclerView.e_2> adapterRef;


    public WeakAdapterObserver(RecyclerView.e_2 adapter) {
        this.adapter = adapter;
        this.adapterRef = new WeakReference<>(adapter);
    }

    @Override
    public void d(n_2 sender) {
        RecyclerView.e_2 safeAdapter = this.adapterRef.get();
        if (safeAdapter != null) {
            safeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void e(n_2 sender, int positionStart,
                  int itemCount) {
        RecyclerView.e_2 safeAdapter = this.adapterRef.get();
        if (safeAdapter != null) {
            safeAdapter.notifyItemRangeChanged(positionStart, itemCount);
        }
    }


    @Override
    public void f(n_2 sender, int positionStart,
                  int itemCount) {
        RecyclerView.e_2 safeAdapter = this.adapterRef.get();
        if (safeAdapter != null) {
            safeAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }
    }


    @Override
    public void g(n_2 sender, int fromPosition,
                  int toPosition, int itemCount) {
        RecyclerView.e_2 safeAdapter = this.adapterRef.get();
        if (safeAdapter != null) {
            // Each moved item is reported as its own move. For example, fromPosition 2, toPosition
            // 5 and itemCount 2 give the moves 2→5 and 3→6.
            for (int i = 0; i < itemCount; i++) {
                safeAdapter.notifyItemMoved(fromPosition + i,
                        toPosition + i);
            }
        }
    }


    @Override
    public void h(n_2 sender, int positionStart,
                  int itemCount) {
        RecyclerView.e_2 safeAdapter = this.adapterRef.get();
        if (safeAdapter != null) {
            safeAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
