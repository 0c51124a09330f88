/*
 * Fills an onboarding page's title and description text views whenever a string arrives, choosing
 * both texts by the fragment's page index. The incoming string only triggers the refresh; the
 * texts are read again from the fragment's string provider each time.
 */
package app.onboarding;

import android.view.View;
import android.widget.TextView;

import com.ixretro.android.R;

import p.p.c.Intrinsics;
public final class PageTextBinder implements n.a.i.d {
  /**
   * Page root view that must contain txt_title and txt_desc.
   */
  public final View itemView;
  public final OnboardingPageFragment pager;

  public PageTextBinder(View view, OnboardingPageFragment onboardingPageFragment) {
    this.itemView = view;
    this.pager = onboardingPageFragment;
  }

  @Override
  public final void a(Object obj) {
    View view = this.itemView;
    OnboardingPageFragment onboardingPageFragment = this.pager;
    String item = (String) obj;
    int i = OnboardingPageFragment.INDEX_DEFAULT;
    // Page index 0, 1 and 2 pick texts 1, 2 and 3; every other index, including negatives and
    // values above 3, falls back to text 4. For example pageIndex 1 sets onboarding_page_title_2
    // and onboarding_page_desc_2.
    Intrinsics.e(onboardingPageFragment, "this$0");
    ((TextView) view.findViewById(R.id.txt_title)).setText(onboardingPageFragment.pageIndex != 0 ? onboardingPageFragment.pageIndex != 1 ? onboardingPageFragment.pageIndex != 2 ? onboardingPageFragment.getStringProvider().getString(R.string.onboarding_page_title_4) : onboardingPageFragment.getStringProvider().getString(R.string.onboarding_page_title_3) : onboardingPageFragment.getStringProvider().getString(R.string.onboarding_page_title_2) : onboardingPageFragment.getStringProvider().getString(R.string.onboarding_page_title_1));
    ((TextView) view.findViewById(R.id.txt_desc)).setText(onboardingPageFragment.pageIndex != 0 ? onboardingPageFragment.pageIndex != 1 ? onboardingPageFragment.pageIndex != 2 ? onboardingPageFragment.getStringProvider().getString(R.string.onboarding_page_desc_4) : onboardingPageFragment.getStringProvider().getString(R.string.onboarding_page_desc_3) : onboardingPageFragment.getStringProvider().getString(R.string.onboarding_page_desc_2) : onboardingPageFragment.getStringProvider().getString(R.string.onboarding_page_desc_1));
  }
}
