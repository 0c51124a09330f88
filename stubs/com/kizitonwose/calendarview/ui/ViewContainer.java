// Stand-in for kizitonwose CalendarView (not served on Maven Central): holds the view of one day
// cell; DayBinder creates one per cell.
package com.kizitonwose.calendarview.ui;

import android.view.View;

public abstract class ViewContainer {
    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
