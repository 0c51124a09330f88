package app.cashback.handlers

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableField
import app.analytics.tracker.AppUtils
import app.analytics.tracker.AppsFlyerTracker
import app.analytics.tracker.CompositeAnalyticTracker
import app.common.DrawableFactory
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.data.UserSession
import app.ixretro.api.AccountService
import app.model.Country
import app.model.ServiceInstruction
import com.ixretro.android.R
import com.ixretro.android.ui.services.ServiceInfoActivity.ServiceType
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * All text, banners and tips are derived from type once, at construction. Only instructions
 * changes later, from init or from the status request.
 */
class ServiceInfoViewModel(
        val context: Context,
        val type: ServiceType,
        val userManager: UserSession,
        val userDataManager: UserDataManager,
        val userAPI: AccountService,
        val analyticTracker: CompositeAnalyticTracker,
        val appsflyerAnalyticTracker:AppsFlyerTracker,
        val stringProvider: TranslationHelper,
        val applicationDataManager: AppDataSource,
        val flag:Boolean?
) {
    val contactText = when(type) {
        ServiceType.FavePayError,
        ServiceType.FavePayActive,
        ServiceType.FavePayInactive ->  stringProvider.getFormattedString(R.string.common_contact_favepay)
        else -> stringProvider.getFormattedString(R.string.common_contact_cashback)
    }

    /**
     * This when has no else branch, so adding a ServiceType value needs new branches here, in
     * ctaText, showBannerTitle, isCashbackType and the init block.
     */
    val isNotActivated = when (type) {
        ServiceType.FavePayError,
        ServiceType.FavePayActive,
        ServiceType.FavePayInactive -> !(AppUtils.Helpers).isSingleEligibleItem(userDataManager)
        // The deals screen never shows the not-activated state.
        ServiceType.FaveDealsInactive -> false
        ServiceType.CashbackInactive -> !(AppUtils.Helpers).allItemsNotEligible(userDataManager)
    }

    val ctaText = when (type) {
        ServiceType.FavePayActive,
        ServiceType.FavePayError,
        ServiceType.FavePayInactive-> when {
            (AppUtils.Helpers).isSingleEligibleItem(userDataManager) -> stringProvider.getFormattedString(R.string.cta_activate_favepay)
            else -> stringProvider.getFormattedString(R.string.cta_contact_us)
        }
        ServiceType.FaveDealsInactive -> stringProvider.getFormattedString(R.string.cta_interested)
        ServiceType.CashbackInactive -> when {
            (AppUtils.Helpers).hasAnyEligibleItem(userDataManager) -> stringProvider.getFormattedString(R.string.cta_cashback)
            else -> stringProvider.getFormattedString(R.string.cta_contact_us)
        }
    }

    /**
     * filterNotNull drops the null fourth entry, so FavePay types show four tips in MY or SG and
     * three everywhere else.
     */
    val tips = when (type) {
        ServiceType.FaveDealsInactive -> listOf(
                stringProvider.getFormattedString(R.string.service_info_favedeal_tips_1),
                stringProvider.getFormattedString(R.string.service_info_favedeal_tips_2),
                stringProvider.getFormattedString(R.string.service_info_favedeal_tips_3))
        ServiceType.CashbackInactive -> listOf(
                stringProvider.getFormattedString(R.string.service_info_cashback_tips_1),
                stringProvider.getFormattedString(R.string.service_info_cashback_tips_2),
                stringProvider.getFormattedString(R.string.service_info_cashback_tips_3))
        else -> listOf(
                stringProvider.getFormattedString(R.string.service_info_favepay_tips_1),
                stringProvider.getFormattedString(R.string.service_info_favepay_tips_2),
                stringProvider.getFormattedString(R.string.service_info_favepay_tips_3),
                // Tip 4 only applies to MY and SG
                if((AppUtils.Helpers).cityToCountry(userDataManager)==Country.MY) stringProvider.getFormattedString(R.string.service_info_favepay_tips_4)
                else if((AppUtils.Helpers).cityToCountry(userDataManager)==Country.SG) stringProvider.getFormattedString(R.string.service_info_favepay_tips_4)  else null
        )
    }.filterNotNull()

    /**
     * Every country other than MY and SG, ID included, gets the _id banner.
     */
    @DrawableRes
    val bannerResId = when (type) {
        ServiceType.FaveDealsInactive -> R.drawable.img_banner_favedeals_large
        ServiceType.CashbackInactive -> R.drawable.banner_feature_cashback_enlarged
        else -> if((AppUtils.Helpers).cityToCountry(userDataManager) == Country.MY
                || (AppUtils.Helpers).cityToCountry(userDataManager) == Country.SG)
            R.drawable.img_banner_favepay else R.drawable.img_banner_favepay_id
    }

    val showBannerTitle = when (type) {
        ServiceType.FavePayError,
        ServiceType.FavePayActive,
        ServiceType.FavePayInactive,
        ServiceType.FaveDealsInactive -> true
        ServiceType.CashbackInactive -> false
    }

    val isCashbackType = when (type) {
        ServiceType.FavePayError,
        ServiceType.FavePayActive,
        ServiceType.FavePayInactive,ServiceType.FaveDealsInactive -> false
        ServiceType.CashbackInactive -> true
    }

    val icon = (AppUtils.Helpers).buildBorderDrawable(DrawableFactory.instance)

    /**
     * This stays null until something sets it. It is never set for CashbackInactive, or for
     * FavePay types whose request fails or completes without a value.
     */
    var instructions = ObservableField<List<ServiceInstruction>>()

    init {
        // Only the deals branch assigns images, so only deals instructions are set synchronously
        // below.
        var images: TypedArray? = null
        val items = when (type) {
            ServiceType.FaveDealsInactive -> {
                images = context.resources.obtainTypedArray(R.array.service_deal_instrucs_img)
                arrayOf(
                        stringProvider.getFormattedString(R.string.service_info_favedeal_how_1),
                        stringProvider.getFormattedString(R.string.service_info_favedeal_how_2),
                        stringProvider.getFormattedString(R.string.service_info_favedeal_how_3))
            }
            // Cashback has no steps, so items stays null and images stays null.
            ServiceType.CashbackInactive ->
                null

            ServiceType.FavePayError,
            ServiceType.FavePayActive,
            ServiceType.FavePayInactive -> {
                val howSteps = arrayOf(
                        stringProvider.getFormattedString(R.string.service_info_favepay_how_1),
                        stringProvider.getFormattedString(R.string.service_info_favepay_how_2),
                        stringProvider.getFormattedString(R.string.service_info_favepay_how_3),
                        stringProvider.getFormattedString(R.string.service_info_favepay_how_4),
                        stringProvider.getFormattedString(R.string.service_info_favepay_how_5))

                // Holds the last value emitted by the status request
                var rppResponse: Any? = null
                // FavePay steps are published only when the request completes after emitting a
                // non-null value. An error shows a dialog and leaves instructions unset.
                userAPI.getRppQrEnabled()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { rppResponse = it },
                                { ErrorHandler(this).invoke(it.message ?: "") },
                                {
                                    if (rppResponse != null) {
                                        // Image id 0 means these steps carry no image resource.
                                        instructions.set(howSteps.map { step -> ServiceInstruction(0, step) })
                                    }
                                })

                // This is returned as the when value, but the images check below skips it because
                // images is null in this branch.
                howSteps
            }
        }

        // items is non-null here, because images is assigned only together with the deals array.
        if(images != null) {
            // Step i pairs with entry i of the typed array, and getResourceId falls back to 0 for
            // an entry that is missing or not a resource.
            this.instructions.set(items!!.mapIndexed { index, string ->
                ServiceInstruction(
                        images.getResourceId(index, 0),
                        string
                )
            })
            // The TypedArray must be recycled, and only after every index has been read.
            images.recycle()
        }
    }
}
