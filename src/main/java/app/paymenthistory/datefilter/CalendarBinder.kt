package app.paymenthistory.datefilter

import android.app.Activity
import android.graphics.Color
import androidx.databinding.ObservableBoolean
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.common.DrawableFactory
import app.data.UserDataManager
import com.applandeo.materialcalendarview.CalendarView
import com.ixretro.android.R

/**
 * Holds start and end date state for a CalendarView, plus its header background.
 */
class CalendarBinder(val activity: Activity,
                     val calendarView: CalendarView,
                     val isRangeSelect: Boolean,
                     val userDataManager: UserDataManager,
                     val analyticTracker: CompositeAnalyticTracker) {

    /**
     * Both flags start false.
     */
    val startDateState = ObservableBoolean(false)
    val endDateState = ObservableBoolean(false)

    /**
     * Only the top corners are rounded, at size_20. The bottom corners stay square.
     */
    val dateBackground = DrawableFactory.instance.createCornerRadiiDrawable(
            strokeWidth = 0,
            topLeft = R.dimen.size_20,
            topRight = R.dimen.size_20,
            bottomLeft = R.dimen.size_0,
            bottomRight = R.dimen.size_0,
            strokeColor = Color.TRANSPARENT,
            solidColor = R.color.white
    )

    /**
     * Only startDateState gets an observer here, ApplyEnabledObserver. endDateState is not
     * subscribed in this class.
     */
    init {
        AppUtils.Helpers.observeBoolean(startDateState)
                .g(ApplyEnabledObserver(this) ,
                        n.a.j.b.a.d,
                        n.a.j.b.a.b_3,
                        n.a.j.b.a.c)
    }

}
