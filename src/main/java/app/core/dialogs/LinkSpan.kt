/*
 * A clickable text span that runs the given action on click and draws its text without the default
 * link underline.
 */
package app.core.dialogs

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkSpan(private val action: () -> Unit) : ClickableSpan() {
  override fun onClick(textView: View) {
    action()
  }

  override fun updateDrawState(textpaint: TextPaint) {
    super.updateDrawState(textpaint)
    textpaint.setUnderlineText(false)
  }
}
