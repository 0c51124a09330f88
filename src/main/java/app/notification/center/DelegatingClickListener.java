/*
 * Passes each click on a view it is attached to straight to the notification view holder's onClick
 * with the same view, so the click logic lives in the holder and this class keeps no state.
 */
package app.notification.center;

import android.view.View;

import p.p.c.Intrinsics;
public final class DelegatingClickListener implements View.OnClickListener {
  public final NotificationCenterAdapter.NotificationViewHolder delegate;

  public DelegatingClickListener(NotificationCenterAdapter.NotificationViewHolder notificationViewHolder) {
    this.delegate = notificationViewHolder;
  }

  @Override
  public final void onClick(View view) {
    NotificationCenterAdapter.NotificationViewHolder notificationViewHolder = this.delegate;
    Intrinsics.e(notificationViewHolder, "this$0");
    notificationViewHolder.onClick(view);
  }
}
