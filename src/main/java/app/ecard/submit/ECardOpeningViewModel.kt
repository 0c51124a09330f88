/*
 * Holds the observable texts, image, visibility flags and card background for an e-cards opening
 * screen. It starts on the opening copy with the get-started button. showUspContent switches the
 * texts, image and button label to the first selling-point page, shows the button and clears
 * isPending. The background is built once at construction from the application context, so the
 * application instance must already exist.
 */
package app.ecard.submit

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.UserDataManager
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R

class ECardOpeningViewModel(
    @JvmField val tracker: CompositeAnalyticTracker,
    @JvmField val session: UserDataManager
) {

    @JvmField
    val ctaText = ObservableField(R.string.cta_get_started)
    @JvmField
    val titleText = ObservableField(R.string.ecards_opening_title)
    @JvmField
    val descriptionText = ObservableField(R.string.ecards_opening_desc)
    @JvmField
    val imageRes = ObservableField(R.drawable.ic_img_ecards)
    /**
     * A plain var rather than an observable, so changing it sends no binding notification;
     * showUspContent resets it to false.
     */
    var isPending = false

    @JvmField
    val isCtaVisible = ObservableBoolean(true)
    @JvmField
    val isContentVisible = ObservableBoolean(true)

    @JvmField
    val cardBackground: GradientDrawable

    fun showUspContent() {
        titleText.set(R.string.ecards_usp_title1)
        descriptionText.set(R.string.ecards_usp_desc1)
        ctaText.set(R.string.cta_continue)
        imageRes.set(R.drawable.ic_upfront_revenue)
        isCtaVisible.set(true)
        isPending = false
    }

    init {
        val context = IxreTroApplication.getInstance().applicationContext
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = context.resources.getDimension(R.dimen.size_5)
        // The stroke and the fill use the same green, so the card appears as a solid rounded
        // rectangle.
        drawable.setStroke(context.resources.getDimension(R.dimen.size_1).toInt(),
            ContextCompat.getColor(context, R.color.mid_green))
        drawable.setColor(ContextCompat.getColor(context, R.color.mid_green))
        cardBackground = drawable
    }
}
