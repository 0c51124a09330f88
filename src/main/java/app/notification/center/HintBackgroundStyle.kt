/*
 * Builds a rounded rectangle drawable, filled and outlined in the hint color, and reads whether
 * the app may post notifications. Both are exposed as fields for data binding. The notification
 * flag is read once, at construction, so it shows the state at that moment.
 */
package app.notification.center

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R

class HintBackgroundStyle(@JvmField val context: Context) {
    @JvmField
    val hintDrawable: GradientDrawable
    @JvmField
    val notificationsEnabled: ObservableBoolean

    init {
        // Resources come from the application instance; the passed context is used only for the
        // notification check.
        val applicationContext = IxreTroApplication.getInstance().applicationContext
        val backgroundShape = GradientDrawable().apply {
            setShape(GradientDrawable.RECTANGLE)
            setCornerRadius(applicationContext.resources.getDimension(R.dimen.size_10))
            // The stroke and the fill use the same color, so the outline blends into the fill.
            setStroke(applicationContext.resources.getDimension(R.dimen.size_1).toInt(),
                    ContextCompat.getColor(applicationContext, R.color.hint_background))
            setColor(ContextCompat.getColor(applicationContext, R.color.hint_background))
        }

        hintDrawable = backgroundShape

        notificationsEnabled = ObservableBoolean(NotificationManagerCompat.from(context).areNotificationsEnabled())
    }
}
