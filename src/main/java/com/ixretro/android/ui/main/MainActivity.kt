/*
 * Hosts the manager bottom-navigation screen, whose tab fragments are swapped through a
 * FragmentNavigator kept in mainViewModel. In onCreate, deep-link query ids may pick a stored
 * company and outlet, and a badge may be added to the service tab. onCreate then selects the start
 * tab, can stack the walkthrough, forwards a pending deep link and can show a welcome dialog.
 * currentOutlet is a snapshot shared by onCreate, onResume and setCurrentScreen: when onResume
 * finds the stored outlet differs from it, setCurrentScreen reloads the tab and retakes the
 * snapshot. Subscriptions and the rating dialog are released in onDestroy.
 */
package com.ixretro.android.ui.main

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.common.ButtonStyle
import app.common.LiveDataStore
import app.core.dialogs.RatingNeutralListener
import app.core.dialogs.RatingPositiveListener
import app.core.dialogs.RatingTouchListener
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.HomeContentBinding
import app.inject.Injectable
import app.model.Company
import app.model.Outlet
import app.ixretro.api.DocumentService
import app.printing.BaseToolbarActivity
import app.account.AccountFragment
import app.cashback.handlers.ServiceHomeFragment
import app.home.HomeFragment
import app.main.listeners.ErrorConsumer
import app.main.listeners.ResultForwarder
import app.main.listeners.FragmentNavigator
import app.main.listeners.MenuTitleUpdater
import app.main.listeners.OpenEducationAction
import app.main.listeners.MainStringConsumer
import app.main.listeners.RedDotHider
import app.web.DataFragment
import app.transactions.TransactionsFragment
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R
import com.ixretro.android.ui.deeplink.DeepLinkingActivity
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import rx.functions.Action1
import rx.schedulers.Schedulers
import kotlin.jvm.internal.Ref

class MainActivity : BaseToolbarActivity(), Injectable {

    override val screenName: String = MainActivity::class.java.simpleName

    @get:LayoutRes
    override val layoutResId: Int = R.layout.activity_main


    @Inject
    lateinit var mUserDataManager: UserDataManager

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var applicationDataManager: AppDataSource

    @Inject
    lateinit var businessAPI: DocumentService

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    /**
     * Compared with != in onResume, so the check goes by Outlet equality, and null counts as a
     * value.
     */
    private var currentOutlet: Outlet? = null

    /**
     * Created in onCreate; calling setCurrentScreen before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: FragmentNavigator

    /**
     * This is a menu position, not an item id. For example, 2 picks the third menu item, whatever
     * its id is.
     */
    private var bottomIndex: Int = 0

    private var tutorialSubscription: Disposable? = null

    private var languageSubscription: Disposable? = null

    /**
     * Kept so onResume does not stack a second rating dialog and onDestroy can dismiss it.
     */
    private var ratingDialog: Dialog? = null

