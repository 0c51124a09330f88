/*
 * Drives the home dashboard screen. onViewCreated derives three flags from the user's settings and
 * profile and builds HomeRevenueViewModel with them. It binds that view model and a
 * NotificationBadgePresenter to their layouts, then wires the banner and review lists,
 * pull-to-refresh, the loader rotation and the event observer. onResume refreshes the badge and
 * starts loads for banners, revenue, ratings, feed summary and document links. It also picks a
 * greeting by hour. onResume depends on homeViewModel and headerViewModel, which are assigned only
 * in onViewCreated, so it relies on the lifecycle running onViewCreated first.
 */
package app.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics.event.ScreenName
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.DashboardBinding
import app.databinding.HeaderItemBinding
import app.ixretro.api.DocumentService
import app.ixretro.api.IxreTroBannerService
import app.ixretro.api.FeedService
import app.ixretro.api.ReviewService
import app.ixretro.api.RevenueService
import app.inject.Injectable
import app.main.fragment.listeners.NotificationBadgePresenter
import app.printing.BaseLayoutFragment
import com.ixretro.android.R
import java.util.Calendar
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class HomeFragment : BaseLayoutFragment(), Injectable {
  /**
   * Passed with !! to NotificationBadgePresenter. It is set to the class name here and never
   * changed in this class.
   */
  private var tag: String? = HomeFragment::class.java.name

  @LayoutRes
  private val layoutId = R.layout.fragment_home

  @Inject
  lateinit var mUserDataManager: UserDataManager

  @Inject
  lateinit var analyticTracker: CompositeAnalyticTracker

  @Inject
  lateinit var mRevenueAPI: RevenueService

  @Inject
  lateinit var mBannerAPI: IxreTroBannerService

  @Inject
  lateinit var mRatingsReviewAPI: ReviewService

  @Inject
  lateinit var appDataManager: AppDataSource

  @Inject
  lateinit var stringProvider: TranslationHelper

  @Inject
  lateinit var businessAPI: DocumentService

  @Inject
  lateinit var feedAPI: FeedService

  private lateinit var headerViewModel: NotificationBadgePresenter

  /**
   * hasRevenue, hasFlag and isAvailable are computed once in onViewCreated and handed to the
   * HomeRevenueViewModel constructor.
   */
  private var hasRevenue : Boolean = false

  private var hasFlag : Boolean = false

  private var isAvailable :Boolean = false

  lateinit var homeViewModel: HomeRevenueViewModel

  lateinit var rotateAnim : RotateAnimation

  override fun getLayoutResId(): Int? {
    return layoutId
  }

  override fun onResume() {
    super.onResume()

    analyticTracker.logScreen(ScreenName.Home, mUserDataManager.getUserProfile().get().partnerName,
        mUserDataManager.getUserSettings().get().name)
    headerViewModel.refreshBadge()
    homeViewModel.loadBanners()
    homeViewModel.loadRevenue()

    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    // Greeting by hour: hours 0–11 give morning, 12–17 give noon, and 18–23 give evening. For
    // example, 17:59 has hour 17, so it shows noon, while 18:00 shows evening.
    if (hour in 0..11) {
      homeViewModel.headerText.set(R.string.home_morning)
    }
    else if (hour in 12..17) {
      homeViewModel.headerText.set(R.string.home_noon)
    }
    else {
      homeViewModel.headerText.set(R.string.home_eve)
    }

    homeViewModel.loadRatings()
    homeViewModel.loadFeedSummary()

    // Fetches document links for the profile id on the io scheduler and delivers them on the main
    // thread. Results go to PairUpdateHandler and errors to HomeDataErrorHandler. The cast selects
    // the subscribe overload that takes an error handler. Each resume starts a new request.
    homeViewModel.businessAPI.getDocumentLinks(homeViewModel.userDataManager.getUserProfile().get().id)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PairUpdateHandler(homeViewModel),
        HomeDataErrorHandler(homeViewModel) as Action1<Throwable>)
    homeViewModel.updateCanShowFlag()
  }

  @SuppressLint("CheckResult")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)




    val outlet = mUserDataManager.getUserSettings().get()
    val company = mUserDataManager.getUserProfile().get()
    // For "data_all_outlets", hasFlag becomes true if any company outlet has hasFaveDeals == true;
    // otherwise it keeps its default of false. For example, outlets with [null, false, true] give
    // true. A specific outlet uses its own value, and null counts as false.
    if (outlet.name == "data_all_outlets")
    {
      if (company.outlets.firstOrNull {it.hasFaveDeals == true }!=null)
        hasFlag = company.outlets.firstOrNull {it.hasFaveDeals == true }!!.hasFaveDeals ?: false
    }
    else{
    hasFlag = outlet.hasFaveDeals ?: false
  }

    // Same rule as hasFlag, applied to hasFavePayment to get hasRevenue.
    if (outlet.name == "data_all_outlets")
    {
      if (company.outlets.firstOrNull {it.hasFavePayment == true }!=null)
        hasRevenue = company.outlets.firstOrNull {it.hasFavePayment == true }!!.hasFavePayment ?: false
    }
    else{
      hasRevenue = outlet.hasFavePayment ?: false
    }
   val value= company.hasFeed
    isAvailable = value


    homeViewModel = HomeRevenueViewModel(this, mUserDataManager, mRevenueAPI, mBannerAPI,
        mRatingsReviewAPI, appDataManager, analyticTracker, businessAPI, feedAPI, hasRevenue,hasFlag,isAvailable)

    // The bind call expects the view with id container to be a data-binding layout root. The !!
    // throws otherwise.
    DataBindingUtil.bind<DashboardBinding>(requireView().findViewById(R.id.container))!!.setViewModel(homeViewModel)

    requireView().findViewById<RecyclerView>(R.id.rv_banner)
        .adapter = BannerAdapter(analyticTracker, mUserDataManager)
    requireView().findViewById<RecyclerView>(R.id.rv_banner)
        .layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    requireView().findViewById<RecyclerView>(R.id.rv_reviews)
        .adapter = ReviewAdapter(mUserDataManager, appDataManager, analyticTracker)
    requireView().findViewById<RecyclerView>(R.id.rv_reviews)
        .layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    // Makes the banner list settle on one banner per swipe.
    val snapHelper = PagerSnapHelper()
    snapHelper.attachToRecyclerView(requireView().findViewById(R.id.rv_banner))

    headerViewModel = NotificationBadgePresenter(this, mUserDataManager, appDataManager, stringProvider, tag!!,
        analyticTracker)
    DataBindingUtil.bind<HeaderItemBinding>(requireView().findViewById(R.id.outlet_header))!!.setViewModel(headerViewModel)

    requireView().findViewById<SwipeRefreshLayout>(R.id.revenue_refresh)
        .setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.fave_pink))
    requireView().findViewById<SwipeRefreshLayout>(R.id.revenue_refresh)
        .setOnRefreshListener(HomeRefreshListener(this))

    // One full turn about the view's centre per 1000 ms, at constant speed, repeating forever.
    rotateAnim = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    rotateAnim.duration = 1000
    rotateAnim.interpolator = LinearInterpolator()
    rotateAnim.repeatCount = Animation.INFINITE

    // Each change of the view model's loadingState is passed to LoaderAnimationToggle.
    AppUtils.observeBoolean(homeViewModel.loadingState)
        .subscribe(LoaderAnimationToggle(this))

    // Observed with viewLifecycleOwner, so the observer is removed when the fragment's view is
    // destroyed.
    homeViewModel.eventBus
        .observe(viewLifecycleOwner, ProfileCompletionBinder(this))
  }

  companion object {
    const val INITIAL_FLAG = 0
  }
}
