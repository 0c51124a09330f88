/*
 * Shows an explanation screen for one service type, or sends the caller to a web page instead.
 * createIntent makes that choice: for FAVEPAY or DEALS when some outlet in the user profile offers
 * the service, or when allowHtml is set and AppUtils.Helpers.allItemsNotEligible returns true, it
 * returns a WebViewActivity intent for a URL from UrlBuilder; otherwise it puts the type and a
 * web-view flag into extras. onCreate reads those extras back, reports analytics for the type,
 * binds a ServiceInfoViewModel to the container, sets the toolbar title and sets up two vertical
 * lists. launch starts whatever createIntent returns.
 */
package com.ixretro.android.ui.services

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.event.ButtonName
import analytics.event.PageName
import analytics.event.ScreenName
import app.analytics.tracker.AppUtils
import app.analytics.tracker.AppsFlyerTracker
import app.analytics.tracker.CompositeAnalyticTracker
import app.cashback.handlers.InstructionsAdapter
import app.cashback.handlers.ServiceInfoViewModel
import app.cashback.handlers.TipsAdapter
import app.common.AppScreen
import app.common.UrlBuilder
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.data.UserSession
import app.databinding.ListScreenBinding
import app.ixretro.api.AccountService
import app.inject.Injectable
import app.model.Company
import app.model.Outlet
import app.printing.BaseToolbarActivity
import com.ixretro.android.R
import com.ixretro.android.core.WebViewActivity
import javax.inject.Inject

class ServiceInfoActivity : BaseToolbarActivity(),Injectable{

    /**
     * Resolves to the class's simple name, "ServiceInfoActivity", fixed when the instance is
     * created.
     */
    override val screenName: String
        get() = simpleName
    private val simpleName: String = ServiceInfoActivity::class.java.simpleName
    /**
     * Only a starting value; onCreate overwrites it from EXTRA_SERVICE_TYPE before anything reads
     * it.
     */
    private var serviceType = ServiceType.FAVEPAY

    /**
     * Set in onCreate from extraIsFromWebView, false when the extra is absent; it changes which
     * analytics events fire and is handed to the view model.
     */
    private var fromWebView= false
    /**
     * These lateinit fields are all read during onCreate after super.onCreate returns, so
     * injection must be done by then; reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var analyticTracker: CompositeAnalyticTracker
    @Inject lateinit var appsflyerAnalyticTracker: AppsFlyerTracker
    @Inject lateinit var userManager: UserSession
    @Inject lateinit var stringProvider: TranslationHelper
    @Inject lateinit var userDataManager: UserDataManager
    @Inject lateinit var userAPI: AccountService
    @Inject lateinit var applicationDataManager: AppDataSource

    override val layoutResId = R.layout.activity_service_info

    /**
     * These getters repeat findViewById on every access, so they only find views once the content
     * layout is in place.
     */
    private val container get() = findViewById<ConstraintLayout>(R.id.container)
    private val rv_tips get() = findViewById<RecyclerView>(R.id.rv_tips)
    private val rv_instructions get() = findViewById<RecyclerView>(R.id.rv_instructions)

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        fromWebView = intent.getBooleanExtra(extraIsFromWebView, false)
        // A missing extra gives null and this cast throws, so every intent for this screen needs
        // the type; createIntent's plain branch always puts it.
        serviceType = intent.getSerializableExtra(EXTRA_SERVICE_TYPE) as ServiceType

