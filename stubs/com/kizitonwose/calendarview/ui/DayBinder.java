// Stand-in for kizitonwose CalendarView (not served on Maven Central): creates the container of a
// day cell once, then binds it to each day the cell shows.
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

public interface DayBinder<T extends ViewContainer> {
    T create(View view);

    void bind(T container, CalendarDay day);
}
