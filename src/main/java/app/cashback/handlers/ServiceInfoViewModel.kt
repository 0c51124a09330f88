/*
 * Prepares everything the service information screen shows for one ServiceType: contact and
 * call-to-action texts, tips, banner image, flags and the step-by-step instructions. Most values
 * are computed once in property initializers from the type, the eligibility helpers and the
 * country derived from the user data, so they stay fixed after construction. Instructions are the
 * exception. Deals steps are published right away in init, FavePay steps are published later when
 * a status request through the account service ends, and cashback gets none. That request works on
 * an io thread, delivers on the main thread, and passes one shared holder plus this model to three
 * action objects.
 */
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
import kotlin.jvm.internal.Ref
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class ServiceInfoViewModel(
        @JvmField
        val context: Context,
        @JvmField
        val type: ServiceType,
        @JvmField
        val userManager: UserSession,
        @JvmField
        val userDataManager: UserDataManager,
        @JvmField
        val userAPI: AccountService,
        @JvmField
        val analyticTracker: CompositeAnalyticTracker,
        @JvmField
        val appsflyerAnalyticTracker:AppsFlyerTracker,
        val stringProvider: TranslationHelper,
        @JvmField val applicationDataManager: AppDataSource,
        @JvmField
        val flag:Boolean?
) {
    @JvmField
    val contactText = when(type) {
        ServiceType.FAVEPAY,
        ServiceType.ACTIVATE_FAVEPAY_FROM_CASHBACK,
        ServiceType.ACTIVATE_FAVEPAY_FROM_OUTLET ->  stringProvider.getFormattedString(R.string.common_contact_favepay)
        else -> stringProvider.getFormattedString(R.string.common_contact_cashback)
    }

    /**
     * FavePay types count as not activated when the single-eligible check fails, deals never do,
     * and cashback does only when every item is ineligible.
     */
    val isNotActivated = when (type) {
        ServiceType.FAVEPAY,
        ServiceType.ACTIVATE_FAVEPAY_FROM_CASHBACK,
        ServiceType.ACTIVATE_FAVEPAY_FROM_OUTLET -> !(AppUtils.Helpers).isSingleEligibleItem(userDataManager)
        ServiceType.DEALS -> false
        ServiceType.CASHBACK -> (AppUtils.Helpers).allItemsNotEligible(userDataManager)
    }

    @JvmField
    val ctaText = when (type) {
        ServiceType.ACTIVATE_FAVEPAY_FROM_CASHBACK,
        ServiceType.FAVEPAY,
        ServiceType.ACTIVATE_FAVEPAY_FROM_OUTLET-> when {
            (AppUtils.Helpers).isSingleEligibleItem(userDataManager) -> stringProvider.getFormattedString(R.string.cta_activate_favepay)
            else -> stringProvider.getFormattedString(R.string.cta_contact_us)
        }
        ServiceType.DEALS -> stringProvider.getFormattedString(R.string.cta_interested)
        ServiceType.CASHBACK -> when {
            (AppUtils.Helpers).hasAnyEligibleItem(userDataManager) -> stringProvider.getFormattedString(R.string.cta_cashback)
            else -> stringProvider.getFormattedString(R.string.cta_contact_us)
        }
    }

    /**
     * For FavePay types in countries other than MY or SG, the fourth entry is null and
     * filterNotNull drops it. For example, a user mapped to ID sees tips 1 to 3.
     */
    @JvmField
    val tips = when (type) {
        ServiceType.DEALS -> listOf(
                stringProvider.getFormattedString(R.string.service_info_favedeal_tips_1),
                stringProvider.getFormattedString(R.string.service_info_favedeal_tips_2),
                stringProvider.getFormattedString(R.string.service_info_favedeal_tips_3))
        ServiceType.CASHBACK -> listOf(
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
     * Only the FavePay types branch on country: MY and SG get the standard banner, and every other
     * country gets the alternate one.
     */
    @DrawableRes
    @JvmField
    val bannerResId = when (type) {
        ServiceType.DEALS -> R.drawable.img_banner_favedeals_large
        ServiceType.CASHBACK -> R.drawable.banner_feature_cashback_enlarged
        else -> if((AppUtils.Helpers).cityToCountry(userDataManager) == Country.MY
                || (AppUtils.Helpers).cityToCountry(userDataManager) == Country.SG)
            R.drawable.img_banner_favepay else R.drawable.img_banner_favepay_id
    }

    @JvmField
    val showBannerTitle = when (type) {
        ServiceType.FAVEPAY,
        ServiceType.ACTIVATE_FAVEPAY_FROM_CASHBACK,
        ServiceType.ACTIVATE_FAVEPAY_FROM_OUTLET,
        ServiceType.DEALS -> true
        ServiceType.CASHBACK -> false
    }

    @JvmField
    val isCashbackType = when (type) {
        ServiceType.FAVEPAY,
        ServiceType.ACTIVATE_FAVEPAY_FROM_CASHBACK,
        ServiceType.ACTIVATE_FAVEPAY_FROM_OUTLET,ServiceType.DEALS -> false
        ServiceType.CASHBACK -> true
    }

    @JvmField val icon = (AppUtils.Helpers).buildBorderDrawable(DrawableFactory)

    /**
     * This stays null until something sets it. It is never set for CASHBACK; FavePay types set it
     * when the status request ends.
     */
    @JvmField
    var instructions = ObservableField<List<ServiceInstruction>>()

    /**
     * Picks the step texts for each type, but only the deals branch fills images. For every other
     * type images stays null, so the publish block at the end runs only for deals.
     */
    init {
        var images: TypedArray? = null
        val items = when (type) {
            ServiceType.DEALS -> {
                images = context.resources.obtainTypedArray(R.array.service_deal_instrucs_img)
                arrayOf(
                        stringProvider.getFormattedString(R.string.service_info_favedeal_how_1),
                        stringProvider.getFormattedString(R.string.service_info_favedeal_how_2),
                        stringProvider.getFormattedString(R.string.service_info_favedeal_how_3))
            }
            ServiceType.CASHBACK ->
                null

            ServiceType.FAVEPAY,
            ServiceType.ACTIVATE_FAVEPAY_FROM_CASHBACK,
            ServiceType.ACTIVATE_FAVEPAY_FROM_OUTLET -> {
                val howSteps = arrayOf(
                        stringProvider.getFormattedString(R.string.service_info_favepay_how_1),
                        stringProvider.getFormattedString(R.string.service_info_favepay_how_2),
                        stringProvider.getFormattedString(R.string.service_info_favepay_how_3),
                        stringProvider.getFormattedString(R.string.service_info_favepay_how_4),
                        stringProvider.getFormattedString(R.string.service_info_favepay_how_5))

                // Holds the step images picked by the status request: the RPP QR set, or the
                // default set when the request fails. Once the request ends, either way, the
                // steps are published with those images.
                val imageHolder = Ref.ObjectRef<TypedArray>()
                // doAfterTerminate runs after the success or error action has been delivered, so
                // one of them has already filled the holder when LoadInstructionImagesAction reads
                // it.
                userAPI.getRppQrEnabled()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(LoadInstructionImagesAction(imageHolder, howSteps, this))
                        .subscribe(
                                ObtainInstructionImagesAction(imageHolder, this),
                                ResetInstructionImagesAction(imageHolder, this) as Action1<Throwable>)

                // Returned as items. Because images stays null on this path, init doesn't publish
                // these steps itself and leaves that to the request's completion.
                howSteps
            }
        }

        if(images != null) {
            // items can't be null here, since only the deals branch sets images and that branch
            // also returns its texts. getResourceId(index, 0) yields 0 where the array has no
            // resource: three texts with a two-entry array leave the third step with image id 0.
            this.instructions.set(items!!.mapIndexed { index, string ->
                ServiceInstruction(
                        images.getResourceId(index, 0),
                        string
                )
            })
            // mapIndexed on an array reads every image eagerly, so recycling after it leaves the
            // published list intact.
            images.recycle()
        }
    }
}
