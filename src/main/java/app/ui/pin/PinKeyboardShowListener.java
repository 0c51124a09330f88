/*
 * Click listener that asks the InputMethodManager to show the soft keyboard for the PIN view's
 * text field.
 */
package app.ui.pin;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ixretro.android.widget.pin.PinView;

import p.p.c.Intrinsics;

public final class PinKeyboardShowListener implements View.OnClickListener {
    /**
     * Both collaborators are fixed at construction. onClick ignores the clicked view and always
     * targets pinView's etPin.
     */
    public final InputMethodManager inputMethodManager;
    public final PinView pinView;

    public PinKeyboardShowListener(InputMethodManager inputMethodManager, PinView pinView) {
        this.inputMethodManager = inputMethodManager;
        this.pinView = pinView;
    }

    @Override
    public final void onClick(View view) {
        InputMethodManager inputMethodManager = this.inputMethodManager;
        PinView pinView = this.pinView;
        int i = PinView.UNSET;
        Intrinsics.e(inputMethodManager, "$inputMethodManager");
        Intrinsics.e(pinView, "this$0");
        EditText editText = pinView.etPin;
        // If etPin was never set, an uninitialized-property exception naming etPin is thrown
        // instead.
        if (editText != null) {
            // Flag 0 requests the keyboard with no extra show flags. The request targets etPin, so
            // that field should be able to take focus.
            inputMethodManager.showSoftInput(editText, 0);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("etPin");
            throw null;
        }
    }
}
