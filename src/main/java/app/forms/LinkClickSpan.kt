/*
 * A tap on the span calls onLinkClickAction on the LgTextView given at construction, not the
 * clicked view, and the link draws without underline.
 */
package app.forms

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ixretro.android.widget.LgTextView

class LinkClickSpan(private val textView: LgTextView) : ClickableSpan() {
    override fun onClick(textView: View) {
        this.textView.onLinkClickAction()
    }

    override fun updateDrawState(textpaint: TextPaint) {
        super.updateDrawState(textpaint)
        textpaint.isUnderlineText = false
    }
}
