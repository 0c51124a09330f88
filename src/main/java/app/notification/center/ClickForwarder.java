/*
 * Passes each click on a view it is attached to straight to the outlet view holder's onClick with
 * the same view, so the click logic lives in the holder and this class keeps no state.
 */
package app.notification.center;

import android.view.View;

import p.p.c.Intrinsics;
public final class ClickForwarder implements View.OnClickListener {
  public final OutletsNotificationsAdapter.OutletViewHolder delegate;

  public ClickForwarder(OutletsNotificationsAdapter.OutletViewHolder outletViewHolder) {
    this.delegate = outletViewHolder;
  }

  @Override
  public final void onClick(View view) {
    OutletsNotificationsAdapter.OutletViewHolder outletViewHolder = this.delegate;
    Intrinsics.e(outletViewHolder, "this$0");
    Intrinsics.d(view, "it");
    outletViewHolder.onClick(view);
  }
}
