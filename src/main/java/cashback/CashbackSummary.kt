/*
 * Derives the cashback screen's flags, texts and button background from the outlets in the user
 * profile. Every field is computed once, at construction, so later profile changes are not
 * reflected. The button text and empty-state description follow the same three cases, driven by
 * hasActiveOutlets, eligibility and the outlet count.
 */
package cashback

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.ixretro.android.R
import app.analytics.tracker.AppUtils
import app.common.DrawableFactory
import app.data.TranslationHelper
import app.data.UserDataManager
import app.model.Outlet

class CashbackSummary(
    @JvmField
    val context: Context,
    @JvmField val userDataManager: UserDataManager,
    stringProvider: TranslationHelper
) {

    /**
     * True only when every outlet has a rate of exactly 0. An outlet with null details makes it
     * false, and an empty outlet list makes it true.
     */
    @JvmField val hasNoCashback: Boolean = userDataManager.getUserProfile().get().outlets.all { it.outletDetails?.cashbackRate == 0 }

    /**
     * True when no outlet has hasFavePayment set, including when there are no outlets.
     */
    @JvmField val hasActiveOutlets: Boolean = userDataManager.getUserProfile().get().outlets.all { !it.hasFavePayment }

    @JvmField
    val isFavePay: Boolean = AppUtils.Helpers.hasAnyEligibleItem(userDataManager)

    @JvmField
    val background: Drawable = this.backgroundDrawable()

    /**
     * Keeps every outlet whose rate is not 0, including outlets with null details.
     */
    @JvmField val activeOutlets: List<Outlet> = userDataManager.getUserProfile().get().outlets.filter { it.outletDetails?.cashbackRate != 0 }

    /**
     * Example: if no outlet has fave payment, all items are ineligible and there is exactly one
     * outlet, the text is cta_activate_favepay. The same case with two outlets gives
     * cta_contact_us. Any outlet with fave payment gives cashback_set_up_.
     */
    @JvmField
    val ctaTextRes: Int = if (hasActiveOutlets) {
        if (AppUtils.Helpers.allItemsNotEligible(userDataManager) && userDataManager.getUserProfile().get().outlets.size == 1) {
            R.string.cta_activate_favepay
        } else {
            R.string.cta_contact_us
        }
    } else {
        R.string.cashback_set_up_
    }

    /**
     * The favepay description appears in exactly the cases that give cta_contact_us. The activate
     * and set-up cases get the cashback description.
     */
    @JvmField val emptyStateDescRes: Int = if (hasActiveOutlets && (!AppUtils.Helpers.allItemsNotEligible(userDataManager) || (userDataManager.getUserProfile().get().outlets.size != 1))) {
        R.string.cashback_empty_state_favepay_desc
    } else {
        R.string.cashback_empty_state_cashback_desc
    }

    /**
     * Both drawables passed here are the same green rectangle with size_3 corners and no stroke,
     * so the background looks alike in both states.
     */
    private fun backgroundDrawable(): Drawable {
        val drawableFactory = DrawableFactory
        return drawableFactory.createPressedStateDrawable(
            drawableFactory.createRoundedDrawable(GradientDrawable.RECTANGLE, radiusResId = R.dimen.size_3, strokeWidthResId = 0, strokeColorResId = 0, fillColorResId = R.color.positive_green),
            drawableFactory.createRoundedDrawable(GradientDrawable.RECTANGLE, radiusResId = R.dimen.size_3, strokeWidthResId = 0, strokeColorResId = 0, fillColorResId = R.color.positive_green)
        )
    }

}
