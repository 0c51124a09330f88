/*
 * Callable that hides the activity's loading spinner with GONE, freeing its space; it does nothing
 * if the layout lacks the spinner.
 */
package app.printing

import android.view.View
import android.widget.ProgressBar
import com.ixretro.android.R
import com.ixretro.android.core.WebViewActivity

class HideLoadingIndicatorFunction(private val activity: WebViewActivity) : () -> Unit {
  override fun invoke() {
    val loadingIndicatorView = activity.findViewById<ProgressBar?>(R.id.loading_indicator)
    loadingIndicatorView?.visibility = View.GONE
  }
}