    /**
     * Shows screenName (a fragment class name), then reloads the selected bottom tab. It also resets
     * the stored outlet so onResume stops seeing a change.
     */
    fun setCurrentScreen(screenName: String) {
        // screenName is navigated first and the tab's fragment after it, so the tab fragment is
        // the last navigation made.
        mainViewModel.navigateTo(screenName)

        // If the selected id matches none of the five cases, only the screenName navigation
        // happens.
        when ((findViewById<BottomNavigationView>(R.id.bottom_navigation)).selectedItemId) {
            R.id.managerhome_bn_home -> mainViewModel.navigateTo(HomeFragment::class.java.name)
            R.id.managerhome_bn_set_service -> mainViewModel.navigateTo(ServiceHomeFragment::class.java.name)
            R.id.managerhome_bn_data -> mainViewModel.navigateTo(DataFragment::class.java.name)
            R.id.managerhome_bn_transactions -> mainViewModel.navigateTo(TransactionsFragment::class.java.name)
            R.id.managerhome_bn_account -> mainViewModel.navigateTo(AccountFragment::class.java.name)
        }
        currentOutlet = mUserDataManager.getUserSettings().get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built before the binding because the binding receives it as its view state.
        mainViewModel = FragmentNavigator(this, mUserDataManager, stringProvider, analyticTracker)

        val sampleFormField: HomeContentBinding? = DataBindingUtil.bind(findViewById<CoordinatorLayout>(R.id.container))
        sampleFormField!!.setViewState(mainViewModel)

        // read some extra values ...
        bottomIndex = intent.getIntExtra(EXTRA_BOTTOM_INDEX, DEFAULT_INDEX)

        //read uri data ...
        val uriData = intent.data
        if (uriData != null) {
            // getQueryParameter gives null when the key is absent. For example, a link ending
            // "?company_id=12&outlet_id=7" yields "12" and "7".
            val companyId = uriData.getQueryParameter("company_id")
            val outletId = uriData.getQueryParameter("outlet_id")
            // toIntOrNull turns "12" into 12, but "12a" or "" into null, so both ids must parse.
            if (companyId?.toIntOrNull() != null && outletId?.toIntOrNull() != null) {
                // Both ids must be decimal integers. A non-numeric value skips this block.
                val appCompanyId = companyId.toInt()
                val appOutletId = outletId.toInt()

                // The local history is read now, and the match below uses it without waiting for
                // the fetch.
                val companies: List<Company> = mUserDataManager.getUserHistory().get()
                // The request runs on Schedulers.io(). With no observeOn in the chain,
                // ResultForwarder and ErrorConsumer are called on the thread the request emits on.
                businessAPI.getCompany(appCompanyId)
                        .subscribeOn(Schedulers.io())
                        .subscribe(ResultForwarder(this), ErrorConsumer.instance as Action1<Throwable>)

                // With duplicate ids, the first company in the history wins, and an empty history
                // gives null.
                val matchedCompany = companies.firstOrNull { listedCompany ->
                    listedCompany.id == appCompanyId
                }
                if (matchedCompany != null) {
                    // A company whose outlets list is null gives a null match here.
                    val matchedOutlet = matchedCompany.outlets?.firstOrNull { listedOutlet ->
                        listedOutlet.id == appOutletId
                    }

                    // Profile and settings change together only when the outlet belongs to that
                    // company. For example, outlet 7 listed under company 12 selects both, while
                    // outlet 7 missing there leaves both stored values unchanged.
                    if (matchedOutlet != null) {
                        mUserDataManager.getUserProfile().set(matchedCompany)
                        mUserDataManager.getUserSettings().set(matchedOutlet)
                    }
                }
            }
        }

        // The snapshot is taken after any deep-link change above, so onResume does not treat that
        // selection as a new outlet.
        currentOutlet = mUserDataManager.getUserSettings().get()

        // badge on the service tab until the tutorial is seen
        val seenTutorial = mUserDataManager.hasSeenTutorial().get()
        // The badge is built only if the flag is false at creation, and later changes reach it
        // through RedDotHider.
        if (!seenTutorial) {
            // Assigning the item view to a FrameLayout lets the badge be added as an extra child
            // of the service tab item.
            val pg: FrameLayout = findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<BottomNavigationItemView>(R.id.managerhome_bn_set_service)
            val innerBadge = ImageView(this)

            // Resources and colours come from the application context, not the activity.
            val context = IxreTroApplication.getInstance().applicationContext
            val badgeDrawable = GradientDrawable()
            badgeDrawable.shape = GradientDrawable.RECTANGLE
            badgeDrawable.cornerRadius = context.resources.getDimension(R.dimen.size_8)

            val borderWidth = context.resources.getDimension(R.dimen.size_2)
            badgeDrawable.setStroke(borderWidth.toInt(), ContextCompat.getColor(context, R.color.white))
            badgeDrawable.setColor(ContextCompat.getColor(context, R.color.fave_pink))
            innerBadge.setImageDrawable(badgeDrawable)

            val layoutParams = pg.layoutParams
            // Copies the item's own layout params, then overrides size, margins and gravity; these
            // values are in pixels.
            val pgLayoutParams = FrameLayout.LayoutParams(layoutParams)
            pgLayoutParams.height = 35;
            pgLayoutParams.width = 35;
            pgLayoutParams.setMargins(20, 15, 0, 0);
            pgLayoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            pg.addView(innerBadge, pgLayoutParams)

            // Subscribed before the start tab is chosen below, and the service-tab case there may
            // set this flag.
            tutorialSubscription = mUserDataManager.hasSeenTutorial().asObservable().subscribe(
                RedDotHider(innerBadge)
            )
        }


        // select bottom navigation item ......
        val bottomMenu = findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        // bottomIndex must be a valid position in the menu.
        val currentMenuItem = bottomMenu.getItem(bottomIndex)

        // A fresh fragment is placed first, then the matching item is highlighted below.
        when (currentMenuItem.itemId) {
            R.id.managerhome_bn_home -> mainViewModel.replaceFragment(HomeFragment())
            R.id.managerhome_bn_set_service -> {
                // Opening the service tab at start marks the tutorial seen before navigating.
                mainViewModel.userDataManager.hasSeenTutorial().set(true)
                mainViewModel.replaceFragment(ServiceHomeFragment())
            }
            R.id.managerhome_bn_data -> mainViewModel.replaceFragment(DataFragment())
            R.id.managerhome_bn_transactions -> mainViewModel.replaceFragment(TransactionsFragment())
            R.id.managerhome_bn_account -> mainViewModel.replaceFragment(AccountFragment())
        }
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = currentMenuItem.itemId
        // The walkthrough over the main screen until it has been seen, on the back stack: its
        // controller marks it seen and pops it after the last slide.
        if (!mUserDataManager.hasSeenTutorial().get()) {
            // add, not replace, keeps the tab fragment under the walkthrough, and the back stack
            // entry lets Back remove it.
            supportFragmentManager.beginTransaction().add(R.id.container, app.home.TutorialFragment()).addToBackStack(null).commit()
        }

        // layout tuning: drop the padding of the large labels
        val menuView = findViewById<BottomNavigationView>(R.id.bottom_navigation).getChildAt(0) as BottomNavigationMenuView
        for (index in 0 until menuView.childCount) {
            val item = menuView.getChildAt(index) as BottomNavigationItemView
            val largeLabel = item.findViewById<View>(R.id.navigation_bar_item_large_label_view) as View
            // Only a large label that is a TextView gets its padding cleared.
            if (largeLabel is TextView) {
                largeLabel.setPadding(0, 0, 0, 0)
            }
        }

        // follow language changes
        languageSubscription = applicationDataManager.getUserLanguage().asObservable().subscribe(
            MenuTitleUpdater(this)
        )

        // open a deep link that is still pending ...
        val headerUri: String = applicationDataManager.getPendingDeeplink().get()


        // An empty string means nothing is pending.
        if (headerUri.isNotEmpty()) {
            val intent = Intent(this, DeepLinkingActivity::class.java)
            // The link is opened inside the current task.
            intent.putExtra("EXTRA_CREATE_NEW_TASK", false)
            try {
                // Uri.parse does not validate its input, so the catch mostly covers startActivity
                // failing, such as when no activity handles the link.
                val data = Uri.parse(headerUri)
                intent.data = data
                startActivity(intent)
            } catch (outErr: Exception) {
                // a link that cannot be opened is skipped
            }

            // Cleared whether the link opened or not, so a failing link is tried only once.
            applicationDataManager.getPendingDeeplink().set("");
        }



        // check for changed outlet ......
        (LiveDataStore.getInstance()
            .getLiveData("UPDATE_OUTLET_HEADER_EVENT") as LiveData<String>)
            .observe(this, MainStringConsumer(this))

        // show onboarding for first time new user ......
        val firstTimeNewUser: Boolean = mUserDataManager.isNewUser().get()
        // The dialog appears on each creation while the flag is true, because this code does not
        // clear it.
        if (firstTimeNewUser) {
            AppUtils.Helpers.showFancyDialog(
                this,
                getDrawable(R.drawable.ic_welcome_popup),
                null,
                R.string.onboarding_popup_welcome,
                R.string.onboarding_popup_description,
                null,
                R.string.onboarding_popup_check_it_out,
                0,
                ButtonStyle.NORMAL_GREEN,
                null,
                OpenEducationAction(this),
                null,
                null,
                null,
                false,
                false,
                true
            ).show()
        }
    }


