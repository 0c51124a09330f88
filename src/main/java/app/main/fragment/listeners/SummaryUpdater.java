/*
 * Ignores the string it receives and rebuilds the presenter's subtitle from the formatted string
 * for the current user settings' name.
 */
package app.main.fragment.listeners;

import app.model.Outlet;

import androidx.databinding.ObservableField;

import p.p.c.Intrinsics;
public final class SummaryUpdater implements n.a.i.d {
  public final NotificationBadgePresenter owner;

  public SummaryUpdater(NotificationBadgePresenter notificationBadgePresenter) {
    this.owner = notificationBadgePresenter;
  }

  @Override
  public final void a(Object obj) {
    NotificationBadgePresenter notificationBadgePresenter = this.owner;
    // The string is cast but never used, so any emission triggers the same refresh from the user
    // settings.
    String item = (String) obj;
    Intrinsics.e(notificationBadgePresenter, "this$0");
    ObservableField<String> observableField = notificationBadgePresenter.getSubtitle();
    // The settings name is used as the lookup key, so the subtitle follows the stored settings
    // rather than the emitted value.
    String title = notificationBadgePresenter.getStringProvider().getFormattedStringForKey(notificationBadgePresenter.getUserDataManager().getUserSettings().get().getName());
    // This is a reference comparison, so an equal but newly built string still replaces the value
    // and notifies.
    if (title != observableField.get()) {
      observableField.set(title);
    }
  }
}
