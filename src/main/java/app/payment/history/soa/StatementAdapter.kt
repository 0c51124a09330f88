/*
 * A RecyclerView adapter that hands view-type lookup, holder creation and binding to an
 * AdapterDelegatesManager, with the observable list of StatementItem as its data. It registers a
 * WeakAdapterObserver on that list when constructed, and list changes reach the adapter through
 * that observer.
 */
package app.payment.history.soa

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import app.printer.bluetooth.WeakAdapterObserver
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

class StatementAdapter constructor(val manager: AdapterDelegatesManager<List<StatementItem>>, val viewModels: ObservableArrayList<StatementItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    init {
        // Registration happens once, in init, so each adapter instance adds exactly one callback
        // to the list it was given.
        viewModels.addOnListChangedCallback(WeakAdapterObserver(this) as ObservableList.OnListChangedCallback<ObservableArrayList<StatementItem>>)
    }

    override fun getItemCount(): Int {
        return viewModels.size
    }

    override fun getItemViewType(position: Int): Int {
        // The manager asks its delegates' isForViewType for the item at this position; the
        // returned type is then passed back to onCreateViewHolder.
        return manager.getItemViewType(viewModels, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        manager.onBindViewHolder(viewModels, position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return manager.onCreateViewHolder(parent, viewType)
    }

}
