/*
 * Lets staff pick one of three notification sounds with radio buttons, and records each pick as an
 * analytics staff property. Touches on the buttons go to onTouch, which consumes them and passes
 * the choice to applyNotificationSound. Below Android O the sound is saved through the
 * NotificationTopicManager and set on the view model right away. From O on, a dialog sends the
 * user to the system channel settings, and the choice waits in customNotificationSound until
 * onResume applies it. The view model is built and bound in onCreate, so onResume and onTouch rely
 * on onCreate having run first.
 */
package com.ixretro.android.ui.staffmode.notif

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import com.ixretro.android.R
import javax.inject.Inject
import analytics.event.StaffType
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.printing.BaseToolbarActivity
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.SettingsBinding
import app.inject.Injectable
import app.staff.notifications.NotificationSound
import app.staff.notifications.NotificationSoundsViewModel
import app.printer.bluetooth.NotificationTopicManager

class StaffNotificationsActivity : BaseToolbarActivity(), View.OnTouchListener, Injectable {

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    @Inject
    lateinit var notificationHelper: NotificationTopicManager

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var userDataManager: UserDataManager

    /**
     * Created in onCreate and bound to the layout; its selectedSound is set whenever a sound is
     * applied.
     */
    private lateinit var staffNotificationsViewModel: NotificationSoundsViewModel

    /**
     * Holds the sound chosen in the Android O and later dialog until the user comes back from
     * channel settings. It is never set back to null, so every later resume applies the same sound
     * again.
     */
    private var customNotificationSound: NotificationSound? = null

    override val layoutResId: Int = R.layout.activity_staff_notifications

    override val screenName: String = StaffNotificationsActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(stringProvider.getFormattedString(R.string.account_push_notification))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_dark)

        // Receives the activity as context along with the injected helpers, so injection must be
        // finished before this point.
        staffNotificationsViewModel =
                NotificationSoundsViewModel(
                        this,
                        userDataManager,
                        notificationHelper,
                        stringProvider,
                        analyticTracker
                )
        // Binds the container view that already exists instead of inflating a new layout.
        val binding =
                DataBindingUtil.bind<SettingsBinding>(findViewById<ConstraintLayout>(R.id.container))
        binding!!.setViewModel(staffNotificationsViewModel)

        // All three buttons share this activity as their touch listener, so all selection handling
        // lives in onTouch rather than in click listeners.
        findViewById<RadioButton>(R.id.radio_no_sound).setOnTouchListener(this)
        findViewById<RadioButton>(R.id.radio_ka_ching).setOnTouchListener(this)
        findViewById<RadioButton>(R.id.radio_voice_confirmation).setOnTouchListener(
                this
        )
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume because the user may change the app's notification permission in
        // system settings while away; soundLabel receives whether notifications are enabled.
        staffNotificationsViewModel.soundLabel.set(NotificationManagerCompat.from(this).areNotificationsEnabled())

        // Apply the sound picked before the user was sent to the channel settings
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && customNotificationSound != null) {
            notificationHelper.setCustomNotificationSound(customNotificationSound!!)
            staffNotificationsViewModel.selectedSound.set(customNotificationSound!!)
        }
    }

    /**
     * Acts only on ACTION_UP, so a press is handled once, when the finger lifts; other actions and
     * touches on other views do nothing.
     */
    override fun onTouch(
        v: View?,
        event: MotionEvent?
    ): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            when (v?.id) {
                R.id.radio_no_sound -> {
                    analyticTracker.setStaffProperties(
                            mapOf(
                                    StaffType.sound_staff to NotificationSound.NO_SOUND.name
                            )
                    )
                    this.applyNotificationSound(true, NotificationSound.NO_SOUND)
                }
                R.id.radio_ka_ching -> {
                    analyticTracker.setStaffProperties(
                            mapOf(
                                    StaffType.sound_staff to NotificationSound.KA_CHING.name
                            )
                    )
                    this.applyNotificationSound(false, NotificationSound.KA_CHING)
                }
                R.id.radio_voice_confirmation -> {
                    analyticTracker.setStaffProperties(
                            mapOf(
                                    StaffType.sound_staff to NotificationSound.VOICE_CONFIRMATION.name
                            )
                    )
                    this.applyNotificationSound(true, NotificationSound.VOICE_CONFIRMATION)
                }
            }
        }

        // Returning true consumes every event, so the RadioButton's own touch handling never runs
        // and it does not toggle itself.
        return true
    }

    /**
     * isOnlyTitleAlert only picks the dialog texts. For example, NO_SOUND and VOICE_CONFIRMATION
     * pass true and get the disable-sound title and message, while KA_CHING passes false and gets
     * the enable-sound pair.
     */
    private fun applyNotificationSound(
        isOnlyTitleAlert: Boolean,
        notificationSound: NotificationSound
    ) {
        // Before Android O the app sets the sound itself, so it is saved and shown at once with no
        // dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notificationHelper.setCustomNotificationSound(notificationSound)
            staffNotificationsViewModel.selectedSound.set(notificationSound)
        } else {
            val titleResId = if (isOnlyTitleAlert) {
                R.string.staff_notifications_disable_sound_dialog_title
            } else {
                R.string.staff_notifications_enable_sound_dialog_title
            }

            // From Android O on, the sound belongs to the notification channel, which the user
            // controls, so the dialog only offers to open the channel settings screen. The package
            // name is passed as the channel ID, so a channel is expected under that ID. The cancel
            // button leaves everything unchanged.
            val alertDialog = AppUtils.Helpers.showAlertDialog(
                    this,
                    if (isOnlyTitleAlert) {
                        stringProvider.getFormattedString(R.string.staff_notifications_disable_sound_dialog_message)
                    } else {
                        stringProvider.getFormattedString(R.string.staff_notifications_enable_sound_dialog_message)
                    },
                    titleId = titleResId,
                    positiveTextId = R.string.staff_notifications_sound_dialog_settings,
                    positiveAction = {
                        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                        intent.putExtra(
                                Settings.EXTRA_APP_PACKAGE,
                                this@StaffNotificationsActivity.packageName
                        )
                        intent.putExtra(
                                Settings.EXTRA_CHANNEL_ID,
                                this@StaffNotificationsActivity.packageName
                        )
                        this@StaffNotificationsActivity.startActivity(intent)

                        customNotificationSound = notificationSound
                    },
                    negativeTextId = R.string.staff_notifications_sound_dialog_cancel
            )
            alertDialog.show()
        }
    }
}
