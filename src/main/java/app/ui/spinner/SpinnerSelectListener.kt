/*
 * Stores the chosen index on the spinner, forwards it to the spinner's action, then closes any
 * open popup.
 */
package app.ui.spinner

import com.ixretro.android.widget.materialspinner.MaterialSpinner

internal class SpinnerSelectListener(private val spinner: MaterialSpinner) : Function2<Int, String, Unit> {
    override fun invoke(index: Int, content: String) {
        spinner.itemIndex = index
        spinner.onItemSelectedAction(index, content)
        spinner.popupWindow?.dismiss()
    }
}
