package app.setup.callbacks

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.analytics.tracker.AppUtils
import app.analytics.tracker.AppsFlyerTracker
import app.analytics.tracker.CompositeAnalyticTracker
import analytics.event.ButtonName
import analytics.event.PageName
import app.common.DrawableFactory
import app.common.SingleLiveEvent
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.data.UserSession
import app.ixretro.api.BusinessSetupService
import app.model.Company
import app.model.Country
import app.model.Outlet
import app.model.User
import com.ixretro.android.ui.setup.StarterKitActivity
import io.reactivex.Observable
import k.g.a.a.e_2

@SuppressLint("CheckResult")
class SetupViewModel(context: Context,
                     userManager: UserSession,
                     userDataManager: UserDataManager,
                     applicationDataManager: AppDataSource,
                     setupAPI: BusinessSetupService,
                     analyticTracker: CompositeAnalyticTracker,
                     stringProvider: TranslationHelper,
                     appsflyerAnalyticTracker: AppsFlyerTracker) {

    internal val context = context
    internal val userManager = userManager
    internal val userDataManager = userDataManager
    internal val applicationDataManager = applicationDataManager
    internal val setupApi = setupAPI
    internal val analyticTracker = analyticTracker
    internal val stringProvider = stringProvider
    internal val appsflyerAnalyticTracker = appsflyerAnalyticTracker
    internal val isLoading = ObservableBoolean(false)
    internal val buildingNote = ObservableField<String>()
    internal val userName = ObservableField<String>((userDataManager.userSettings as e_2<Outlet>).b().address)
    internal val deliveryAddress = ObservableField<String>()
    internal val deliveryPhone = ObservableField<String>().also {
        // Country code of user's city is auto-filled
        AppUtils.setPhonePrefixDefault(it, AppUtils.cityToCountry(userDataManager)!!)
        // User's phone number is pre-fill after phone's prefix
        if (!(userDataManager.currentUser as e_2<User>?)?.b()?.phone.isNullOrEmpty()) {
            it.set("${it.get()}${(userDataManager.currentUser as e_2<User>?)?.b()?.phone?.replace(it.get()!!.trim(), "")}")
        }
    }

    internal val isSingapore = AppUtils.cityToCountry(userDataManager) == Country.SG
    internal val isMalaysia = AppUtils.cityToCountry(userDataManager) == Country.MY
    internal val placeholderImage = AppUtils.buildBorderDrawable(DrawableFactory)

    internal val eventBus = SingleLiveEvent<Any>()

    internal val onStarterKitClick = {

        AppUtils.fillDefaultsAndReport(
                analyticTracker,
                ButtonName.btn_starter_kit,
                PageName.payment_setup3_starterkit,
                partnerName = (userDataManager.userProfile as e_2<Company>).b().partnerName,
                outletName = (userDataManager.userSettings as e_2<Outlet>).b().name
        )
        context.startActivity(Intent(context, StarterKitActivity::class.java))
    }

    init {

        val `userName$` = AppUtils.observeStringField(userName).startWith(userName.get())
        val `address$` = AppUtils.observeStringField(deliveryAddress).startWith("")
        val `phone$` = AppUtils.observeStringField(deliveryPhone).startWith("")
        val `note$` = AppUtils.observeStringField(buildingNote).startWith("")

        Observable.combineLatest(`userName$`, `address$`, `phone$`, `note$`, StarterkitViewModelHolder(this))
                .subscribe(BooleanStateAction(this))
    }
}
