/*
 * Holds the state for a calendar date picker. It has two observable flags for whether a start date
 * and an end date are set, and a white background whose top corners are rounded. On construction
 * it subscribes an ApplyEnabledObserver, built with this binder, to changes of startDateState.
 */
package app.paymenthistory.datefilter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.databinding.ObservableBoolean
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.common.DrawableFactory
import app.data.UserDataManager
import com.applandeo.materialcalendarview.CalendarView
import com.ixretro.android.R

class CalendarBinder(@JvmField val activity: Activity,
                     @JvmField
                     val calendarView: CalendarView,
                     @JvmField
                     val isRangeSelect: Boolean,
                     @JvmField val userDataManager: UserDataManager,
                     @JvmField
                     val analyticTracker: CompositeAnalyticTracker) {

    @JvmField
    val startDateState = ObservableBoolean(false)
    @JvmField
    val endDateState = ObservableBoolean(false)

    /**
     * The top corners get size_20 and the bottom corners size_0, so the background reads as a
     * sheet that is square at its lower edge.
     */
    @JvmField val dateBackground = DrawableFactory.createCornerRadiiDrawable(
            type = GradientDrawable.RECTANGLE,
            strokeWidthResId = 0,
            topLeftRadius = R.dimen.size_20,
            topRightRadius = R.dimen.size_20,
            bottomLeftRadius = R.dimen.size_0,
            bottomRightRadius = R.dimen.size_0,
            strokeColorResId = Color.TRANSPARENT,
            fillColorResId = R.color.white
    )

    /**
     * Only startDateState is observed here, so a change to endDateState alone triggers nothing in
     * this class.
     */
    init {
        AppUtils.Helpers.observeBoolean(startDateState)
                .subscribe(ApplyEnabledObserver(this))
    }

}
