/*
 * Used as a dialog action, this sets the pin view model's stage to CLEAR_TEXT, writing only when
 * the current stage differs.
 */
package app.signup.verify

import com.ixretro.android.widget.pin.PinView.PinStage

class ClearPinAction(private val viewModel: PinVerifyViewModel) : Function0<Unit> {

    override fun invoke() {
        val newState = PinStage.CLEAR_TEXT
        if (newState != viewModel.pinStage.get()) viewModel.pinStage.set(newState)
    }

}
