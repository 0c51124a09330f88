/*
 * Backs the deal setup form. It feeds the category and location indexes through DealFormValidator
 * to DealEnabledUpdater, and loads the category and city lists for the user's country. That load
 * shares one progress dialog across DealDataCombiner, DealSelectionHandler and
 * DealRequestErrorHandler. submitAction sends the form to submitDealSetupRequest and creates a
 * fresh dialog on each call.
 */
package app.deal.submit

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.analytics.tracker.AppsFlyerTracker
import app.analytics.tracker.CompositeAnalyticTracker
import app.analytics.tracker.AppUtils.Helpers.cityToCountry
import app.analytics.tracker.AppUtils.Helpers.createProgressDialog
import app.analytics.tracker.AppUtils.Helpers.observeIntField
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.data.UserSession
import app.ixretro.api.AccountService
import app.ixretro.api.BusinessSetupService
import app.model.CategoryResponse
import app.request.SetupDealsRequest
import com.ixretro.android.R
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class DealsSetupPresenter(@JvmField val context: Context,
                          @JvmField val userManager: UserSession, @JvmField val userDataManager: UserDataManager,
                          userAPI: AccountService,
                          val setupAPI: BusinessSetupService,
                          @JvmField val analyticTracker: CompositeAnalyticTracker,
                          @JvmField val stringProvider: TranslationHelper,
                          val applicationDataManager: AppDataSource,
                          @JvmField val appsflyerAnalyticTracker: AppsFlyerTracker) {

    @JvmField
    val categoryTitleId = R.string.setup_deal_business_category
    @JvmField
    val locationTitleId = R.string.setup_deal_business_location
    @JvmField
    val continueTitleId = R.string.cta_continue

    /**
     * Starts at -1, which is no valid list index. Assigning a new ObservableInt to this var would
     * leave the init subscription watching the old object.
     */
    @JvmField
    var selectedCategoryIndex = ObservableInt(-1)
    @JvmField
    var selectedLocationIndex = ObservableInt(0)
    @JvmField
    val additionalDetails = ObservableField("")
    @JvmField
    val isFormValid = ObservableBoolean(false)
    @JvmField
    val categories = ObservableArrayList<String>()
    @JvmField val cities = ObservableArrayList<String>()
    @JvmField
    var dealsSetupData: CategoryResponse? = null
    @JvmField
    val submitAction: () -> Unit

    init {
        // Written with its full package because the imported Observable is the rx one used for the
        // network calls. combineLatest emits only after both index sources have emitted once.
        io.reactivex.Observable.combineLatest(
            observeIntField(selectedCategoryIndex),
            observeIntField(selectedLocationIndex).defaultIfEmpty(0),
            DealFormValidator(this))
            .subscribe(DealEnabledUpdater(this))

        val dialog = createProgressDialog(context)
        val country = cityToCountry(userDataManager)
        // With no country, neither list is requested, nothing in this block fills the lists, and
        // the dialog above goes to no handler.
        country?.let {
            // Categories are looked up by the country slug and cities by the country code. Both
            // arrive on the main thread, where DealDataCombiner fills the lists the views show.
            val categoriesResponse = userAPI.getCategories(it.slug).observeOn(AndroidSchedulers.mainThread())
            val citiesResponse = userAPI.getCities(it.code).observeOn(AndroidSchedulers.mainThread())

            val net = Observable.zip(
                categoriesResponse, citiesResponse,
                DealDataCombiner(this)
            )

            // subscribeOn makes zip subscribe to both requests on the io scheduler; zip then pairs
            // the first categories response with the first cities response.
            net.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    DealSelectionHandler(dialog, this),
                    DealRequestErrorHandler(dialog, this) as Action1<Throwable>
                )
        }

        // Reads the indexes and details at call time. It needs loaded dealsSetupData, a category
        // index inside its categories and a location index inside cities, or the lookups throw.
        // For example, category index 2 sends the name of the third category.
        submitAction = {
            val newDialog = createProgressDialog(context)
            setupAPI.submitDealSetupRequest(SetupDealsRequest(
                userDataManager.getUserProfile().get().id,
                dealsSetupData!!.categories[selectedCategoryIndex.get()].name,
                cities[selectedLocationIndex.get()],
                additionalDetails.get()!!
            ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(DealProgressShower(newDialog))
                .subscribe(
                    DealSubmitSuccessHandler(this, newDialog),
                    DealSubmitErrorHandler(newDialog, this) as Action1<Throwable>
                )
        }

    }
}
