/*
 * Runs the help and contact screen. onCreate reads the country and staff mode written by start and
 * binds a support view model to the layout. It also registers a local receiver for chat restore-id
 * broadcasts, which onDestroy unregisters, and picks the operating-hours text by country. onResume
 * reports a screen view, adding partner and outlet names when the view model says the user is
 * logged in. Back either opens a home screen when this activity is the task root, or reports a
 * close event and closes.
 */
package com.ixretro.android.ui.help

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import analytics.event.ButtonName
import analytics.event.PageName
import analytics.event.ScreenName
import app.analytics.tracker.CompositeAnalyticTracker
import app.analytics.tracker.dispatchWithDefaults
import app.analytics.tracker.fillDefaultsAndReport
import app.analytics.tracker.hasNonEmptyValue
import app.ixretro.api.AccountService
import app.data.TranslationHelper
import app.data.UserDataManager
import app.data.UserSession
import app.databinding.ContentBinding2
import app.inject.Injectable
import app.model.Company
import app.model.Country
import app.model.Outlet
import app.printing.BaseToolbarActivity
import app.help.support.HelpSupportViewModel
import app.help.support.IgnoreErrorAction
import app.help.support.IgnoreResultAction
import com.ixretro.android.R
import com.ixretro.android.ui.main.MainActivity
import com.ixretro.android.ui.staffmode.StaffHomeActivity
import com.ixretro.android.widget.LgTextView
import com.freshchat.consumer.sdk.Freshchat
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class HelpActivity : BaseToolbarActivity(), Injectable {
    private val layoutRes = R.layout.activity_help

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var userManager: UserSession

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var userAPI: AccountService

    /**
     * Null when the intent carries no country code.
     */
    private var country: Country? = null
    private var staffMode: Boolean = false
    private lateinit var helpViewModel: HelpSupportViewModel

    override val screenName: String get() {
        return HelpActivity::class.java.simpleName
    }

    override val layoutResId: Int get() {
        return layoutRes
    }

    override fun onBackPressed() {
        val page = PageName.help_contact

        // As task root, finishing would leave no screen behind. A home screen is opened instead,
        // and no close event is reported on this path.
        if (isTaskRoot) {
            // The staff home is chosen when the user data reports a non-empty value; otherwise the
            // main screen is opened. Both get bottom index 0.
            if (userDataManager.hasNonEmptyValue) {
                startActivity(Intent(this, StaffHomeActivity::class.java).apply {
                    putExtra("EXTRA_BOTTOM_INDEX", 0)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                })
            } else {
                startActivity(Intent(this, MainActivity::class.java).apply {
                    putExtra("EXTRA_BOTTOM_INDEX", 0)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                })
            }
        } else {
            // This blocks until the session emits its first value. Partner and outlet names are
            // added only when it reports non-empty, and that path casts the stored profile and
            // settings.
            if (userManager.observeIsEmpty().toBlocking().first()) {
                analyticTracker.fillDefaultsAndReport(ButtonName.btn_close, page)
            } else {
                analyticTracker.fillDefaultsAndReport(ButtonName.btn_close, page,
                        partnerName = userDataManager.getUserProfile().get().partnerName,
                        outletName = userDataManager.getUserSettings().get().name)
            }
            super.onBackPressed()
        }
    }

    /**
     * On each restore-id broadcast, the current chat user's restore id is sent to the account
     * service on a new thread. Both the result and any error go to handlers named for ignoring
     * them.
     */
    private val restoreIdReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val restoreId = Freshchat.getInstance(this@HelpActivity).user.restoreId
            userAPI.restoreCompanyManagers(restoreId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(IgnoreResultAction.INSTANCE, IgnoreErrorAction.INSTANCE as Action1<Throwable>)
        }}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves country null. start() passes country.code, which Country.fromCode turns
        // back into a value.
        country = intent.getStringExtra("EXTRA_COUNTRY")?.let { Country.fromCode(it) }
        staffMode = intent.getBooleanExtra("EXTRA_STAFF_MODE", false)
        setToolbarTitle(stringProvider.getFormattedString(R.string.account_need_help))

        // Shows a close icon in place of the usual up arrow.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        helpViewModel = HelpSupportViewModel(this, userDataManager, analyticTracker, country, staffMode, userManager)
        val binding = DataBindingUtil.bind<ContentBinding2>(findViewById<ConstraintLayout>(R.id.container))
        // The !! throws if the container view has no data-binding layout.
        binding!!.model = helpViewModel

        // The receiver is registered only with the local broadcast manager, so it hears broadcasts
        // sent inside this app. It must be unregistered in onDestroy with the same manager.
        val filter = IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated")
        LocalBroadcastManager.getInstance(this).registerReceiver(restoreIdReceiver, filter)
        // Country.ID gets its own operating-hours string. Every other country, and a null country,
        // gets the shared one.
        findViewById<LgTextView>(R.id.txt_desc).text = if (country == Country.ID)
            stringProvider.getFormattedString(R.string.need_help_operation_hour_id) else stringProvider.getFormattedString(R.string.need_help_operation_hour)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(restoreIdReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        val screen = ScreenName.HelpContact
        super.onResume()
        // The logged-in branch reads the stored profile and settings, so both must hold values
        // whenever the view model reports a login.
        if (!helpViewModel.isLoggedIn) {
            analyticTracker.dispatchWithDefaults(screen)
        } else {
            analyticTracker.trackScreen(screen,
                    userDataManager.getUserProfile().get().partnerName,
                    userDataManager.getUserSettings().get().name)
        }
    }

    companion object {

        /**
         * Only the country's code is stored. onCreate turns it back into a Country, and leaving it
         * null omits the extra entirely.
         */
        fun start(c: Context, country: Country? = null, staffMode: Boolean = false) {
            val intent = Intent(c, HelpActivity::class.java)
            if (country != null) {
                intent.putExtra("EXTRA_COUNTRY", country.code)
            }
            intent.putExtra("EXTRA_STAFF_MODE", staffMode)
            c.startActivity(intent)
        }
    }
}
