/*
 * Stores each received Business as the current user info in the view model's user data manager,
 * replacing whatever value was held before; the class keeps no other state.
 */
package app.main.fragment.listeners;

import app.model.Business;

import p.p.c.Intrinsics;
public final class ItemForwarder implements t.o.b {
  public final SelectBusinessViewModel owner;

  public ItemForwarder(SelectBusinessViewModel selectBusinessViewModel) {
    this.owner = selectBusinessViewModel;
  }

  @Override
  public final void e(Object obj) {
    SelectBusinessViewModel selectBusinessViewModel = this.owner;
    Business business = (Business) obj;
    Intrinsics.e(selectBusinessViewModel, "this$0");
    selectBusinessViewModel.getUserDataManager().getUserInfo().set(business);
  }
}
