// Stand-in for kizitonwose CalendarView (not served on Maven Central): a horizontal, paged
// RecyclerView with one page per month of setup()'s range. Each page shows the weeks of its month,
// starting on the given first day of week; the first and last week are padded with days of the
// previous and next month. Day cells are inflated from cv_dayViewResource, get their container from
// the DayBinder once, and are bound per day. The first visible month is reported to
// monthScrollListener whenever it changes.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Only horizontal paging of day cells exists here: the library's month headers and footers,
 * orientation and scroll-mode options, and in-date and out-date styles are absent. Days are always
 * padded as with the library's default styles, in-dates in every month and out-dates only to the
 * end of the last row.
 */
public class CalendarView extends RecyclerView {
    private static final int DAYS_PER_WEEK = 7;
    private static final int MAX_WEEKS = 6;

    private final LinearLayoutManager layoutManager;
    private final MonthAdapter adapter = new MonthAdapter();
    private YearMonth startMonth;
    private YearMonth endMonth;
    private DayOfWeek firstDayOfWeek = DayOfWeek.SUNDAY;
    private int dayViewResource;
    private DayBinder<?> dayBinder;
    private Function1<CalendarMonth, Unit> monthScrollListener;
    private YearMonth reportedMonth;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dayViewResource = readDayViewResource(context, attrs);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(adapter);
    }

    // The attr is declared in res/values/attrs_stubs.xml and looked up by name.
    private static int readDayViewResource(Context context, AttributeSet attrs) {
        int attr = context.getResources().getIdentifier("cv_dayViewResource", "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            return 0;
        }
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {attr});
        int resource = values.getResourceId(0, 0);
        values.recycle();
        return resource;
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        reportedMonth = null;
        adapter.notifyDataSetChanged();
    }

    public int getDayViewResource() {
        return dayViewResource;
    }

    public void setDayViewResource(int dayViewResource) {
        this.dayViewResource = dayViewResource;
        adapter.notifyDataSetChanged();
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        adapter.notifyDataSetChanged();
    }

    public Function1<CalendarMonth, Unit> getMonthScrollListener() {
        return monthScrollListener;
    }

    public void setMonthScrollListener(Function1<CalendarMonth, Unit> monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
        reportedMonth = null;
        reportFirstVisibleMonth();
    }

    public void scrollToMonth(YearMonth month) {
        int position = positionOf(month);
        if (position != NO_POSITION) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    public void smoothScrollToMonth(YearMonth month) {
        int position = positionOf(month);
        if (position != NO_POSITION) {
            smoothScrollToPosition(position);
        }
    }

    public CalendarMonth findFirstVisibleMonth() {
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == NO_POSITION) {
            position = layoutManager.findFirstVisibleItemPosition();
        }
        if (position == NO_POSITION || position >= adapter.getItemCount()) {
            return null;
        }
        return new CalendarMonth(monthAt(position));
    }

    public void notifyDateChanged(LocalDate date) {
        notifyDateChanged(date, DayOwner.THIS_MONTH);
    }

    // A day owned by the previous month is shown in the next month's first week, and the other way
    // round for the next month.
    public void notifyDateChanged(LocalDate date, DayOwner owner) {
        YearMonth shownIn = YearMonth.of(date.getYear(), date.getMonth());
        if (owner == DayOwner.PREVIOUS_MONTH) {
            shownIn = shownIn.plusMonths(1);
        } else if (owner == DayOwner.NEXT_MONTH) {
            shownIn = shownIn.minusMonths(1);
        }
        int position = positionOf(shownIn);
        if (position != NO_POSITION) {
            adapter.notifyItemChanged(position, new CalendarDay(date, owner));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getScrollState() == SCROLL_STATE_IDLE) {
            reportFirstVisibleMonth();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            reportFirstVisibleMonth();
        }
    }

    private void reportFirstVisibleMonth() {
        if (monthScrollListener == null) {
            return;
        }
        CalendarMonth month = findFirstVisibleMonth();
        if (month != null && !month.getYearMonth().equals(reportedMonth)) {
            reportedMonth = month.getYearMonth();
            monthScrollListener.invoke(month);
        }
    }

    private int positionOf(YearMonth month) {
        if (startMonth == null || month.isBefore(startMonth) || month.isAfter(endMonth)) {
            return NO_POSITION;
        }
        return (int) ChronoUnit.MONTHS.between(startMonth, month);
    }

    private YearMonth monthAt(int position) {
        return startMonth.plusMonths(position);
    }

    // The days shown for a month, week by week: from the first day of week on or before the 1st to
    // the end of the week holding the last day.
    private CalendarDay[][] weeksOf(YearMonth month) {
        LocalDate first = month.atDay(1);
        int lead = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + DAYS_PER_WEEK) % DAYS_PER_WEEK;
        int weekCount = (lead + month.lengthOfMonth() + DAYS_PER_WEEK - 1) / DAYS_PER_WEEK;
        CalendarDay[][] weeks = new CalendarDay[weekCount][DAYS_PER_WEEK];
        LocalDate date = first.minusDays(lead);
        for (int week = 0; week < weekCount; week++) {
            for (int day = 0; day < DAYS_PER_WEEK; day++) {
                YearMonth dateMonth = YearMonth.of(date.getYear(), date.getMonth());
                DayOwner owner = dateMonth.isBefore(month) ? DayOwner.PREVIOUS_MONTH
                    : dateMonth.isAfter(month) ? DayOwner.NEXT_MONTH : DayOwner.THIS_MONTH;
                weeks[week][day] = new CalendarDay(date, owner);
                date = date.plusDays(1);
            }
        }
        return weeks;
    }

    @SuppressWarnings("unchecked")
    private void bindDay(ViewContainer container, CalendarDay day) {
        ((DayBinder<ViewContainer>) dayBinder).bind(container, day);
    }

    private class MonthAdapter extends RecyclerView.Adapter<MonthHolder> {
        @Override
        public int getItemCount() {
            return startMonth == null ? 0 : (int) ChronoUnit.MONTHS.between(startMonth, endMonth) + 1;
        }

        @Override
        public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout page = new LinearLayout(parent.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            page.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MonthHolder(page);
        }

        @Override
        public void onBindViewHolder(MonthHolder holder, int position) {
            holder.bind(weeksOf(monthAt(position)));
        }

        @Override
        public void onBindViewHolder(MonthHolder holder, int position, List<Object> payloads) {
            if (payloads.isEmpty() || !holder.hasCells()) {
                onBindViewHolder(holder, position);
                return;
            }
            for (Object payload : payloads) {
                holder.rebind((CalendarDay) payload);
            }
        }
    }

    // One month page: up to six week rows of seven cells, built once for the current binder and
    // day layout, then re-bound as the page shows other months.
    private class MonthHolder extends RecyclerView.ViewHolder {
        private final LinearLayout page;
        private final ViewContainer[][] containers = new ViewContainer[MAX_WEEKS][DAYS_PER_WEEK];
        private CalendarDay[][] weeks = new CalendarDay[0][];
        private DayBinder<?> builtFor;
        private int builtWith;

        MonthHolder(LinearLayout page) {
            super(page);
            this.page = page;
        }

        boolean hasCells() {
            return builtFor != null && builtFor == dayBinder && builtWith == dayViewResource;
        }

        void bind(CalendarDay[][] weeks) {
            this.weeks = weeks;
            if (dayBinder == null) {
                page.removeAllViews();
                builtFor = null;
                return;
            }
            if (!hasCells()) {
                buildCells();
            }
            for (int week = 0; week < MAX_WEEKS; week++) {
                View row = page.getChildAt(week);
                row.setVisibility(week < weeks.length ? View.VISIBLE : View.GONE);
                for (int day = 0; week < weeks.length && day < DAYS_PER_WEEK; day++) {
                    bindDay(containers[week][day], weeks[week][day]);
                }
            }
        }

        void rebind(CalendarDay changed) {
            for (int week = 0; week < weeks.length; week++) {
                for (int day = 0; day < DAYS_PER_WEEK; day++) {
                    CalendarDay shown = weeks[week][day];
                    if (shown.getDate().equals(changed.getDate()) && shown.getOwner() == changed.getOwner()) {
                        bindDay(containers[week][day], shown);
                    }
                }
            }
        }

        private void buildCells() {
            if (dayViewResource == 0) {
                throw new IllegalStateException("CalendarView: set cv_dayViewResource or setDayViewResource()");
            }
            page.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(page.getContext());
            for (int week = 0; week < MAX_WEEKS; week++) {
                LinearLayout row = new LinearLayout(page.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                page.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                for (int day = 0; day < DAYS_PER_WEEK; day++) {
                    View cell = inflater.inflate(dayViewResource, row, false);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cell.getLayoutParams();
                    // Cells share the row width equally and keep the height their own layout
                    // gives; the library sizes day cells itself, square by default.
                    params.width = 0;
                    params.weight = 1;
                    row.addView(cell, params);
                    containers[week][day] = dayBinder.create(cell);
                }
            }
            builtFor = dayBinder;
            builtWith = dayViewResource;
        }
    }
}
