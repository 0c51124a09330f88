/*
 * Action that moves the given PIN view to its confirm-new-PIN stage.
 */
package app.ui.pin

import com.ixretro.android.widget.pin.PinView

internal class ConfirmPinStageAction(private val pinView: PinView): ()->Unit {
    override fun invoke() {
        pinView.setStage(PinView.PinStage.CONFIRM_NEW_PASSWORD_PIN)
    }
}
