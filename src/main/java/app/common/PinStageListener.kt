/*
 * Tells a two-way binding listener whenever a PinView changes stage, without passing which stage.
 */
package app.common

import androidx.databinding.InverseBindingListener
import com.ixretro.android.widget.pin.PinView

class PinStageListener(private val callback: InverseBindingListener) : PinView.StageChangeListener {

    override fun onStageChanged(stage: PinView.PinStage) {
        callback.onChange()
    }
}
