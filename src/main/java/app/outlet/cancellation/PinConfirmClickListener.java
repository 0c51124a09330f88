/*
 * On a dialog click, sends the typed PIN to the view model's updateCancellationCode with false as
 * the first argument.
 */
package app.outlet.cancellation;

import android.content.DialogInterface;
import android.widget.EditText;

public final class PinConfirmClickListener implements DialogInterface.OnClickListener {
    public final EditText editTextPIN;
    public final CancellationCodeViewModel viewModel;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The text is read at click time, so an empty field passes an empty string.
        viewModel.updateCancellationCode(false, editTextPIN.getText().toString());
    }

    public PinConfirmClickListener(EditText editText, CancellationCodeViewModel cancellationCodeViewModel) {
        this.editTextPIN = editText;
        this.viewModel = cancellationCodeViewModel;
    }
}
