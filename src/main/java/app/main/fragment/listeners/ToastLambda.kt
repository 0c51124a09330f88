/*
 * Shows non-empty text as a short toast through the application context; an empty string shows
 * nothing.
 */
package app.main.fragment.listeners

import android.widget.Toast
import androidx.fragment.app.FragmentActivity

class ToastLambda(private val activity: FragmentActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text != "") {
            Toast.makeText(activity.applicationContext, text, Toast.LENGTH_SHORT).show()
        }
    }
}
