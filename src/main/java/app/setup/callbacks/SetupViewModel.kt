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

@SuppressLint("CheckResult")
class SetupViewModel(context: Context,
                     userManager: UserSession,
                     userDataManager: UserDataManager,
                     applicationDataManager: AppDataSource,
                     setupAPI: BusinessSetupService,
                     analyticTracker: CompositeAnalyticTracker,
                     stringProvider: TranslationHelper,
                     appsflyerAnalyticTracker: AppsFlyerTracker) {

    @JvmField
    internal val context = context
    @JvmField
    internal val userManager = userManager
    @JvmField
    internal val userDataManager = userDataManager
    internal val applicationDataManager = applicationDataManager
    @JvmField
    internal val setupApi = setupAPI
    @JvmField
    internal val analyticTracker = analyticTracker
    @JvmField
    internal val stringProvider = stringProvider
    @JvmField
    internal val appsflyerAnalyticTracker = appsflyerAnalyticTracker
    @JvmField
    internal val isFormComplete = ObservableBoolean(false)
    @JvmField
    internal val buildingNote = ObservableField<String>()
    @JvmField internal val deliveryAddress = ObservableField<String>(userDataManager.getUserSettings().get().address)
    @JvmField
    internal val recipientName = ObservableField<String>()
    @JvmField
    internal val deliveryPhone = ObservableField<String>().also {
        // Country code of user's city is auto-filled
        AppUtils.setPhonePrefixDefault(it, AppUtils.cityToCountry(userDataManager)!!)
        // User's phone number is pre-fill after phone's prefix
        if (!userDataManager.getCurrentUser()?.get()?.phone.isNullOrEmpty()) {
            it.set("${it.get()}${userDataManager.getCurrentUser()?.get()?.phone?.replace(it.get()!!.trim(), "")}")
        }
    }

    @JvmField
    internal val isSingapore = AppUtils.cityToCountry(userDataManager) == Country.SG
    @JvmField
    internal val isMalaysia = AppUtils.cityToCountry(userDataManager) == Country.MY
    @JvmField
    internal val placeholderImage = AppUtils.buildBorderDrawable(DrawableFactory)

    @JvmField
    internal val eventBus = SingleLiveEvent<Any>()

    @JvmField
    internal val onStarterKitClick = {

        AppUtils.fillDefaultsAndReport(
                analyticTracker,
                ButtonName.btn_starter_kit,
                PageName.payment_setup3_starterkit,
                partnerName = userDataManager.getUserProfile().get().partnerName,
                outletName = userDataManager.getUserSettings().get().name
        )
        context.startActivity(Intent(context, StarterKitActivity::class.java))
    }

    init {

        val `address$` = AppUtils.observeStringField(deliveryAddress).startWith(deliveryAddress.get())
        val `recipientName$` = AppUtils.observeStringField(recipientName).startWith("")
        val `phone$` = AppUtils.observeStringField(deliveryPhone).startWith("")
        val `note$` = AppUtils.observeStringField(buildingNote).startWith("")

        Observable.combineLatest(`address$`, `recipientName$`, `phone$`, `note$`, StarterkitViewModelHolder(this))
                .subscribe(BooleanStateAction(this))
    }
}
