/*
 * Reloads the outlet lists when a user-history entry is picked. The received position selects an
 * entry from dataManager's user history. That entry's outlets replace viewModel.outlets, and their
 * formatted names replace viewModel.outletNames.
 */
package app.ui.report.listeners;

import androidx.databinding.ObservableArrayList;

import java.util.ArrayList;

import app.model.Outlet;
import kotlin.collections.CollectionsKt;

public final class ReportOutletSelectAction implements n.a.i.d {
    public final ReportViewModel viewModel;

    @Override
    public final void a(Object value) {
        Integer t = (Integer) value;
        int position = t;
        // The selection is reset to 0 first, so it points at the first slot of the new lists.
        viewModel.selectedOutlet.set(0);

        viewModel.outlets.clear();
        viewModel.outlets.addAll(viewModel.dataManager.getUserHistory().get().get(position).getOutlets());

        viewModel.outletNames.clear();

        ObservableArrayList<String> outletNames = viewModel.outletNames;
        Iterable<Outlet> outlets = viewModel.dataManager.getUserHistory().get().get(position).getOutlets();
        // The list is sized to the outlet count, or to 10 if the iterable is not a collection.
        ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(outlets, 10));
        for (Outlet outlet : outlets) {
            names.add(viewModel.stringProvider.getFormattedStringForKey(outlet.getName()));
        }
        outletNames.addAll(names);
    }

    public ReportOutletSelectAction(ReportViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
