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
    private val userDataManager: UserDataManager,
    private val applicationDataManager: AppDataSource,
    private val eCardPreviewValue: ECardPreviewValue,
    private val analyticTracker: CompositeAnalyticTracker
) {

    /**
     * Built once at construction, e.g. "15% " followed by the translated "off" text.
     */
    val discountLabel = ObservableField(eCardPreviewValue.discountRate.toString() + "% " + stringProvider.getFormattedString(R.string.ecards_off))
    val unselectedBackground = DrawableFactory.instance.createRoundedDrawable(0, R.dimen.size_10, R.dimen.size_1, R.color.white, R.color.transparent)
    val highlightBackground = DrawableFactory.instance.createRoundedDrawable(0, R.dimen.size_10, R.dimen.size_1, R.color.mid_green, R.color.mid_green)
    val selectedBackground = DrawableFactory.instance.createRoundedDrawable(0, R.dimen.size_5, R.dimen.size_1, R.color.mid_green, R.color.mid_green)
    val selectedOutlineBackground = DrawableFactory.instance.createRoundedDrawable(0, R.dimen.size_5, R.dimen.size_1, R.color.mid_green, R.color.transparent)
}
