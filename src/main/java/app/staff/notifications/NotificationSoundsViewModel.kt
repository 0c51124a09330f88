/*
 * Supplies data-bound state for the notification sound settings: a rounded hint background,
 * whether system notifications are allowed, whether the current outlet is among the enabled
 * outlets, the selected sound and three translated sound labels. All of it is read once in the
 * constructor, so later changes to the system permission, the enabled outlets or the stored sound
 * only appear in a new instance.
 */
package app.staff.notifications

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.TranslationHelper
import app.data.UserDataManager
import app.printer.bluetooth.NotificationTopicManager
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R

class NotificationSoundsViewModel(
    @JvmField
    val context: Context,
    @JvmField val userDataManager: UserDataManager,
    @JvmField val notificationHelper: NotificationTopicManager,
    stringProvider: TranslationHelper,
    @JvmField val analyticTracker: CompositeAnalyticTracker
) {

    @JvmField
    val hintBackground: GradientDrawable
    @JvmField
    val soundLabel: ObservableBoolean
    @JvmField
    val notificationEnabled: ObservableBoolean

    @JvmField
    val selectedSound: ObservableField<NotificationSound> = ObservableField()

    @JvmField
    val noSoundLabel = stringProvider.getFormattedString(R.string.staff_notifications_no_sound)
    @JvmField
    val kaChingLabel = stringProvider.getFormattedString(R.string.staff_notifications_ka_ching)
    @JvmField
    val voiceConfirmationLabel = stringProvider.getFormattedString(R.string.staff_notifications_voice_text)

    init {
        // This local shadows the context parameter. Resources for the drawable come from the
        // application context, while the notification check below uses the context that was passed
        // in.
        val context = IxreTroApplication.getInstance().applicationContext

        val background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = context.resources.getDimension(R.dimen.size_10)
            // The stroke and the fill use the same color, so the border merges with the fill.
            setStroke(
                context.resources.getDimension(R.dimen.size_1).toInt(),
                ContextCompat.getColor(context, R.color.hint_background)
            )

            setColor(ContextCompat.getColor(context, R.color.hint_background))
        }
        hintBackground = background
        val areNotificationsEnabled = NotificationManagerCompat.from(this.context).areNotificationsEnabled()
        // soundLabel reflects the system-level notification permission for the app, not the outlet
        // setting.
        soundLabel = ObservableBoolean(areNotificationsEnabled)
        notificationEnabled = ObservableBoolean(isNotificationEnabled())

        notificationHelper.setCustomNotificationSound(notificationHelper.getCustomNotificationSound())

        // Seeds the selection from the stored sound, so the bound choice starts at the saved
        // value.
        selectedSound.set(notificationHelper.getCustomNotificationSound())
    }

    /**
     * Returns true only when the current outlet's id, as a string, appears in the enabled-outlet
     * list. Preferences and settings must already be loaded, or the !! calls throw.
     */
    fun isNotificationEnabled(): Boolean {
        val isNotificationEnabled = notificationHelper.getEnabledOutlets().contains(
            userDataManager.getUserPreferences()!!.get().settings!!.outlet.id.toString()
        )
        return isNotificationEnabled
    }

}
