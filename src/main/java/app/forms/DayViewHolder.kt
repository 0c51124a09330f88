package app.forms

import android.view.View
import android.widget.TextView
import com.ixretro.android.R
import k.o.a.d.i_2

class DayViewHolder(private val adapter: CalendarFragment, view: View) : i_2(view) {

    val dayText: TextView

    init {
        dayText = view.findViewById(R.id.txt_day)
        // Clicks hand this holder to DateSelectClickListener, so setDay must run before any click
        // reads getDay.
        view.setOnClickListener(DateSelectClickListener(this, adapter))
    }

    fun setDay(day: k.o.a.c.a) {
        this.day = day
    }

    /**
     * Throws if setDay has not run yet, because day is lateinit.
     */
    fun getDay(): k.o.a.c.a = day

    private lateinit var day: k.o.a.c.a
}