            // This block requires userProfile and userSettings to already hold values, or get()
            // throws before the screen is built. The
            // FavePay and both activation types all report FavePayInfo. When opened from the web
            // view, they also report a btn_info click on the favepay page before the screen event.
            when (serviceType) {
                ServiceType.FAVEPAY ->
                    if(fromWebView){
                        AppUtils.Helpers.fillDefaultsAndReport(analyticTracker,ButtonName.btn_info, PageName.favepay,
                            partnerName = userDataManager.getUserProfile().get().partnerName,
                            outletName = userDataManager.getUserSettings().get().name)
                        analyticTracker.trackScreen(ScreenName.FavePayInfo,
                            companyName = userDataManager.getUserProfile().get().partnerName,
                            outletName = userDataManager.getUserSettings().get().name)

                    }else {
                        analyticTracker.trackScreen(ScreenName.FavePayInfo,
                            companyName = userDataManager.getUserProfile().get().partnerName,
                            outletName = userDataManager.getUserSettings().get().name)
                    }
                // DEALS and CASHBACK each report only their own screen event, whatever fromWebView
                // is.
                ServiceType.DEALS ->
                    analyticTracker.trackScreen(ScreenName.FaveDealsInfo,
                        companyName = userDataManager.getUserProfile().get().partnerName,
                        outletName = userDataManager.getUserSettings().get().name)
                ServiceType.CASHBACK ->
                    analyticTracker.trackScreen(ScreenName.FaveCashBackInfo,
                        companyName = userDataManager.getUserProfile().get().partnerName,
                        outletName = userDataManager.getUserSettings().get().name)
                ServiceType.ACTIVATE_FAVEPAY_FROM_CASHBACK -> if(fromWebView){
                    AppUtils.Helpers.fillDefaultsAndReport(analyticTracker,ButtonName.btn_info, PageName.favepay,
                        partnerName = userDataManager.getUserProfile().get().partnerName,
                        outletName = userDataManager.getUserSettings().get().name)
                    analyticTracker.trackScreen(ScreenName.FavePayInfo,
                        companyName = userDataManager.getUserProfile().get().partnerName,
                        outletName = userDataManager.getUserSettings().get().name)

                }else {
                    analyticTracker.trackScreen(ScreenName.FavePayInfo,
                        companyName = userDataManager.getUserProfile().get().partnerName,
                        outletName = userDataManager.getUserSettings().get().name)
                }
                ServiceType.ACTIVATE_FAVEPAY_FROM_OUTLET -> if(fromWebView){
                    AppUtils.Helpers.fillDefaultsAndReport(analyticTracker,ButtonName.btn_info, PageName.favepay,partnerName = userDataManager.getUserProfile().get().partnerName,
                        outletName = userDataManager.getUserSettings().get().name)
                    analyticTracker.trackScreen(ScreenName.FavePayInfo,
                        companyName = userDataManager.getUserProfile().get().partnerName,
                        outletName = userDataManager.getUserSettings().get().name)

                }else {
                    analyticTracker.trackScreen(ScreenName.FavePayInfo,
                        companyName = userDataManager.getUserProfile().get().partnerName,
                        outletName = userDataManager.getUserSettings().get().name)
                }
            }


        val viewModel = ServiceInfoViewModel(this,
            serviceType,
            userManager,
            userDataManager,
            userAPI,
            analyticTracker, appsflyerAnalyticTracker,
            stringProvider,
            applicationDataManager,fromWebView
        )
        // bind attaches a binding to the already inflated container; the !! turns a null result
        // into an immediate throw rather than a screen with no view model.
        val listState =
            DataBindingUtil.bind<ListScreenBinding>(container)
        listState!!.listState = viewModel

        // Being an expression, this when must name every ServiceType, so a new constant needs a
        // title here; both activation types reuse the FavePay title.
        val title = when (serviceType) {
            ServiceType.FAVEPAY -> stringProvider.getFormattedString(R.string.data_tab_favepay)
            ServiceType.CASHBACK-> stringProvider.getFormattedString(R.string.services_cashback)
            ServiceType.DEALS -> stringProvider.getFormattedString(R.string.services_deals)
            ServiceType.ACTIVATE_FAVEPAY_FROM_CASHBACK -> stringProvider.getFormattedString(R.string.data_tab_favepay)
            ServiceType.ACTIVATE_FAVEPAY_FROM_OUTLET -> stringProvider.getFormattedString(R.string.data_tab_favepay)
        }
        setToolbarTitle(title)

