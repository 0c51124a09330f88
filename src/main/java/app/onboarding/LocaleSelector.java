/*
 * Finds the Language whose locale tag equals the received string and stores that language's enum
 * name in the presenter's onboarding status.
 */
package app.onboarding;

import app.Language;

import p.p.c.Intrinsics;
public final class LocaleSelector implements n.a.i.d {
  public final OnboardingPresenter owner;

  public LocaleSelector(OnboardingPresenter onboardingPresenter) {
    this.owner = onboardingPresenter;
  }

  @Override
  public final void a(Object obj) {
    OnboardingPresenter onboardingPresenter = this.owner;
    String item = (String) obj;
    Intrinsics.e(onboardingPresenter, "this$0");
    // The loop does not stop at a match, so the last matching language wins; with no match the
    // status stays unchanged.
    for (Language language : Language.values()) {
      if (kotlin.jvm.internal.Intrinsics.areEqual(language.getLocaleTag(), item)) {
        onboardingPresenter.onboardingStatus.set(language.name());
      }
    }
  }
}
