/*
 * Runs the startup screen. When launched with the force-logout extra it first resets user state,
 * then adds one to the stored launch count and fetches app metadata, which reaches
 * VersionCheckHandler on the main thread, with errors going to SplashNavigateListener.
 * routeAfterSplash picks exactly one route: a cached user with a jwt starts a settings load,
 * otherwise stored user preferences start a staff-login check, otherwise onboarding opens. The
 * Navigator companion builds the intent that restarts this screen as the root of a fresh task.
 */
package com.ixretro.android.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R
import com.ixretro.android.ui.onboarding.OnboardingActivity

import app.ixretro.api.AccountService
import app.network.api.SettingsApi
import app.printing.BaseToolbarActivity
import app.data.AppDataSource
import app.data.UserDataManager
import app.data.UserSession
import app.model.User
import app.inject.Injectable
import app.analytics.tracker.CompositeAnalyticTracker
import app.analytics.tracker.AppUtils
import app.splash.nav.UserLoadedHandler
import app.splash.nav.SplashLoadErrorHandler
import app.splash.nav.SplashNavigateListener
import app.splash.nav.SplashAuthErrorHandler
import app.splash.nav.VersionCheckHandler
import app.splash.nav.StaffLoginHandler
import app.printer.bluetooth.NotificationTopicManager
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class SplashActivity : BaseToolbarActivity(), Injectable {
    override val layoutResId = R.layout.activity_splash
    override val screenName: String = SplashActivity::class.java.simpleName

    // Injected dependencies
    @Inject
    lateinit var userManager: UserSession
    @Inject
    lateinit var userDataManager: UserDataManager
    @Inject
    lateinit var userAPI: AccountService
    @Inject
    lateinit var staffAuthAPI: SettingsApi
    @Inject
    lateinit var applicationDataManager: AppDataSource
    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker
    @Inject
    lateinit var notificationHelper: NotificationTopicManager
    /**
     * While true, every onResume shows the force-update dialog, provided the activity is neither
     * finishing nor destroyed; it starts false.
     */
    var pendingTrack = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // A missing extra reads as false. The reset runs before the launch count and metadata
        // steps, so both of them see the reset state.
        if (intent.getBooleanExtra(EXTRA_FORCE_LOGOUT, false)) {
            IxreTroApplication.getInstance().resetUserState()

        }

        // Update the number of times the user has opened the app
        userDataManager.getLaunchCount()
                .set(userDataManager.getLaunchCount().get() + 1)

        // Check if this is a forced upgrade
        applicationDataManager.getMetaData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VersionCheckHandler(this), SplashNavigateListener(this) as Action1<Throwable>)
    }

    /**
     * Each call starts at most one asynchronous request or one navigation, and credentialFound
     * keeps the three routes exclusive.
     */
    fun routeAfterSplash() {
        // Check whether the app has a locally cached user credential
        var credentialFound = false
        val userSession = userManager.observeUser()
        userSession?.let {
            // This blocks the calling thread until observeUser emits. In RxJava 1, first() throws
            // if the stream completes without emitting anything.
            val user = it.toBlocking().first() as User?
            if (user?.jwt != null) {
                // The stored preferences that the staff route checks are deleted here. The staff
                // route is skipped on this call anyway.
                userDataManager.getUserPreferences()?.delete()

                // Load the user profile data from API
                userAPI.getSettings()
                        .subscribeOn(Schedulers.io())
                        .subscribe(UserLoadedHandler(this),
                                SplashLoadErrorHandler(this) as Action1<Throwable>)

                // The flag is set as soon as the request is subscribed, not when it succeeds. A
                // failed load is left to SplashLoadErrorHandler instead of falling through to the
                // staff or onboarding route.
                credentialFound = true
            }
        }

        if (!credentialFound) {
            // Check staff login status if user is not logged in
            if (userDataManager.getUserPreferences() != null) {
                val staffAccessToken = userDataManager.getUserPreferences()?.get()?.staffCode

                // If the stored preference value or its staffCode is null, the !! throws
                // NullPointerException before any request is made.
                staffAuthAPI.getSettings(staffAccessToken!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(StaffLoginHandler(this), SplashAuthErrorHandler(this) as Action1<Throwable>)
            }
            // Redirect to onboarding page
            else {
                val intent = Intent(this, OnboardingActivity::class.java).apply {
                    // NEW_TASK combined with CLEAR_TASK drops every activity in the task, so
                    // onboarding becomes the root and Back cannot return to the splash.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity(intent)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        if (pendingTrack && !isFinishing && !isDestroyed) {
            AppUtils.Helpers.showForceUpdateDialog(this)
        }
    }

    companion object Navigator {
        private const val EXTRA_FORCE_LOGOUT = "EXTRA_FORCE_LOGOUT"
        /**
         * When forceReset is true, the new instance calls resetUserState in onCreate. The flags
         * clear the existing task so this splash becomes its only activity.
         */
        fun launch(context: Context, forceReset: Boolean) {
            val intent = Intent(context, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or     // Launch in a new task
                        Intent.FLAG_ACTIVITY_CLEAR_TASK      // Kill the old task
            }
            intent.putExtra(EXTRA_FORCE_LOGOUT, forceReset)
            context.startActivity(intent)
        }
    }
}
