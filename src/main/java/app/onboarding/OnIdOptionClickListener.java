/*
 * Reports a click on its view to the onboarding activity as a selection of Country.ID, passing the
 * clicked view along; the MY and SG option listeners differ only in the Country constant.
 */
package app.onboarding;

import android.view.View;

import com.ixretro.android.ui.onboarding.OnboardingActivity;

import app.model.Country;

import p.p.c.Intrinsics;
public final class OnIdOptionClickListener implements View.OnClickListener {
  public final OnboardingActivity activity;

  public OnIdOptionClickListener(OnboardingActivity onboardingActivity) {
    this.activity = onboardingActivity;
  }

  @Override
  public final void onClick(View view) {
    OnboardingActivity onboardingActivity = this.activity;
    int i = OnboardingActivity.STATE_DEFAULT;
    Intrinsics.e(onboardingActivity, "this$0");
    Intrinsics.d(view, "it");
    onboardingActivity.onCountrySelected(view, Country.ID);
  }
}
