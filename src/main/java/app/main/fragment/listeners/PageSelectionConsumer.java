/*
 * Reacts to a selected company index by resetting the outlet index to the first outlet, making a
 * copy of that company's outlets the view model's outlet list, and publishing their names as a new
 * list.
 */
package app.main.fragment.listeners;

import app.model.Outlet;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.Iterator;

import p.p.c.Intrinsics;
public final class PageSelectionConsumer implements n.a.i.d {
  public final SelectBusinessViewModel owner;

  public PageSelectionConsumer(SelectBusinessViewModel selectBusinessViewModel) {
    this.owner = selectBusinessViewModel;
  }

  @Override
  public final void a(Object obj) {
    SelectBusinessViewModel selectBusinessViewModel = this.owner;
    Integer num = (Integer) obj;
    Intrinsics.e(selectBusinessViewModel, "this$0");
    Intrinsics.d(num, "it");
    int intValue = num.intValue();
    // The outlet index is reset before the new list is set, so it never points past the end of a
    // shorter list.
    selectBusinessViewModel.getOutletIndex().set(0);
    ArrayList outlets = new ArrayList<>(selectBusinessViewModel.getCompanies().get(intValue).getOutlets());
    selectBusinessViewModel.setOutlets(outlets);
    ObservableField observableField = selectBusinessViewModel.getOutletNames();
    ArrayList arrayList2 = new ArrayList(outlets.size());
    Iterator it = outlets.iterator();
    while (it.hasNext()) {
      arrayList2.add(((Outlet) it.next()).getName());
    }
    // The name list is always freshly built, so this check always passes and observers are
    // notified even when the names are unchanged.
    if (arrayList2 != observableField.get()) {
      observableField.set(arrayList2);
    }
  }
}
