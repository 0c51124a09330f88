/*
 * Zero-argument callback that asks for a PIN in a platform AlertDialog built on the view model's
 * context. Proceed hands the input field and the view model to PinConfirmClickListener, which
 * reads the entry when the button is clicked. Cancel uses a shared listener instance.
 */
package app.outlet.cancellation

import android.app.AlertDialog
import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import com.ixretro.android.R
import com.ixretro.android.ui.account.outlet.managementselection.cancellationcode.CancellationCodeActivity

class ShowPinDialogAction(private val activity: CancellationCodeActivity) : () -> Unit {

  override fun invoke() {
    val viewModel = activity.cancellationCodeViewModel
      // Set up the input
      val input = EditText(viewModel.context)
      val lp = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
      )
      // Margins only take effect inside a parent that reads them, which is why the field is placed
      // in a FrameLayout rather than passed straight to setView.
      lp.leftMargin = input.context.resources.getDimensionPixelSize(R.dimen.size_20)
      lp.rightMargin = input.context.resources.getDimensionPixelSize(R.dimen.size_20)
      input.setSingleLine(true)
      input.layoutParams = lp
      // Input is capped at six characters; the number input type gives a numeric keyboard, and the
      // password transformation shows the digits as dots.
      input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
      input.inputType = EditorInfo.TYPE_CLASS_NUMBER
      input.transformationMethod = PasswordTransformationMethod()
      val container = FrameLayout(viewModel.context)
      container.addView(input)

      AlertDialog.Builder(viewModel.context).apply {
        setView(container)
        setTitle(viewModel.stringProvider.getFormattedString(R.string.pin_dialog_verification_title))
        setMessage(viewModel.stringProvider.getFormattedString(R.string.pin_dialog_verification_desc))

        setPositiveButton(viewModel.stringProvider.getFormattedString(R.string.cta_proceed), PinConfirmClickListener(input, viewModel))
        setNegativeButton(viewModel.stringProvider.getFormattedString(R.string.cta_cancel), NoOpDialogClickListener.INSTANCE)

        show()
      }
  }
}
