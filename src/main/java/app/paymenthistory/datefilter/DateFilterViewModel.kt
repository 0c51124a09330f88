/*
 * Supplies display values for the statement date-filter dialog: a selected background, a default
 * background and a sample date label. Month numbers 1 to 12 map to lowercase English names, which
 * serve as translation keys. The label joins day 1, a translated month and 2020 inside curly
 * quotes, and the user's country picks the month.
 */
package app.paymenthistory.datefilter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.common.DrawableFactory
import app.data.TranslationHelper
import app.data.UserDataManager
import app.model.Country
import com.ixretro.android.R
import java.util.HashMap

class DateFilterViewModel(
        val mFragment: StatementDateFilterDialog,
        val userDataManager: UserDataManager,
        val stringProvider: TranslationHelper,
        val analyticTracker: CompositeAnalyticTracker
) {

    val monthNames = HashMap<Int, String>()

    /**
     * Must stay above the rangeLabel init block, which reads this map, because Kotlin runs
     * initializers in source order.
     */
    init {
        monthNames[1] = "january"
        monthNames[2] = "february"
        monthNames[3] = "march"
        monthNames[4] = "april"
        monthNames[5] = "may"
        monthNames[6] = "june"
        monthNames[7] = "july"
        monthNames[8] = "august"
        monthNames[9] = "september"
        monthNames[10] = "october"
        monthNames[11] = "november"
        monthNames[12] = "december"
    }

    /**
     * Selected items get a mid-green rounded shape with radius size_16. The default background is
     * white with size_12. Neither has a stroke.
     */
    @JvmField val selectedBackground = DrawableFactory.createRoundedDrawable(
            type = GradientDrawable.RECTANGLE,
            strokeColorResId = Color.TRANSPARENT,
            radiusResId = R.dimen.size_16,
            strokeWidthResId = 0,
            fillColorResId = R.color.mid_green
    )

    @JvmField val defaultBackground = DrawableFactory.createRoundedDrawable(
            type = GradientDrawable.RECTANGLE,
            strokeColorResId = Color.TRANSPARENT,
            radiusResId = R.dimen.size_12,
            strokeWidthResId = 0,
            fillColorResId = R.color.white
    )

    @JvmField
    val rangeLabel : String

    /**
     * For MY or SG the label uses month 1, for example “1 <translated january> 2020”. Every other
     * country result uses month 4.
     */
    init {
        rangeLabel = if (AppUtils.Helpers.userCountry(userDataManager) == Country.MY ||
        AppUtils.Helpers.userCountry(userDataManager) == Country.SG) {
            "“1 ${stringProvider.getFormattedStringForKey(monthNames[1].toString())} 2020”"

        } else {
            "“1 ${stringProvider.getFormattedStringForKey(monthNames[4].toString())} 2020”"

        }
    }


}
