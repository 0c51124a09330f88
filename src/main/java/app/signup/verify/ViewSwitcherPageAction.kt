/*
 * Switches the sign-up activity's view switcher to the child at the given index and ignores the
 * string argument.
 */
package app.signup.verify

import android.widget.ViewSwitcher
import com.ixretro.android.R
import com.ixretro.android.ui.signup.SignUpActivity

class ViewSwitcherPageAction(private val activity: SignUpActivity) : Function2<Int, String, Unit> {

    override fun invoke(index: Int, ignored: String) {
        activity.findViewById<ViewSwitcher>(R.id.viewswitcher).displayedChild = index
    }
}
