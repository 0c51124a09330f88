/*
 * Callable that shows a new ReviewSortDialog on the activity's fragment manager, tagged with its
 * class name.
 */
package app.printing

import app.common.ReviewSortDialog
import com.ixretro.android.core.WebViewActivity

class ReviewSortingPopupFunction(private val activity: WebViewActivity) : () -> Unit {
  override fun invoke() {
    ReviewSortDialog().show(activity.supportFragmentManager, ReviewSortDialog::class.simpleName)
  }
}
