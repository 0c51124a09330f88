/*
 * Runs the staff login screen. onCreate reads a country code from the launching intent, builds a
 * StaffAuthViewModel from it and the injected services, and binds that model to the form under the
 * container layout. Two subscriptions follow the user language observable: one set once in
 * onCreate drives StaffLoginTitleAction, and one rebuilt on every menu preparation drives
 * StaffMenuLanguageSelector. Both are disposed in onDestroy, and the injected fields must be set
 * by the time onCreate reads them.
 */
package com.ixretro.android.ui.login.stafflogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.WindowManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import analytics.event.ScreenName
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.core.dialogs.AlphanumericInputFilter
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.FormFieldBinding
import app.inject.Injectable
import app.model.Country
import app.network.api.SettingsApi
import app.printing.BaseToolbarActivity
import app.login.stafflogin.StaffLoginClickListener
import app.login.stafflogin.StaffLoginTitleAction
import app.login.stafflogin.StaffMenuLanguageSelector
import app.help.support.StaffAuthViewModel
import com.ixretro.android.R
import com.ixretro.android.widget.LgTextView
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class StaffLoginActivity : BaseToolbarActivity(), Injectable {

    override val screenName: String = StaffLoginActivity::class.java.simpleName

    @get:LayoutRes
    override val layoutResId: Int = R.layout.activity_staff_login

    @Inject
    lateinit var applicationDataManager: AppDataSource

    @Inject
    lateinit var mStaffAuthAPI: SettingsApi

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var staffLoginViewModel: StaffAuthViewModel

    private lateinit var country: Country

    private var titleSubscription: Disposable? = null

    /**
     * Replaced on every onPrepareOptionsMenu, which is why the old one is disposed first there.
     */
    private var menuLanguageSubscription: Disposable? = null

    override fun configureSoftInput() {
        // The keyboard is shown whenever this window gets input focus, so the login field can be
        // typed into at once.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key must match the one written in start(). If the extra is missing,
        // Country.fromCode receives the text "null".
        country = Country.fromCode(intent.getStringExtra("EXTRA_COUNTRY").toString())

        // Built only after country is read, because the model takes it as an argument.
        staffLoginViewModel = StaffAuthViewModel(this, mStaffAuthAPI, userDataManager, country, analyticTracker)
        // DataBindingUtil.bind returns null if the container is not the root of a binding layout,
        // and the !! below then throws NullPointerException.
        val formFieldBinding: FormFieldBinding? = DataBindingUtil.bind(findViewById<ConstraintLayout>(R.id.container))
        formFieldBinding!!.viewModel = staffLoginViewModel

        // follow language changes
        titleSubscription = applicationDataManager.getUserLanguage().asObservable().subscribe(StaffLoginTitleAction(this))

        //partner login input
        findViewById<EditText>(R.id.stafflogin_tx_partner_code).filters = (findViewById<EditText>(R.id.stafflogin_tx_partner_code).filters.plus(listOf(AlphanumericInputFilter.INSTANCE, InputFilter.AllCaps())))
        // The filters set just above act only on typed or set text, not on the hint, so this hint
        // is shown exactly as written.
        findViewById<EditText>(R.id.stafflogin_tx_partner_code).hint = "eg: SD93JK"
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_language, menu)
        // The language menu is inflated before super, so a superclass sees the item already in the
        // menu.
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Android calls this each time the menu is about to be shown or is invalidated, so this body
     * can run many times per activity.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val menuItem = menu?.findItem(R.id.action_language)
        menuItem?.let { item ->
            val languageButton = item.actionView.findViewById<LgTextView>(R.id.menu_language)
            // Setting a new listener replaces the one from an earlier pass.
            languageButton.setOnClickListener(StaffLoginClickListener(this))
            menuLanguageSubscription?.dispose()
            menuLanguageSubscription = applicationDataManager.getUserLanguage().asObservable().subscribe(StaffMenuLanguageSelector(item))
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen sends the screen event again.
        AppUtils.Helpers.dispatchWithDefaults(analyticTracker, ScreenName.LoginStaff);
    }

    override fun onDestroy() {
        titleSubscription?.dispose()
        menuLanguageSubscription?.dispose()
        // The subscriptions are disposed before super.onDestroy.
        super.onDestroy()
    }

    companion object {
        /**
         * The country is passed by its code and read back with Country.fromCode.
         */
        @JvmStatic
        fun start(context: Context, country: Country) {
            val intent = Intent(context, StaffLoginActivity::class.java)
            intent.putExtra("EXTRA_COUNTRY", country.code)
            context.startActivity(intent)
        }

        const val DEFAULT_INDEX = 0
    }
}
