/*
 * Hosts the staff home screen, which uses a bottom navigation bar over up to three fragments in
 * R.id.content: an orders web page (present only when printEnabled is true), a transactions web
 * page and an account screen. The fragments are added once and then toggled with hide and show.
 * After recreation, the copies restored by the fragment manager are found by tag and reused, and
 * whichever one is visible becomes activeFragment. The PrinterConnection model is bound to the
 * layout and receives the PrinterService connection. The service is started and bound in onCreate
 * and stopped and unbound in onDestroy. Tab selection and language-dependent tab labels are
 * handled by listener objects that are given this activity.
 */
package com.ixretro.android.ui.staffmode

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.ixretro.android.R
import com.ixretro.android.service.PrinterService
import com.google.android.material.bottomnavigation.BottomNavigationView

import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.BottomNavBinding
import app.analytics.tracker.CompositeAnalyticTracker
import app.printer.bluetooth.PrinterManager
import app.printer.DefaultPrintManager
import app.printing.BaseToolbarActivity
import app.inject.Injectable
import app.orders.ui.WebFragment
import app.common.UrlBuilder
import app.common.AppScreen
import app.printer.bluetooth.NotificationTopicManager
import app.staffmode.PrinterConnection
import app.staffmode.StaffHomeTab
import app.staffmode.StaffTabSelectListener
import app.staffmode.PrintErrorDialogHandler
import app.staffmode.StaffTabLabelsHandler
import app.staff.account.AccountFragment
import analytics.event.LanguageOption as Language
import javax.inject.Inject

class StaffHomeActivity : BaseToolbarActivity(), Injectable {
    override val layoutResId = R.layout.activity_staff_home
    override val screenName: String = StaffHomeActivity::class.java.simpleName

    // View model for managing state of staff home
    lateinit var staffHomeViewModel: PrinterConnection

    // Injected dependencies
    @Inject
    lateinit var applicationDataManager: AppDataSource
    @Inject
    lateinit var userDataManager: UserDataManager
    @Inject
    lateinit var stringProvider: TranslationHelper
    @Inject
    lateinit var bluetoothHelper: PrinterManager
    @Inject
    lateinit var printerController: DefaultPrintManager
    @Inject
    lateinit var notificationHelper: NotificationTopicManager
    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    /**
     * This is assigned only when printEnabled is true. Reading it otherwise throws
     * UninitializedPropertyAccessException, which is why onResume checks printEnabled first.
     */
    lateinit var ordersFragment: WebFragment
    lateinit var transactionsFragment: WebFragment
    lateinit var staffAccountFragment: AccountFragment
    /**
     * Always the fragment currently shown in R.id.content. switchFragment hides it before showing
     * the next one.
     */
    lateinit var activeFragment: Fragment

    lateinit var serviceIntent: Intent
    /**
     * Stays false through the first onResume after creation, so the orders refresh only happens on
     * resumes that follow a pause.
     */
    private var wasPaused = false
    var initialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        notificationHelper.syncTopics()
        // The model wraps userDataManager and printerController. Its printEnabled flag decides
        // whether the orders tab exists at all.
        staffHomeViewModel = PrinterConnection(userDataManager, printerController)
        val binding = DataBindingUtil.bind<BottomNavBinding>(findViewById<ConstraintLayout>(R.id.container))!!
        binding.setModel(staffHomeViewModel)

        // Observe printer dialog events
        staffHomeViewModel.printerController.dialogEvents.observe(this, PrintErrorDialogHandler(this))

        val fragmentHelper = WebFragment.Factory
        // After recreation, the fragment manager has already restored the tagged fragment, so that
        // instance is reused. A new one is built only when none exists, which avoids two
        // transaction pages.
        transactionsFragment = supportFragmentManager.findFragmentByTag(StaffHomeTab.TRANSACTION.name) as? WebFragment
                ?: fragmentHelper.newInstance(UrlBuilder.buildOrderUrl(userDataManager, applicationDataManager, AppScreen.TRANSACTIONS), true, false)
        staffAccountFragment = supportFragmentManager.findFragmentByTag(StaffHomeTab.ACCOUNT.name) as? AccountFragment ?: AccountFragment()
        // printEnabled true gives three tabs with orders visible first. False removes the ordering
        // item and starts on transactions.
        if (staffHomeViewModel.printEnabled) {
            ordersFragment = supportFragmentManager.findFragmentByTag(StaffHomeTab.ORDERS.name) as? WebFragment
                    ?: fragmentHelper.newInstance(UrlBuilder.buildOrderUrl(userDataManager, applicationDataManager, AppScreen.TABLE_ORDERING), true, true)

            // The add transactions run only on a fresh start. On restore, the fragment manager
            // already holds the fragments, and adding them again would duplicate them.
            if (savedInstanceState == null) {
                var trans = supportFragmentManager.beginTransaction()
                trans.add(R.id.content, ordersFragment, StaffHomeTab.ORDERS.name)
                trans.commit()

                trans = supportFragmentManager.beginTransaction()
                trans.add(R.id.content, transactionsFragment, StaffHomeTab.TRANSACTION.name)
                // Transactions are added hidden, so orders is the only visible page when printing
                // is enabled.
                trans.hide(transactionsFragment)
                trans.commit()
            }

            activeFragment = ordersFragment
        } else {
            val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation)
            // Removing the menu item leaves only the transaction and account tabs.
            bottomNavigationView.menu.removeItem(R.id.staffhome_bn_ordering)

