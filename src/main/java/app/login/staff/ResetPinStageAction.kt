/*
 * Sets the view model's PIN stage to CLEAR_TEXT; ShowErrorDialog uses it as its positive action.
 */
package app.login.staff

import com.ixretro.android.widget.pin.PinView

class ResetPinStageAction(val viewModel: PinViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.pinStage.set(PinView.PinStage.CLEAR_TEXT)
    }
}
