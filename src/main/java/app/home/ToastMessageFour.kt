/*
 * Shows the given text as a short toast on the application context, skipping empty strings.
 */
package app.home

import android.widget.Toast
import androidx.fragment.app.FragmentActivity

class ToastMessageFour(private val activity: FragmentActivity) : (String) -> Unit {
  override operator fun invoke(data: String) {
    if (data != "") {
      Toast.makeText(activity.applicationContext, data, Toast.LENGTH_SHORT)
          .show()
    }
  }
}
