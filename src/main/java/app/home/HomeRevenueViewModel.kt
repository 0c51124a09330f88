/*
 * Backs the home screen's revenue, ratings, banner and payment sections with data-binding
 * observables that layouts read and that the load methods and their result handlers update. Each
 * load method reads the current profile or settings from UserDataManager. It runs its service
 * request on the io scheduler and hands the result to a handler built with this view model on the
 * main thread. The revenue flow first shows the loading texts and later switches to an empty or a
 * filled state through setRevenueState. Click methods log an analytics tap, then open an activity
 * chosen from the current outlet settings.
 */
package app.home

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.common.AppScreen
import app.common.DrawableFactory
import app.common.SingleLiveEvent
import app.common.UrlBuilder
import app.data.AppDataSource
import app.data.UserDataManager
import app.ixretro.api.DocumentService
import app.ixretro.api.IxreTroBannerService
import app.ixretro.api.FeedService
import app.ixretro.api.ReviewService
import app.ixretro.api.RevenueService
import app.model.BannerResponse
import app.model.Country
import app.model.OnboardingStatus
import app.model.RatingsReview
import app.printing.BaseLayoutFragment
import analytics.event.ButtonName
import analytics.event.HomeSection
import analytics.event.PageName
import com.ixretro.android.R
import com.ixretro.android.core.WebViewActivity
import com.ixretro.android.ui.account.outlet.OutletsActivity
import com.ixretro.android.ui.eltavel.EltaVelActivity
import com.ixretro.android.ui.home.receivepayment.SharePaymentActivity
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class HomeRevenueViewModel(
        val fragment: BaseLayoutFragment,
        val userDataManager: UserDataManager,
        private val mRevenueAPI: RevenueService,
        private val mBannerAPI: IxreTroBannerService,
        private val mRatingsReviewAPI: ReviewService,
        val applicationDataManager: AppDataSource,
        val analyticTracker: CompositeAnalyticTracker,
        val businessAPI: DocumentService,
        private val mFeedAPI: FeedService,
        showRevenue: Boolean,
        showRatings: Boolean,
        showBanners: Boolean
) {
    val selectedIndex = ObservableInt()
    /**
     * Set in init to a one-element array that holds the current user's city currency as text.
     */
    val outletIds: Array<String>

    val revenueTotal = ObservableField<String>()
    val revenueSubtitle = ObservableField<String>()
    val emptyState = ObservableBoolean(false)
    val loadingState = ObservableBoolean(false)
    /**
     * Both start as the loading texts. loadRevenue restores them on every request because
     * setRevenueState swaps the title to the empty-state text.
     */
    val emptyTitle = ObservableInt(R.string.home_loading_state_revenue_title)
    val emptyDescription = ObservableInt(R.string.home_loading_state_revenue_desc)
    val headerText = ObservableInt()
    val revenueCaptionKey = ObservableInt(R.string.home_revenue_caption)
    val statusTextKey = ObservableInt(R.string.home_payment_status)
    val flagTextKey = ObservableInt(R.string.home_payment_active)
    val activeStatus = ObservableField<String>()
    val ratingsReview = ObservableField<RatingsReview>()
    val hasRevenue = ObservableBoolean(false)
    val hasRatings = ObservableBoolean(false)
    val banners = ObservableField<BannerResponse>()
    val hasBanners = ObservableBoolean(false)
    val reviewCountText = ObservableField<String>()

    // Fixed for the life of the screen: revenue and receive payment follow the first flag, the
    // transactions row the second.
    val showRevenue = ObservableBoolean(showRevenue)
    val showTransactions = ObservableBoolean(showRatings)
    val showReceivePayment = ObservableBoolean(showRevenue)

    val ratingsSummary = ObservableField<String>()
    val activeSummary = ObservableField<String>()

    /**
     * Each is created once in init and shared by every view bound to it. The promo and active
     * backgrounds are built from identical arguments.
     */
    val promoBackground: GradientDrawable
    val activeBackground: GradientDrawable
    val pinkBackground: GradientDrawable
    val greenBackground: GradientDrawable

    val canShowFlag = ObservableBoolean(false)
    val eventBus = SingleLiveEvent<Pair<Boolean, String>>()

    init {
        // Construction throws when getCurrentUser returns null, because of the !!.
        val user = userDataManager.getCurrentUser()!!.get()
        val currency = user.city?.currency

        outletIds = arrayOf(currency.toString())

        val stylePromo = 0
        promoBackground = DrawableFactory.createRoundedDrawable(stylePromo, R.dimen.size_5, R.dimen.size_1, R.color.mid_green, R.color.transparent)

        val styleActive = 0
        activeBackground = DrawableFactory.createRoundedDrawable(styleActive, R.dimen.size_5, R.dimen.size_1, R.color.mid_green, R.color.transparent)

        val stylePink = 0
        pinkBackground = DrawableFactory.createRoundedDrawable(stylePink, R.dimen.size_4, R.dimen.size_0, R.color.fave_pink, R.color.fave_pink)

        val styleGreen = 0
        greenBackground = DrawableFactory.createRoundedDrawable(styleGreen, R.dimen.size_5, R.dimen.size_1, R.color.mid_green, R.color.positive_green)
    }

    /**
     * Decides by country whether the payment flag may show. SG uses hasFavePayment of the selected
     * settings. MY uses canReceivePayment of the selected settings; when the settings id is 0 it
     * instead checks whether any outlet in the profile can receive payment, which is false for a
     * profile with no outlets. Every other country shows the flag.
     */
    fun updateCanShowFlag() {
        val country = AppUtils.Helpers.cityToCountry(userDataManager)

        when {
            country === Country.SG -> {
                val userSettings = userDataManager.getUserSettings().get()
                canShowFlag.set(userSettings.hasFavePayment)
            }
            AppUtils.Helpers.cityToCountry(userDataManager) === Country.MY -> {
                val userSettings = userDataManager.getUserSettings().get()
                if (userSettings.id == 0) {
                    val companyProfile = userDataManager.getUserProfile().get()
                    val anyCanReceivePayment = companyProfile.outlets.any { t -> t.canReceivePayment }
                    canShowFlag.set(anyCanReceivePayment)
                } else {
                    canShowFlag.set(userSettings.canReceivePayment)
                }
            }
            else -> {
                canShowFlag.set(true)
            }
        }
    }

    fun loadBanners() {
        val profile = userDataManager.getUserProfile().get()
        // The request runs on io. ListUpdateHandler or HomeLoadErrorHandler receives the outcome
        // on the main thread.
        mBannerAPI.getBanners(profile.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ListUpdateHandler(this), HomeLoadErrorHandler(this) as Action1<Throwable>)
    }

    fun loadFeedSummary() {
        val profile = userDataManager.getUserProfile().get()
        // Sends the profile id with the fixed "active" argument. ResultCountHandler or
        // HomeSyncErrorHandler receives the outcome on the main thread.
        mFeedAPI.getFeed(profile.id, "active")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultCountHandler(this), HomeSyncErrorHandler(this) as Action1<Throwable>)
    }

    fun loadRatings() {
        val profile = userDataManager.getUserProfile().get()
        // The review summary for the profile goes to TotalsUpdateHandler, and failures go to
        // HomeRetryErrorHandler.
        mRatingsReviewAPI.getReviewSummary(profile.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TotalsUpdateHandler(this), HomeRetryErrorHandler(this) as Action1<Throwable>)
    }

    /**
     * Requests the merchant-declaration (RPP) document links; PairUpdateHandler posts the result
     * on eventBus for the profile banner.
     */
    fun loadRppDocument() {
        val profile = userDataManager.getUserProfile().get()
        businessAPI.getDocumentLinks(profile.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PairUpdateHandler(this), HomeDataErrorHandler(this) as Action1<Throwable>)
    }

    fun loadRevenue() {
        // Shows loading and hides the empty state before the request. The empty texts are reset so
        // a title left by an earlier empty result does not linger.
        loadingState.set(true)
        emptyState.set(false)
        emptyTitle.set(R.string.home_loading_state_revenue_title)
        emptyDescription.set(R.string.home_loading_state_revenue_desc)


        val profile = userDataManager.getUserProfile().get()
        val ids = ArrayList<Int>()

        val userSettings = userDataManager.getUserSettings().get()
        // A non-zero settings id limits the summary to that one outlet. With 0, every profile
        // outlet is sent; for example, outlets 12 and 34 become "12,34".
        if (userSettings.id != 0) {
            ids.add(userSettings.id)
        } else {
            profile.outlets.forEach { ids.add(it.id) }
        }

        val uniqueId = profile.id
        // The city slug is sent as the currency argument. The !! throws when the user or the city
        // slug is missing.
        val currency = userDataManager.getCurrentUser()?.get()?.city?.slug!!

        mRevenueAPI.getRevenueSummary(ids.joinToString(","), uniqueId, currency, true, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AccountStatusHandler(this), HomeRefreshErrorHandler(this) as Action1<Throwable>)
    }

    /**
     * When empty, only the title switches. The description keeps its last value, normally the
     * loading text set by loadRevenue, and the total and subtitle are left as they were.
     */
    fun setRevenueState(empty: Boolean, title: String?, description: String?) {
        // A non-empty result clears the empty flag before showing the values, so a previous empty
        // state is replaced. Neither branch changes loadingState.
        if (!empty) {
            emptyState.set(false)
            revenueTotal.set(title)
            revenueSubtitle.set(description)
        } else {
            emptyState.set(true)
            emptyTitle.set(R.string.home_empty_state_revenue_title)
        }
    }

    /**
     * Reports the tap first, then routes on the current settings. Settings id 0 opens the outlet
     * list. Settings with hasFavePayment and at least one QR code open payment sharing. Otherwise
     * onboarding opens only when eligibility is not COMPLETED, so a completed outlet that lacks
     * either condition gets no navigation.
     */
    fun onReceivePaymentClicked(view: View) {
        val profile = userDataManager.getUserProfile().get()
        val userSettings = userDataManager.getUserSettings().get()
        AppUtils.Helpers.fillDefaultsAndReport(analyticTracker,
                ButtonName.btn_outlet_receive_payment,
                PageName.home,
                null,
                profile.partnerName,
                userSettings.name)

        if (userSettings.id == 0) {
            OutletsActivity.start(view.context, 0, false)
        } else if (userSettings.hasFavePayment && !userSettings.qrCodes.isEmpty()) {
            val userSettings1 = userDataManager.getUserSettings().get()
            SharePaymentActivity.start(view.context, userSettings1)
        } else {
            val resolveEligibility = AppUtils.Helpers.resolveEligibility(userDataManager, userSettings.id)

            if (resolveEligibility !== OnboardingStatus.COMPLETED) {
                EltaVelActivity.start(view.context, userSettings.id, false)
            }
        }
    }

    /**
     * Logs the tap under the customer engagement section, then opens the reply-review screen URL
     * in a web view flagged as a review page. requireActivity throws if the fragment is not
     * attached.
     */
    fun onReplyReviewsClicked(view: View) {

        val profile = userDataManager.getUserProfile().get()
        val userSettings = userDataManager.getUserSettings().get()

        analyticTracker.logTap(ButtonName.btn_reviews_all,
                PageName.home,
                HomeSection.customer_engagement,
                profile.partnerName,
                userSettings.name)

        val url = UrlBuilder.buildScreenUrl(userDataManager, applicationDataManager, AppScreen.REPLY_REVIEW)
        WebViewActivity.start(fragment.requireActivity(), url, isReviewPage = true)
    }

}
