package app.main.fragment.listeners;

import app.model.Outlet;

import i.k.l_2;

import k.g.a.a.e_2;

import kotlin.jvm.internal.Intrinsics;
public final class SummaryUpdater implements n.a.i.d {
  public final NotificationBadgePresenter owner;

  public SummaryUpdater(NotificationBadgePresenter notificationBadgePresenter) {
    this.owner = notificationBadgePresenter;
  }

  @Override
  public final void a(Object obj) {
    NotificationBadgePresenter notificationBadgePresenter = this.owner;
    // The value is not used. The subtitle always comes from the current outlet's localized name.
    String item = (String) obj;
    Intrinsics.checkNotNullParameter(notificationBadgePresenter, "this$0");
    l_2 observableField = notificationBadgePresenter.subtitle;
    String title = notificationBadgePresenter.stringProvider.localize(((Outlet) ((e_2) notificationBadgePresenter.userDataManager.getOutletRelay()).b()).getName());
    // This is a reference comparison, so an equal but newly built string still replaces h and
    // calls e().
    if (title != observableField.h) {
      observableField.h = title;
      observableField.e();
    }
  }
}
