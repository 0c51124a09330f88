package cashback

import android.content.Context
import android.graphics.drawable.Drawable
import com.ixretro.android.R
import app.analytics.tracker.AppUtils
import app.common.DrawableFactory
import app.data.TranslationHelper
import app.data.UserDataManager
import app.model.Outlet

/**
 * Every value is computed once, at construction, from the profile. Later profile changes need a
 * new instance.
 */
class CashbackSummary(
    val context: Context,
    private val userDataManager: UserDataManager,
    stringProvider: TranslationHelper
) {

    /**
     * all() is true on an empty outlet list. An outlet with null outletDetails counts as having
     * cashback.
     */
    val hasNoCashback: Boolean = userDataManager.userProfile.b().outlets.all { it.outletDetails?.cashbackRate == 0 }

    /**
     * True when no outlet has hasFavePayment, which includes having no outlets at all.
     */
    val hasActiveOutlets: Boolean = userDataManager.userProfile.b().outlets.all { !it.hasFavePayment }

    val isFavePay: Boolean = AppUtils.Helpers.hasAnyEligibleItem(userDataManager)

    val background: Drawable = this.backgroundDrawable()

    /**
     * Keeps outlets whose rate is not 0, including those with null outletDetails.
     */
    val activeOutlets: List<Outlet> = userDataManager.userProfile.b().outlets.filter { it.outletDetails?.cashbackRate != 0 }

    val ctaTextRes: Int = if (hasActiveOutlets) {
        if (AppUtils.Helpers.allItemsNotEligible(userDataManager) && userDataManager.userProfile.b().outlets.size == 1) {
            R.string.cta_activate_favepay
        } else {
            R.string.cta_contact_us
        }
    } else {
        R.string.cashback_set_up_
    }

    /**
     * Picks the FavePay description exactly when ctaTextRes is cta_contact_us.
     */
    val emptyStateDescRes: Int = if (hasActiveOutlets && (!AppUtils.Helpers.allItemsNotEligible(userDataManager) || (userDataManager.userProfile.b().outlets.size != 1))) {
        R.string.cashback_empty_state_favepay_desc
    } else {
        R.string.cashback_empty_state_cashback_desc
    }

    /**
     * The pressed and normal states use the same green fill, so pressing does not change the look.
     */
    private fun backgroundDrawable(): Drawable {
        val drawableFactory = DrawableFactory.instance
        return drawableFactory.createPressedStateDrawable(
            drawableFactory.createRoundedDrawable(fillColor = R.color.positive_green, radiusResId = R.dimen.size_3),
            drawableFactory.createRoundedDrawable(fillColor = R.color.positive_green, radiusResId = R.dimen.size_3)
        )
    }

}
