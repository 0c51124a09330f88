/*
 * Callable that starts MainActivity at bottom index 2 in a fresh task, clearing every activity
 * already in that task.
 */
package app.printing

import android.content.Intent
import com.ixretro.android.core.WebViewActivity
import com.ixretro.android.ui.main.MainActivity

class NavigateServicesFunction(private val activity: WebViewActivity): () -> Unit {
  override fun invoke() {
    activity.startActivity(Intent(activity, MainActivity::class.java).apply {
      putExtra("EXTRA_BOTTOM_INDEX", 2)
      flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    })
  }
}
