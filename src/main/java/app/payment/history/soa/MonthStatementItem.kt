/*
 * Holds the live state of one monthly statement in the list. Selected, loading and expanded are
 * each a single ObservableBoolean that the data-bound layout observes, and each setter writes only
 * when the value differs. It also builds the left-to-right gradient for the card and the white
 * rectangle for the button, both of which MonthStatementDelegate applies.
 */
package app.payment.history.soa

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import payment.history.Statement
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R

class MonthStatementItem(override val statement: Statement) : StatementItem {

    /**
     * These fields are created once per item, so bindings stay attached to the same objects for
     * the item's whole lifetime.
     */
    override val selected = ObservableBoolean(false)
    override val loading = ObservableBoolean(false)
    override val expanded = ObservableBoolean(false)

    override fun setSelected(value: Boolean) {
        // For example, calling setSelected(true) twice performs only one write, because the second
        // call matches the current value.
        if (value != selected.get()) {
            selected.set(value)
        }
    }

    override fun setExpanded(value: Boolean) {
        if (value != expanded.get()) {
            expanded.set(value)
        }
    }

    override fun setLoading(value: Boolean) {
        if (value != loading.get()) {
            loading.set(value)
        }
    }

    override fun getCardBackground(context: Context): Drawable {
        val orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // The gradient runs from selected_soa_100 on the left edge to selected_soa on the right.
        val colors = intArrayOf(ContextCompat.getColor(context, R.color.selected_soa_100), ContextCompat.getColor(context, R.color.selected_soa))
        IxreTroApplication.getInstance().applicationContext
        val background = GradientDrawable()
        background.setOrientation(orientation)
        // No shape is set, so the drawable keeps GradientDrawable's default rectangle.
        background.setGradientType(GradientDrawable.LINEAR_GRADIENT)
        background.setColors(colors)
        return background
    }


    override fun getButtonBackground(context: Context): Drawable {
        val color = ContextCompat.getColor(context, R.color.white)
        val applicationContext = IxreTroApplication.getInstance().applicationContext
        val background = GradientDrawable()
        background.shape = GradientDrawable.RECTANGLE
        // a positive value is taken as a color resource id, anything else as a resolved color
        if (color > 0) {
            background.setColor(ContextCompat.getColor(applicationContext, color))
        } else {
            background.setColor(color)
        }
        return background
    }

}
