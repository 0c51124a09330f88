/*
 * Sets the LgTextView with id btn_next inside the given button to the string resource stringResId,
 * formatted with the incoming text as its argument, each time a is called.
 */
package app.forms

import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R
import com.ixretro.android.widget.ActionButton
import com.ixretro.android.widget.LgTextView
import n.a.i.d

class ButtonLabelUpdater(
    private val button: ActionButton,
    private val stringResId: Int
) : d<String> {
    override fun a(text: String) {
        val textView = button.findViewById<LgTextView>(R.id.btn_next)
        textView.text =
            (button.context?.applicationContext as IxreTroApplication).stringProvider.getFormattedString(
                stringResId,
                text
            )
    }
}
