/*
 * Shows the staff sign-in screen for the country passed in by `start`. `onCreate` builds a
 * `PinDependencies` view model, binds it to the layout, and subscribes a title updater to the
 * user-language stream. The options menu holds a language item whose subscription is replaced each
 * time the menu is prepared. `onDestroy` disposes both subscriptions, and `onResume` reports the
 * `Login` screen each time the activity resumes.
 */
package com.ixretro.android.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu

import androidx.databinding.DataBindingUtil

import com.ixretro.android.R
import com.ixretro.android.widget.LgTextView

import app.printing.BaseToolbarActivity
import app.inject.Injectable
import app.data.AppDataSource
import app.data.TranslationHelper
import analytics.event.ScreenName
import app.analytics.tracker.CompositeAnalyticTracker
import app.analytics.tracker.dispatchWithDefaults
import app.databinding.CardBindingBase
import app.login.staff.PinDependencies
import app.login.staff.StaffLoginClickListener
import app.login.staff.LanguageMenuAction
import app.login.staff.StaffManagerTitleAction
import app.model.Country

import io.reactivex.disposables.Disposable
import javax.inject.Inject

class StaffManagerLoginActivity : BaseToolbarActivity() ,
    Injectable {
    companion object {
        const val DEFAULT_VALUE=0

        fun start(context: Context, country: Country) {
            context.startActivity(Intent(context, StaffManagerLoginActivity::class.java).apply {
                putExtra("EXTRA_COUNTRY", country.code)
            })
        }
    }

    @Inject
    lateinit var applicationDataManager: AppDataSource

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker
    override val screenName: String
        get() = StaffManagerLoginActivity::class.java.simpleName
    /**
     * Unlike `screenName`, this is a stored value fixed when the activity is constructed.
     */
    override val layoutResId: Int = R.layout.activity_staff_manager_login

    lateinit var staffManagerLoginViewModel: PinDependencies
    lateinit var country: Country

    /**
     * Held so that `onDestroy` can dispose it; it stays null until `onCreate` subscribes.
     */
    private var titleSubscription: Disposable? = null

    /**
     * Stays null until the menu is first prepared, then is replaced on each later preparation.
     */
    private var menuLanguageSubscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // There is no !! here. With no extra, fromCode receives the string "null" and its result
        // is used as is.
        country = Country.fromCode(intent.getStringExtra("EXTRA_COUNTRY").toString())
        staffManagerLoginViewModel = PinDependencies(this, country, analyticTracker)
        val viewDataBinding =
            DataBindingUtil.bind<CardBindingBase>(findViewById(R.id.container))!!
        viewDataBinding.viewModel = staffManagerLoginViewModel
        // `StaffManagerTitleAction` receives each language value the stream emits, until
        // `onDestroy` disposes it.
        titleSubscription = applicationDataManager.getUserLanguage().asObservable().subscribe(StaffManagerTitleAction(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_language, menu)
        // The menu is inflated first, and the return value is left to the superclass.
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Android can call this many times, for example after each `invalidateOptionsMenu`, so the
     * listener and subscription are set up again on every call.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val mItemLanguage = menu?.findItem(R.id.action_language)
        if (mItemLanguage != null) {
            val view = mItemLanguage.actionView
            val languageText = view.findViewById<LgTextView>(R.id.menu_language)
            languageText.setOnClickListener(StaffLoginClickListener(this))
            // The old subscription is disposed before the new one is made, so at most one
            // `LanguageMenuAction` is live at a time.
            menuLanguageSubscription?.dispose()
            menuLanguageSubscription = applicationDataManager.getUserLanguage().asObservable().subscribe(
                LanguageMenuAction(mItemLanguage)
            )
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the `Login` event is sent each time, not once
        // per activity.
        analyticTracker.dispatchWithDefaults(ScreenName.Login)
    }

    override fun onDestroy() {
        // `?.` is needed because either subscription may still be null, for example if the menu
        // was never prepared.
        titleSubscription?.dispose()
        menuLanguageSubscription?.dispose()
        super.onDestroy()
    }
}
