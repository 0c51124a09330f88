/*
 * Runs the action once after the next global layout pass, removing itself first so later layout
 * passes do not call it again.
 */
package app.core.dialogs

import android.view.View
import android.view.ViewTreeObserver

class OneShotLayoutListener(
    private val view: View,
    private val action: () -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // layout is finished, listener no longer required
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        action()
    }
}
