/*
 * Supplies the preview screen's discount label and four rounded backgrounds, each computed once at
 * construction. The label joins the preset's discount rate, a percent sign and the translated off
 * text, so a rate of 20 gives "20% " followed by that text.
 */
package app.ecard.submit

import androidx.databinding.ObservableField
import app.analytics.tracker.CompositeAnalyticTracker
import app.common.DrawableFactory
import app.data.TranslationHelper
import app.data.UserDataManager
import app.data.AppDataSource
import app.model.ECardPreviewValue
import com.ixretro.android.R

/**
 * Exposes the data for preview screen, namely:
    Discount Label, read from @param eCardPreviewValue
 */
class ECardPreviewViewModel(
    stringProvider: TranslationHelper,
    @JvmField val userDataManager: UserDataManager,
    @JvmField val applicationDataManager: AppDataSource,
    @JvmField val eCardPreviewValue: ECardPreviewValue,
    @JvmField val analytics: CompositeAnalyticTracker
) {

    @JvmField
    val discountLabel = ObservableField(eCardPreviewValue.discountRate.toString() + "% " + stringProvider.getFormattedString(R.string.ecards_off))
    /**
     * These differ only in the size resource or the colours passed; for example, the outline
     * variant matches selected except for a transparent last colour.
     */
    @JvmField val unselectedBackground = DrawableFactory.createRoundedDrawable(0, R.dimen.size_10, R.dimen.size_1, R.color.white, R.color.transparent)
    @JvmField val highlightBackground = DrawableFactory.createRoundedDrawable(0, R.dimen.size_10, R.dimen.size_1, R.color.mid_green, R.color.mid_green)
    @JvmField val selectedBackground = DrawableFactory.createRoundedDrawable(0, R.dimen.size_5, R.dimen.size_1, R.color.mid_green, R.color.mid_green)
    @JvmField val selectedOutlineBackground = DrawableFactory.createRoundedDrawable(0, R.dimen.size_5, R.dimen.size_1, R.color.mid_green, R.color.transparent)
}
