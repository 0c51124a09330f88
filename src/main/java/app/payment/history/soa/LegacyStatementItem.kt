/*
 * Supplies the legacy kind of StatementItem, whose state flags never change. Every read of
 * loading, expanded or selected builds a new ObservableBoolean holding false, and the three
 * setters do nothing, so binding code always sees false. It also builds the two drawables that
 * LegacyStatementDelegate applies: a plain rectangular card and a rounded green button.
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

class LegacyStatementItem(override val statement: Statement) : StatementItem {
    /**
     * Because each read returns a fresh instance, a callback added to the returned object is
     * attached to that single instance only.
     */
    override val loading: ObservableBoolean
        get() = ObservableBoolean(false)

    override val expanded: ObservableBoolean
        get() = ObservableBoolean(false)

    override fun setSelected(value: Boolean) {

    }

    override val selected: ObservableBoolean
        get() = ObservableBoolean(false)

    override fun setExpanded(value: Boolean) {
    }

    override fun setLoading(value: Boolean) {
    }

    override fun getCardBackground(context: Context): Drawable {
        // The color is resolved through the passed context, while the drawable itself is filled in
        // with the application context below.
        val color = ContextCompat.getColor(context, R.color.selected_soa_100)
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

    override fun getButtonBackground(context: Context): Drawable {
        val applicationContext = IxreTroApplication.getInstance().applicationContext
        val background = GradientDrawable()
        background.shape = GradientDrawable.RECTANGLE
        // getDimension returns pixels, so the corner radius follows the size_16 dimension for the
        // current screen density.
        background.cornerRadius = applicationContext.resources.getDimension(R.dimen.size_16)
        background.setColor(ContextCompat.getColor(applicationContext, R.color.mid_green))
        return background
    }
}
