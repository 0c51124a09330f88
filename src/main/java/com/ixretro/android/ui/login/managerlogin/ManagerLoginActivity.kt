/*
 * Shows the manager sign-in screen for a country passed in by `start`. `onCreate` builds a
 * `LoginManagerViewModel` from the country and injected services, binds it to the layout, and
 * subscribes a hint updater to the user-language stream. It then sets the view switcher's first
 * child from the view model's selected tab and hands platform-spinner selections to
 * `SwitchViewLambda`. The language menu item is rewired and re-subscribed each time the menu is
 * prepared, and `onDestroy` disposes both subscriptions.
 */
package com.ixretro.android.ui.login.managerlogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.ViewSwitcher

import androidx.databinding.DataBindingUtil

import com.ixretro.android.R
import com.ixretro.android.widget.LgTextView
import com.ixretro.android.widget.materialspinner.MaterialSpinner

import app.ixretro.api.AccountService
import app.printing.BaseToolbarActivity
import app.inject.Injectable
import app.data.AppDataSource
import app.data.TranslationHelper
import analytics.event.ScreenName
import app.analytics.tracker.CompositeAnalyticTracker
import app.analytics.tracker.dispatchWithDefaults
import app.databinding.LoginBindingBase
import app.login.manager.ManagerLoginClickListener
import app.login.manager.ManagerLoginHintsUpdater
import app.login.manager.MenuLanguageSelector
import app.login.manager.SwitchViewLambda
import app.login.manager.LoginManagerViewModel
import app.model.Country

import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ManagerLoginActivity : BaseToolbarActivity() ,
    Injectable {
    companion object {
        const val DEFAULT_VALUE=0

        @JvmStatic
        fun start(context: Context, country: Country) {
            context.startActivity(Intent(context, ManagerLoginActivity::class.java).apply {
                putExtra("EXTRA_COUNTRY", country.code)
            })
        }
    }

    @Inject
    lateinit var userAPI: AccountService

    @Inject
    lateinit var applicationDataManager: AppDataSource

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    lateinit var loginViewModel : LoginManagerViewModel
    lateinit var country: Country

    /**
     * Assigned in `onCreate` and disposed in `onDestroy`.
     */
    private var hintsSubscription: Disposable? = null

    /**
     * Replaced on each menu preparation; it is null if the menu was never prepared.
     */
    private var menuLanguageSubscription: Disposable? = null

    override val screenName: String
        get() = ManagerLoginActivity::class.java.simpleName

    override val layoutResId: Int
        get() = R.layout.activity_manager_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extra, fromCode receives the string "null". No !! is applied to its result.
        country = Country.fromCode(intent.getStringExtra("EXTRA_COUNTRY").toString())
        loginViewModel = LoginManagerViewModel(this, country, userAPI, stringProvider, analyticTracker)
        val viewDataBinding = DataBindingUtil.bind<LoginBindingBase>(findViewById(R.id.container))!!
        viewDataBinding.viewModel = loginViewModel
        // `ManagerLoginHintsUpdater` receives every language value emitted, so the hints follow
        // language changes while the screen is open.
        hintsSubscription = applicationDataManager.getUserLanguage().asObservable().subscribe(
            ManagerLoginHintsUpdater(this)
        )
        val switcher = findViewById<ViewSwitcher>(R.id.viewswitcher)
        // `displayedChild` is a child index; `ViewAnimator` wraps values out of range, so with two
        // children a tab of 2 would show child 0. This line sets the switcher only once; later
        // changes come through the spinner action below.
        switcher.displayedChild = loginViewModel.selectedTab.get()
        // Spinner selections go to `SwitchViewLambda`, which receives this activity.
        findViewById<MaterialSpinner>(R.id.managerlogin_dr_platform_selection).onItemSelectedAction =
            SwitchViewLambda(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_language, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * This can run many times, so each call sets the click listener again and swaps in a fresh
     * subscription.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val mItemLanguage = menu?.findItem(R.id.action_language)
        if (mItemLanguage != null) {
            val view = mItemLanguage.actionView
            val languageText = view.findViewById<LgTextView>(R.id.menu_language)
            languageText.setOnClickListener(
                ManagerLoginClickListener(this)
            )
            // Disposing the old subscription first keeps only one `MenuLanguageSelector`
            // subscribed to the stream.
            menuLanguageSubscription?.dispose()
            menuLanguageSubscription = applicationDataManager.getUserLanguage().asObservable().subscribe(
                MenuLanguageSelector(mItemLanguage)
            )
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from other screens.
        analyticTracker.dispatchWithDefaults(ScreenName.LoginManager)
    }

    override fun onDestroy() {
        // Both are disposed before `super.onDestroy()`; `?.` skips whichever was never created.
        hintsSubscription?.dispose()
        menuLanguageSubscription?.dispose()
        super.onDestroy()
    }
}
