/*
 * Steps through a fixed list of walkthrough drawables, publishing each id to slides, and pops the
 * back stack once the list runs out. On construction it marks the tutorial as seen. It chooses the
 * three-image pre list only for self-onboarding users whose status is not COMPLETED, and otherwise
 * the two-image post list. It then shows the first image.
 */
package app.home

import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import app.data.UserDataManager
import app.model.OnboardingStatus
import com.ixretro.android.R

class WalkthroughController(private val fragment: Fragment, private val mUserDataManager: UserDataManager) {
  private var pageIndex = 0
  private val preDrawables =
    intArrayOf(R.drawable.walkthru_pre_01, R.drawable.walkthru_pre_02, R.drawable.walkthru_pre_03)
  private val postDrawables = intArrayOf(R.drawable.walkthru_post_01, R.drawable.walkthru_post_02)
  val slides = ObservableInt()
  private var isPreFlow: Boolean

  init {
    val res = mUserDataManager.hasSeenTutorial()
    res.set(true)
    isPreFlow = mUserDataManager.getUserSettings().get().selfOnboard==true && when (OnboardingStatus.fromStatus(mUserDataManager.getUserSettings().get().selfOnboardingStatus ?: "")) {
      OnboardingStatus.COMPLETED -> false
      else -> true
    }


    showNextPage()
  }


  /**
   * In the pre flow, calls one to three show images 01–03, and the fourth call pops the back
   * stack.
   */
  fun showNextPage() {
    if (isPreFlow) {
      if (pageIndex >= preDrawables.size) {
        fragment.fragmentManager!!.popBackStack()
        return
      }

      slides.set(preDrawables[pageIndex++])
    } else {
      if (pageIndex >= postDrawables.size) {
        fragment.fragmentManager!!.popBackStack()
        return
      }

      slides.set(postDrawables[pageIndex++])
    }
  }
}
