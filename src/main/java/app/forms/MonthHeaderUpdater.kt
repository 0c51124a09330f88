package app.forms

import android.widget.TextView
import com.ixretro.android.R
import java.util.Locale

class MonthHeaderUpdater(private val fragment: CalendarFragment) : (k.o.a.c.b) -> Unit {
    override fun invoke(month: k.o.a.c.b) {
        // Lowercased, then capitalised with the default locale, so JANUARY is shown as "January"
        // followed by a space and month.g.
        val monthStr =
            month.h.z().name.toLowerCase().capitalize(Locale.getDefault()) + " " + month.g
        fragment.requireView().findViewById<TextView>(R.id.txt_month_header).text = monthStr
    }
}
