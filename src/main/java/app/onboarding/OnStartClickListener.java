/*
 * Opens the shared AppUtils color picker on the onboarding activity whenever its view is clicked;
 * the clicked view itself is not used, and the listener holds only the activity reference.
 */
package app.onboarding;

import android.view.View;

import com.ixretro.android.ui.onboarding.OnboardingActivity;

import app.analytics.tracker.AppUtils;

import p.p.c.Intrinsics;
public final class OnStartClickListener implements View.OnClickListener {
  public final OnboardingActivity activity;

  public OnStartClickListener(OnboardingActivity onboardingActivity) {
    this.activity = onboardingActivity;
  }

  @Override
  public final void onClick(View view) {
    OnboardingActivity onboardingActivity = this.activity;
    int i = OnboardingActivity.STATE_DEFAULT;
    Intrinsics.e(onboardingActivity, "this$0");
    AppUtils.Helpers.showColorPicker(onboardingActivity);
  }
}