        // Shows a close icon in place of the up arrow; the safe call skips this when there is no
        // action bar.
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_close)
        }

        initTipsList()
        initInstructionsList()
    }

    /**
     * Each list gets a new adapter built with no data passed from here, laid out vertically in
     * normal order.
     */
    private fun initTipsList() {
        rv_tips.apply {
            adapter = TipsAdapter()
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Same setup as initTipsList, for the instructions list.
     */
    private fun initInstructionsList() {
        rv_instructions.apply {
            adapter = InstructionsAdapter()
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Enum constants are Serializable, which is what lets createIntent put the type into an extra
     * and onCreate read it with getSerializableExtra.
     */
    enum class ServiceType{ FAVEPAY, DEALS, CASHBACK, ACTIVATE_FAVEPAY_FROM_CASHBACK, ACTIVATE_FAVEPAY_FROM_OUTLET}
    companion object {

        /**
         * The class-name prefix keeps these keys apart from other extras, e.g.
         * "com.ixretro.android.ui.services.ServiceInfoActivity.EXTRA_TYPE".
         */
        val packagePrefix: String = ServiceInfoActivity::class.java.name + "."
        val EXTRA_SERVICE_TYPE: String = "${packagePrefix}EXTRA_TYPE"
        val extraIsFromWebView: String = "${packagePrefix}IS_FROM_WEB_VIEW"
        /**
         * Returns one of three intents, checked in order: a FavePay or Deals web view, a FavePay
         * web view for ineligible items, or this screen. Both managers must be non-null for either
         * web view; with either null, the result is always this screen.
         */
        fun createIntent(
            c: Context,
            serviceType: ServiceType,
            userDataManager: UserDataManager? = null,
            applicationDataManager: AppDataSource? = null,
            allowHtml:Boolean = false,
            fromWebView:Boolean? = true
        ): Intent {
            if (userDataManager != null && applicationDataManager != null) {
                when (serviceType) {
                    ServiceType.FAVEPAY -> {
                        // Like onCreate, this requires userProfile to hold a value.
                        if (userDataManager.getUserProfile().get().outlets.any{
                                it.hasFavePayment
                            })
                        {
                            return WebViewActivity.createIntent(c,
                                UrlBuilder.buildScreenUrl(userDataManager,applicationDataManager,AppScreen.VIEW_FAVEPAY))
                        }
                    }
                    // CASHBACK never redirects here and goes on to the check below.
                    ServiceType.CASHBACK->{
                    }
                    ServiceType.DEALS->{
                        // hasFaveDeals is compared with == true, so an outlet whose value is null
                        // counts as not offering Deals.
                        if (userDataManager.getUserProfile().get().outlets.any{
                                it.hasFaveDeals== true
                            })
                        {
                            return WebViewActivity.createIntent(c,
                                UrlBuilder.buildScreenUrl(userDataManager,applicationDataManager,AppScreen.VIEW_DEALS))
                        }
                    }
                    // The activation types never go to the web view from this block either.
                    else -> {
                    }
                }
            }

            // Runs for every type that did not return above, including DEALS and CASHBACK, and
            // always opens the FavePay screen; allItemsNotEligible is evaluated before allowHtml,
            // so it is called even when allowHtml is false.
            if(userDataManager != null && applicationDataManager != null &&
                AppUtils.Helpers.allItemsNotEligible(userDataManager) && allowHtml)
                return WebViewActivity.createIntent(c,
                    UrlBuilder.buildScreenUrl(userDataManager,applicationDataManager,AppScreen.VIEW_FAVEPAY))
            else {
                val intent = Intent(c, ServiceInfoActivity::class.java)
                intent.putExtra(EXTRA_SERVICE_TYPE, serviceType)
                // A null fromWebView is read back as false by getBooleanExtra in onCreate.
                intent.putExtra(extraIsFromWebView, fromWebView)
                return intent
            }
        }

        /**
         * launch defaults fromWebView to false, unlike createIntent's true, and never passes
         * allowHtml, so the ineligible-items web view is never chosen through launch.
         */
        fun launch(c: Context, serviceType: ServiceType,userDataManager: UserDataManager? = null,
                   applicationDataManager: AppDataSource? = null,fromWebView:Boolean? = false) = c.startActivity(
            createIntent(c, serviceType,userDataManager,applicationDataManager,fromWebView = fromWebView)
        )
    }

}
