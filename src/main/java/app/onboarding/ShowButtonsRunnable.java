/*
 * Runnable that makes the log in and sign up buttons and the question text visible on the
 * onboarding activity.
 */
package app.onboarding;

import com.ixretro.android.R;
import com.ixretro.android.ui.onboarding.OnboardingActivity;
import com.ixretro.android.widget.LgTextView;

import p.p.c.Intrinsics;
public final class ShowButtonsRunnable implements Runnable {
  public final OnboardingActivity activity;

  public ShowButtonsRunnable(OnboardingActivity onboardingActivity) {
    this.activity = onboardingActivity;
  }

  @Override
  public final void run() {
    OnboardingActivity onboardingActivity = this.activity;
    int i = OnboardingActivity.STATE_DEFAULT;
    // Visibility 0 is View.VISIBLE; each view is cast to LgTextView, so every id must map to that
    // widget type in the activity's layout or the cast fails.
    Intrinsics.e(onboardingActivity, "this$0");
    ((LgTextView) onboardingActivity.findViewById(R.id.landing_bn_log_in)).setVisibility(0);
    ((LgTextView) onboardingActivity.findViewById(R.id.landing_bn_sign_up)).setVisibility(0);
    ((LgTextView) onboardingActivity.findViewById(R.id.txt_question)).setVisibility(0);
  }
}
