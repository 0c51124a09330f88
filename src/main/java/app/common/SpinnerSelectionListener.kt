/*
 * Calls the InverseBindingListener whenever the spinner's selected index changes; the position
 * itself is not passed on.
 */
package app.common

import androidx.databinding.InverseBindingListener
import com.ixretro.android.widget.materialspinner.MaterialSpinner

class SpinnerSelectionListener(private val callback: InverseBindingListener) : MaterialSpinner.OnIndexChangedListener  {

    override fun onIndexChanged(position: Int) {
        this.callback.onChange()
    }
}
