/*
 * Sets the shared view model's PIN stage to CLEAR_TEXT when invoked.
 */
package app.login.staff

import com.ixretro.android.widget.pin.PinView

class ClearPinStageAction(val viewModel: PinViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.pinStage.set(PinView.PinStage.CLEAR_TEXT)
    }
}
