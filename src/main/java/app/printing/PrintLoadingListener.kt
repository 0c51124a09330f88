/*
 * On every animation end it hides the dimmed background and detaches itself from the Lottie view.
 * Later ends of that view then no longer reach this instance. Both views are looked up on the
 * activity when the end arrives.
 */
package app.printing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.ixretro.android.R
import com.ixretro.android.core.WebViewActivity

/**
 * Hides the printing overlay that PrintDocumentConsumer shows once the printer animation has
 * played through, and stops listening, since each print adds a new listener.
 */
class PrintLoadingListener(private val activity: WebViewActivity) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        activity.findViewById<View>(R.id.view_dim_background).visibility = View.GONE
        activity.findViewById<LottieAnimationView>(R.id.lottie_printer_loading).removeAnimatorListener(this)
    }
}