            if (savedInstanceState == null) {
                val trans = supportFragmentManager.beginTransaction()
                trans.add(R.id.content, transactionsFragment, StaffHomeTab.TRANSACTION.name)
                // Here transactions is added without hide, so it is the visible page.
                trans.commit()
            }

            activeFragment = transactionsFragment
        }

        if (savedInstanceState == null) {
            val trans = supportFragmentManager.beginTransaction()
            trans.add(R.id.content, staffAccountFragment, StaffHomeTab.ACCOUNT.name)
            // The account fragment is added hidden in both cases. It appears only once
            // switchFragment shows it.
            trans.hide(staffAccountFragment)
            trans.commit()
        } else {
            // On restore, the first non-hidden fragment in R.id.content replaces the default
            // chosen above. If every fragment is hidden, the default stays.
            supportFragmentManager.fragments.firstOrNull { it.id == R.id.content && !it.isHidden }?.let { activeFragment = it }
        }

        // Monitor bottom navigation tab onSelected
        findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnNavigationItemSelectedListener(StaffTabSelectListener(this))

        // Update language upon change
        applicationDataManager.getLanguageLiveData().observe(this, StaffTabLabelsHandler(this))

        // Analytic: Set subscribed outlet
        analyticTracker.cleverTap.updateUserProfile(analyticTracker.buildStaffProfile(
                user = userDataManager.getUserPreferences()!!.get(),
                pushNotification = notificationHelper.getEnabledOutlets().contains(userDataManager.getUserPreferences()!!.get().settings!!.outlet.id.toString()),
                sound = notificationHelper.getCustomNotificationSound().name,
                language = when (applicationDataManager.getUserLanguage().get()) {
                    "ms-MY" -> Language.language_bm
                    "zh-HK" -> Language.language_cn
                    "id-ID" -> Language.language_id
                    else -> Language.language_en
                }.value
        ) as Map<String, Any>)

        serviceIntent = Intent(applicationContext, PrinterService::class.java)
        // From API 26 (Android O) on, the service is started with startForegroundService, and the
        // platform requires the service to call startForeground soon after. Older versions use a
        // plain start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }

        // The connection object comes from the model, so the model receives the bound service.
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(serviceIntent, staffHomeViewModel.printerServiceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        // The service is stopped and unbound only when the model's printerServiceLiveData is
        // non-null. Both happen before super.onDestroy.
        staffHomeViewModel.printerServiceLiveData?.let {
            stopService(serviceIntent)
            unbindService(staffHomeViewModel.printerServiceConnection)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (wasPaused) {
            // Refresh order data (if any) on page resume
            if (staffHomeViewModel.printEnabled) {
                // The orders page is refreshed with the printer controller's pending state, and
                // only when the orders fragment exists.
                ordersFragment.refreshData(printerController.hasPending())
            }
        }
    }

    /**
     * Replaces whatever fragment currently holds the tag with the given one, adding it hidden, and
     * then re-selects the current navigation item. setSelectedItemId passes the selection to
     * StaffTabSelectListener again, which lets the current tab be applied anew.
     */
    fun showFragment(fragment: Fragment, tag: String) {
        val showedFragment = supportFragmentManager.findFragmentByTag(tag)
        // Fragment equality is identity. Passing the same instance skips the remove and add and
        // goes straight to re-selection.
        if (showedFragment != fragment) {
            if (showedFragment != null) {
                val trans = supportFragmentManager.beginTransaction()
                trans.remove(showedFragment)
                // commitAllowingStateLoss does not throw after onSaveInstanceState, but the change
                // can be lost if the activity is restored.
                trans.commitAllowingStateLoss()
            }
            val trans = supportFragmentManager.beginTransaction()
            trans.add(R.id.content, fragment, tag)
            trans.hide(fragment)
            trans.commitAllowingStateLoss()
        }
        val navView = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        navView.setSelectedItemId(navView.selectedItemId)
    }

    /**
     * The hide and the show run in one transaction, so two pages never appear together. Passing
     * the fragment that is already active commits nothing.
     */
    fun switchFragment(fragment: Fragment) {
        if (activeFragment != fragment) {
            val trans = supportFragmentManager.beginTransaction()
            trans.hide(activeFragment)
            trans.show(fragment)
            // Unlike showFragment, this uses commit, which throws IllegalStateException if called
            // after state has been saved.
            trans.commit()
        }
        activeFragment = fragment
    }

    companion object Navigator {
        private const val EXTRA_BOTTOM_INDEX = "EXTRA_BOTTOM_INDEX"
        /**
         * The clear-task flags make staff home the only activity in its task, so Back leaves the
         * app instead of returning to the caller.
         */
        fun start(context: Context, index: Int) {
            val newTaskFlags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or     // Launch in a new task
                            Intent.FLAG_ACTIVITY_CLEAR_TASK      // Kill the old task

            val intent = Intent(context, StaffHomeActivity::class.java).apply {
                putExtra(EXTRA_BOTTOM_INDEX, index)
                flags = newTaskFlags
            }
            context.startActivity(intent)
        }
    }
}
