/*
 * Shows staff order settings by loading the current values from the settings API for the stored
 * staff code and binding an OrdersSettingsViewModel to the screen. The request runs on the io
 * scheduler and shows a progress dialog when it subscribes. Its result or error goes to
 * OrdersLoadedAction or OrdersSettingsErrorAction on the main thread. The continuous buzzer and
 * auto-accept switches send touches to their own listener classes, which receive the activity. On
 * each resume the screen is tracked for analytics, and the pending print jobs label is either
 * shown with a rounded background or hidden, depending on the print manager.
 */
package com.ixretro.android.ui.staffmode.ordersettings

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R
import com.ixretro.android.widget.LgTextView
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject
import analytics.event.ScreenName
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.network.api.AutoAcceptOrderApi
import app.network.api.SettingsApi
import app.printing.BaseToolbarActivity
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.NotificationSettingsBaseBinding
import app.inject.Injectable
import app.printer.DefaultPrintManager
import app.staff.orders.AutoAcceptTouchListener
import app.staff.orders.ContinuousBuzzerTouchListener
import app.staff.orders.OrdersLoadedAction
import app.staff.orders.OrdersSettingsErrorAction
import app.staff.orders.OrdersSettingsViewModel
import app.staff.orders.ShowProgressAction
import app.printer.bluetooth.AcceptPrintPreferences

class OrdersSettingsActivity : BaseToolbarActivity(), Injectable {

    @Inject
    lateinit var autoAcceptOrdersAPI: AutoAcceptOrderApi

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    @Inject
    lateinit var applicationDataManager: AppDataSource

    @Inject
    lateinit var ordersSettingsHelper: AcceptPrintPreferences

    @Inject
    lateinit var printerController: DefaultPrintManager

    @Inject
    lateinit var staffAuthAPI: SettingsApi

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var userDataManager: UserDataManager

    /**
     * Public and lateinit: it is assigned in onCreate after the settings request starts, and
     * reading it before then throws.
     */
    lateinit var staffOrdersSettingsViewModel: OrdersSettingsViewModel

    override val layoutResId: Int = R.layout.activity_staff_orders_settings

    override val screenName: String = OrdersSettingsActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(stringProvider.getFormattedString(R.string.staff_orders_settings_header))

        // Created here but shown only when the request subscribes, through ShowProgressAction;
        // both result actions receive the same dialog so either one can close it.
        val progress = AppUtils.Helpers.createProgressDialog(this)

        // A staff code must already be stored. The !! throws if the preferences, their value or
        // the code is null, and this happens before any request is made.
        val staffCode = userDataManager.getUserPreferences()?.get()?.staffCode!!
        staffAuthAPI.getSettings(staffCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowProgressAction(progress))
                .subscribe(
                        OrdersLoadedAction(progress, this),
                        OrdersSettingsErrorAction(progress, this)
                )

        staffOrdersSettingsViewModel =
                OrdersSettingsViewModel(
                        autoAcceptOrdersAPI,
                        userDataManager,
                        applicationDataManager,
                        ordersSettingsHelper,
                        stringProvider,
                        analyticTracker
                )
        val binding =
                DataBindingUtil.bind<NotificationSettingsBaseBinding>(findViewById<ConstraintLayout>(R.id.container))
        binding!!.setViewModel(staffOrdersSettingsViewModel)

        // Both switches use touch listeners rather than checked-change listeners, and each
        // listener gets the activity as its only argument.
        val switchLayout = findViewById<Switch>(R.id.switch_continuous_buzzer)
        switchLayout.setOnTouchListener(ContinuousBuzzerTouchListener(this))

        val switchAcceptOrders = findViewById<Switch>(R.id.switch_auto_accept_table_orders)
        switchAcceptOrders.setOnTouchListener(AutoAcceptTouchListener(this))
    }

    override fun onResume() {
        super.onResume()

        // Company and outlet names fall back to empty strings when any link in the preference
        // chain is null, so the screen is still tracked.
        analyticTracker.trackScreen(
                ScreenName.OrdersSettings,
                userDataManager.getUserPreferences()?.get()?.settings?.profile?.company_name.orEmpty(),
                userDataManager.getUserPreferences()?.get()?.settings?.outlet?.name.orEmpty()
        )

        // hide or show pending print jobs label
        if (printerController.hasPending()) {
            // Visibility follows hasPending() on every resume, so the label updates when the user
            // returns from other screens.
            findViewById<LgTextView>(R.id.txt_pending_print_jobs).visibility = View.VISIBLE

            //draw round corner on the fly
            val view: TextView = findViewById<LgTextView>(R.id.txt_pending_print_jobs)
            // Resources come from the application context, not from this activity. The drawable is
            // rebuilt each time the label is shown.
            val context = IxreTroApplication.getInstance().applicationContext
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            // Corners use the size_5 dimension. The stroke, size_1 wide, is drawn in the
            // transparent color, so only the missed_print_job fill shows.
            drawable.cornerRadius = context.resources.getDimension(R.dimen.size_5)
            drawable.setStroke(
                    context.resources.getDimension(R.dimen.size_1).toInt(),
                    ContextCompat.getColor(context, R.color.transparent)
            )
            drawable.setColor(ContextCompat.getColor(context, R.color.missed_print_job))
            view.background = drawable

        } else {
            // GONE rather than INVISIBLE, so the hidden label takes no layout space.
            findViewById<LgTextView>(R.id.txt_pending_print_jobs).visibility = View.GONE

        }
    }

    companion object {

        /**
         * Compile-time constant 0, reachable from other code as
         * OrdersSettingsActivity.defaultValue.
         */
        const val defaultValue: Int = 0
    }
}
