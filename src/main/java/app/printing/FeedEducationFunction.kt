/*
 * Callable that simply delegates to the activity's showFeedEducation.
 */
package app.printing

import com.ixretro.android.core.WebViewActivity

class FeedEducationFunction(private val activity: WebViewActivity) : () -> Unit {
  override fun invoke() {
    activity.showFeedEducation()
  }
}
