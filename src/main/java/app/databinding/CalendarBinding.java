/*
 * Declares an abstract data-binding class for a calendar layout held in a RelativeLayout and bound
 * to a CalendarBinder; a concrete subclass implements the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.paymenthistory.datefilter.CalendarBinder;
import com.applandeo.materialcalendarview.CalendarView;

public abstract class CalendarBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public CalendarBinder calendarModel;

    /**
     * Only the RelativeLayout is kept as a field; the CalendarView argument is handed in but not
     * stored here.
     */
    public CalendarBinding(Object component, View root0, int localFieldCount, CalendarView calendarView, RelativeLayout rootLayout) {
        super(component, root0, localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Concrete subclasses assign calendarModel and schedule the rebind that pushes it into the
     * views.
     */
    public abstract void setCalendarModel(CalendarBinder calendarModel);
}