    override fun onResume() {
        // ask for an app rating
        val manager = mUserDataManager
        // Read on every resume, so the dialog returns on later resumes while a rating is still
        // due.
        val shouldAskToRateApp = manager.shouldAskToRateApp()
        // The rating dialog is built and shown on resume while a rating is due, unless one is
        // already showing.
        if (shouldAskToRateApp && ratingDialog?.isShowing != true) {
            // The frame holds the rating bar as the dialog's custom view, centred.
            val rtLayout = FrameLayout(this)
            val pgLayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            pgLayoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            val ratingBar = RatingBar(this)
            // Starts at five of five stars and moves in whole-star steps.
            ratingBar.rating = 5.0f
            ratingBar.numStars = 5
            ratingBar.stepSize = 1.0f
            // The holder lets RatingTouchListener, created before the dialog exists, reach the
            // dialog once element is set below.
            val diag = Ref.ObjectRef<Dialog>()

            ratingBar.setOnTouchListener(RatingTouchListener(this, manager, diag))
            rtLayout.addView(ratingBar, pgLayoutParams)

            val tagBuilder = (this.applicationContext as IxreTroApplication).stringProvider
            diag.element = AppUtils.Helpers.showAlertDialog(
                this, tagBuilder.getFormattedString(R.string.app_rating_msg),
                R.string.app_rating_title,
                R.string.app_rating_positive,
                0,
                R.string.app_rating_neutral,
                RatingPositiveListener(this, manager),
                null,
                RatingNeutralListener(manager),
                false,
                rtLayout
            )
            diag.element.show()
            // Stored for the isShowing check on the next resume and for dismissal in onDestroy.
            ratingDialog = diag.element
        }

        // refresh when the selected outlet changed
        if (currentOutlet != mUserDataManager.getUserSettings().get()) {
            // An empty screen name still reloads the current tab and takes a new snapshot of the
            // outlet.
            setCurrentScreen("")
        }

        // super.onResume runs last, after the rating and outlet checks.
        super.onResume()
    }

    override fun onDestroy() {
        tutorialSubscription?.dispose()
        languageSubscription?.dispose()
        // Dismissing the dialog here stops it outliving the activity's window.
        ratingDialog?.dismiss()
        super.onDestroy()
    }

    companion object Navigator {

        /**
         * NEW_TASK with CLEAR_TASK finishes every activity in the task and starts a fresh
         * MainActivity, so onCreate reads bottomIndex.
         */
        fun startClearTop(context: Context, bottomIndex: Int) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_BOTTOM_INDEX, bottomIndex)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        /**
         * CLEAR_TOP finishes activities above an existing MainActivity in the task. This class
         * reads bottomIndex only in onCreate.
         */
        fun startReuseTop(context: Context, bottomIndex: Int) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_BOTTOM_INDEX, bottomIndex)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }

        /**
         * bottom navigation index
         */
        private const val EXTRA_BOTTOM_INDEX = "EXTRA_BOTTOM_INDEX"
        /**
         * Position 0 is the first bottom menu item.
         */
        private const val DEFAULT_INDEX = 0
    }
}
