/*
 * Routes a Throwable to the shared HTTP error handler, with a toast callback built on the owning
 * fragment's activity so the failure can be shown to the user.
 */
package app.main.fragment.listeners;

import app.analytics.tracker.AppUtils;

import androidx.fragment.app.FragmentActivity;

import p.p.c.Intrinsics;
public final class ErrorDialogConsumer implements t.o.b {
  public final SelectBusinessViewModel fragment;

  public ErrorDialogConsumer(SelectBusinessViewModel selectBusinessViewModel) {
    this.fragment = selectBusinessViewModel;
  }

  @Override
  public final void e(Object obj) {
    SelectBusinessViewModel selectBusinessViewModel = this.fragment;
    Throwable throwable = (Throwable) obj;
    Intrinsics.e(selectBusinessViewModel, "this$0");
    FragmentActivity activity = selectBusinessViewModel.getFragment().getActivity();
    // A detached fragment has no activity, and the error is then dropped without any message.
    if (activity != null) {
      Intrinsics.d(throwable, "throwable");
      AppUtils.Helpers.handleHttpError(activity, throwable, new ToastLambda(activity));
    }
  }
}
