/*
 * Lets the user choose which outlets send push notifications. onCreate picks the outlets to list
 * from the user profile and settings, loads the subscribed ids from NotificationTopicManager, and
 * hands that same set to the row adapter. The "all outlets" switch subscribes or unsubscribes in
 * bulk, and updateAllOutletsSwitch then reloads the set and works out the switch again. onResume
 * applies the system notification permission to the switch, the bound HintBackgroundStyle and the
 * rows, so onCreate must have set outlets and the view model before either later method runs.
 */
package com.ixretro.android.ui.notif

import android.os.Bundle
import android.view.View
import android.widget.Switch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.NotificationSettingsBinding2
import app.inject.Injectable
import app.model.Outlet
import app.printer.bluetooth.NotificationTopicManager
import app.printing.BaseToolbarActivity
import app.notification.center.HintBackgroundStyle
import app.notification.center.OutletSwitchStateHandler
import app.notification.center.OutletsNotificationsAdapter
import com.ixretro.android.R
import com.ixretro.android.widget.LgTextView
import javax.inject.Inject

class OutletsPushNotificationsActivity : BaseToolbarActivity(), Injectable {

    private var tag: String = OutletsPushNotificationsActivity::class.java.simpleName

    override val screenName get() = tag

    private val layoutId: Int = R.layout.activity_outlets_push_notifications

    override val layoutResId get() = layoutId

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var userDataManager: UserDataManager
    @Inject
    lateinit var applicationDataManager: AppDataSource
    @Inject
    lateinit var notificationHelper: NotificationTopicManager

    lateinit var outletsPushNotificationsViewModel: HintBackgroundStyle
    /**
     * Holds outlet ids as strings, so outlets are matched through id.toString(). The adapter keeps
     * a reference to this exact set.
     */
    var enabledOutletIds = HashSet<String>()

    lateinit var outlets: List<Outlet>

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Refills the existing set in place instead of assigning a new one, so the adapter, which
     * holds the set passed in onCreate, sees the new subscriptions when notified.
     */
    fun updateAllOutletsSwitch() {
        enabledOutletIds.clear()
        enabledOutletIds.addAll(notificationHelper.getEnabledOutlets())
        findViewById<RecyclerView>(R.id.rv_notifications_outlets).adapter?.notifyDataSetChanged()
        // The "all outlets" switch is on only when every listed outlet is subscribed.
        val allEnabled = outlets.all { it -> enabledOutletIds.contains(it.id.toString()) }
        findViewById<Switch>(R.id.switch_all_outlets).isChecked = allEnabled
    }

    fun onAllOutletsSwitchClicked(view: View) {
        // The Switch has already toggled by the time this click handler reads it, so unchecked
        // means the user has just turned it off.
        if (!findViewById<Switch>(R.id.switch_all_outlets).isChecked) {
            val company = userDataManager.getUserProfile().get()
            // Unsubscribes every outlet in the company whose id is not DEFAULT_FLAG, not only the
            // outlets listed on this screen.
            for (outlet in company.outlets.filter { it.id != DEFAULT_FLAG }) {
                notificationHelper.unsubscribeOutlet(outlet.id)
            }
        }
        else {
            val company = userDataManager.getUserProfile().get()
            notificationHelper.subscribeCompany(company)
        }
        // Re-reads the subscriptions so the switch and the rows show what the topic manager now
        // holds.
        updateAllOutletsSwitch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(stringProvider.getFormattedString(R.string.account_push_notification))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_dark)

        val company = userDataManager.getUserProfile().get()
        val userOutlet = userDataManager.getUserSettings().get()

        // A settings id other than DEFAULT_FLAG limits the screen to that one outlet and hides the
        // all-outlets row. Otherwise every company outlet except the DEFAULT_FLAG one is listed.
        if (userOutlet.id != DEFAULT_FLAG) {
            findViewById<ConstraintLayout>(R.id.all_outlets_view).visibility = View.GONE
            outlets = company.outlets.filter { it -> it.id == userOutlet!!.id }
        }
        else {
            outlets = company.outlets.filter { it -> it.id != DEFAULT_FLAG }
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                findViewById<LgTextView>(R.id.txt_all_outlets).setTextColor(ContextCompat.getColor(this, R.color.gray))
                findViewById<Switch>(R.id.switch_all_outlets).isEnabled = false
            }
        }

        enabledOutletIds = notificationHelper.getEnabledOutlets()
        // Example: listed ids 1, 2 and 3 with enabled set {"1", "3"} gives false. Calling all on
        // an empty outlet list gives true, so the switch starts checked.
        val allEnabled = outlets.all { outlet -> enabledOutletIds.contains(outlet.id.toString()) }
        findViewById<Switch>(R.id.switch_all_outlets).isChecked = allEnabled
        findViewById<RecyclerView>(R.id.rv_notifications_outlets).adapter =
            OutletsNotificationsAdapter(
                this,
                outlets,
                enabledOutletIds,
                OutletSwitchStateHandler(this)
            )
        findViewById<RecyclerView>(R.id.rv_notifications_outlets).layoutManager = LinearLayoutManager(applicationContext)

        outletsPushNotificationsViewModel = HintBackgroundStyle(this)
        val binding = DataBindingUtil.bind<NotificationSettingsBinding2>(findViewById<ConstraintLayout>(R.id.container))!!
        binding.setSettings(outletsPushNotificationsViewModel)

    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume because the system notification permission can change while the
        // user is away from this screen. Unlike onCreate, this also re-enables the switch when the
        // permission is back on.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            findViewById<LgTextView>(R.id.txt_all_outlets).setTextColor(ContextCompat.getColor(this, R.color.gray))
            findViewById<Switch>(R.id.switch_all_outlets).isEnabled = false
        } else {
            findViewById<LgTextView>(R.id.txt_all_outlets).setTextColor(ContextCompat.getColor(this, R.color.black))
            findViewById<Switch>(R.id.switch_all_outlets).isEnabled = true
        }

        outletsPushNotificationsViewModel.notificationsEnabled.set(NotificationManagerCompat.from(this).areNotificationsEnabled())
        findViewById<RecyclerView>(R.id.rv_notifications_outlets).adapter?.notifyDataSetChanged()
    }
}
