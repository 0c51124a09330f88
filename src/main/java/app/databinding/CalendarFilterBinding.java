/*
 * Binds the date-filter calendar screen to a CalendarBinder. The apply button's enabled state
 * follows the model's startDateState, the end-date view's visibility follows endDateState, and
 * click listeners and backgrounds come from the model. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind; executeBindings consumes them: 0x1 for a start-state
 * change, 0x2 for an end-state change, 0x4 for a new model and 0x8 for a full invalidation. The
 * three nested listeners each hold the current model in a value field. The apply listener turns
 * the calendar's first and last selected days into strings, then either confirms through a dialog
 * or publishes a DateRange and finishes the activity.
 */
package app.databinding;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import analytics.event.ButtonName;
import analytics.event.HomeSection;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.common.DrawableFactory;
import app.common.LiveDataStore;
import app.model.Company;
import app.model.DateRange;
import app.model.Outlet;
import app.paymenthistory.datefilter.ApplyDateFilterListener;
import app.paymenthistory.datefilter.CalendarBinder;
import app.paymenthistory.datefilter.NoOpClickListener;
import com.applandeo.materialcalendarview.CalendarView;
import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class CalendarFilterBinding extends CalendarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The calendar view is found by id into slot 5; the other five slots are found by tag.
        sViewsWithIds.put(R.id.calendar_view, 5);
    }
    // listeners
    public CloseCalendarListener closeCalendarListener;
    /**
     * Listener instances are created once, cached in these fields and only repointed at the
     * current model on each rebind.
     */
    public ApplyDatesListener applyDatesListener;
    public ClearDatesListener clearDatesListener;
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout dateRangeLayout;
    public final LgTextView startDateView;
    public final LgTextView endDateView;
    public final LgTextView applyButton;

    public CalendarFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CalendarFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the calendar view and the slot-0 relative layout; the rootLayout
        // used below is that slot-0 layout.
        super(bindingComponent, root, 2
                , (CalendarView) bindings[5]
                , (RelativeLayout) bindings[0]);
        this.dateRangeLayout = (LinearLayout) bindings[1];
        this.dateRangeLayout.setTag(null);
        this.startDateView = (LgTextView) bindings[2];
        this.startDateView.setTag(null);
        this.endDateView = (LgTextView) bindings[3];
        this.endDateView.setTag(null);
        this.applyButton = (LgTextView) bindings[4];
        this.applyButton.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setCalendarModel(CalendarBinder CalendarModel) {
        this.calendarModel = CalendarModel;
        synchronized (this) {
            // Bit 0x4 falls inside all three masks 0xd, 0xc and 0xe, so a new model refreshes
            // every bound view.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CalendarBinder calendarModel = this.calendarModel;
        boolean calendarModelStartDateStateGet;
        CloseCalendarListener closeListener;
        ApplyDatesListener applyListener;
        Drawable applyBackground;
        ClearDatesListener clearListener;
        boolean calendarModelEndDateStateGet;
        GradientDrawable calendarModelDateBackground;
        // Each output has its own mask. For example, an end-state change alone gives dirtyFlags
        // 0x2: 0x2 & 0xd and 0x2 & 0xc are zero, so only the end-date view's visibility is
        // recomputed and reapplied.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableBoolean calendarModelStartDateState;
                if (calendarModel != null) {
                    // read CalendarModel.startDateState
                    calendarModelStartDateState = calendarModel.startDateState;
                } else {
                    calendarModelStartDateState = null;
                }
                // Slot 0 matches case 0 in onFieldChange, so later startDateState changes set bit
                // 0x1.
                updateRegistration(0, calendarModelStartDateState);
                if (calendarModelStartDateState != null) {
                    // read CalendarModel.startDateState.get()
                    calendarModelStartDateStateGet = calendarModelStartDateState.get();
                } else {
                    calendarModelStartDateStateGet = false;
                }
            } else {
                calendarModelStartDateStateGet = false;
            }
            // Listeners and backgrounds are built only when a model exists; otherwise they stay
            // null, and the views lose their click handlers and backgrounds.
            if ((dirtyFlags & 0xcL) != 0L && calendarModel != null) {
                // read CalendarModel.dateBackground
                calendarModelDateBackground = calendarModel.dateBackground;
                closeListener = this.closeCalendarListener;
                if (closeListener == null) {
                    closeListener = new CloseCalendarListener();
                    this.closeCalendarListener = closeListener;
                }
                closeListener.value = calendarModel;
                applyListener = this.applyDatesListener;
                if (applyListener == null) {
                    applyListener = new ApplyDatesListener();
                    this.applyDatesListener = applyListener;
                }
                applyListener.value = calendarModel;
                DrawableFactory factory = DrawableFactory.INSTANCE;
                // A ripple over a selector of two rounded drawables, one green and one grey. It is
                // built anew on every model or full rebind.
                applyBackground = factory.createRippleDrawable(
                        factory.createSelectorDrawable(true,
                        factory.createRoundedDrawable(0,
                           R.dimen.size_3,
                           0, 0,
                           R.color.positive_green),
                        factory.createRoundedDrawable(0,
                           R.dimen.size_3,
                           0, 0,
                           R.color.medium_grey)));
                clearListener = this.clearDatesListener;
                if (clearListener == null) {
                    clearListener = new ClearDatesListener();
                    this.clearDatesListener = clearListener;
                }
                clearListener.value = calendarModel;
            } else {
                applyBackground = null;
                clearListener = null;
                applyListener = null;
                calendarModelDateBackground = null;
                closeListener = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableBoolean calendarModelEndDateState;
                if (calendarModel != null) {
                    // read CalendarModel.endDateState
                    calendarModelEndDateState = calendarModel.endDateState;
                } else {
                    calendarModelEndDateState = null;
                }
                // Slot 1 matches case 1 in onFieldChange, so endDateState changes set bit 0x2.
                updateRegistration(1, calendarModelEndDateState);
                if (calendarModelEndDateState != null) {
                    // read CalendarModel.endDateState.get()
                    calendarModelEndDateStateGet = calendarModelEndDateState.get();
                } else {
                    calendarModelEndDateStateGet = false;
                }
            } else {
                calendarModelEndDateStateGet = false;
            }
        } else {
            calendarModelDateBackground = null;
            calendarModelStartDateStateGet = false;
            applyBackground = null;
            clearListener = null;
            applyListener = null;
            calendarModelEndDateStateGet = false;
            closeListener = null;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // The start-date view closes the screen and the end-date view clears the selection, as
            // the listener bodies below show.
            this.startDateView.setOnClickListener(closeListener);
            this.endDateView.setOnClickListener(clearListener);
            this.applyButton.setOnClickListener(applyListener);
            this.applyButton.setBackground(applyBackground);
            this.rootLayout.setBackground(calendarModelDateBackground);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // With no model the flag is false, which is passed on for the end-date view.
            AppUtils.Helpers.setVisibleIfTrue(this.endDateView, calendarModelEndDateStateGet);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // The apply button is enabled only while startDateState is true; with no model it is
            // disabled.
            this.applyButton.setEnabled(calendarModelStartDateStateGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone passes every mask, so a full invalidation rebuilds all listeners,
            // drawables and states.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object  observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarModelStartDateState((ObservableBoolean) observable, fieldId);
            case 1 :
                return onChangeCalendarModelEndDateState((ObservableBoolean) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendarModelStartDateState(ObservableBoolean CalendarModelStartDateState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarModelEndDateState(ObservableBoolean CalendarModelEndDateState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public static class ClearDatesListener implements View.OnClickListener {
        public CalendarBinder value;

        @Override
        public void onClick(View view) {
            CalendarBinder model = value;
            // Throws NullPointerException if clicked with no model, but executeBindings attaches
            // this listener only when a model exists.
            Objects.requireNonNull(model);
            Intrinsics.checkNotNullParameter(view, "view");
            // Setting false notifies the registration in slot 0, which flags 0x1, so the next
            // rebind disables the apply button.
            model.startDateState.set(false);
            CalendarView calendarView = model.calendarView;
            // Both calendar internals must be initialised. Otherwise an uninitialised-property
            // exception is thrown.
            calendarView.clearSelectedDays();
        }
    }

    public static class ApplyDatesListener implements View.OnClickListener {
        public CalendarBinder value;

        @Override
        public void onClick(View view) {
            CalendarBinder model = this.value;
            Objects.requireNonNull(model);
            Intrinsics.checkNotNullParameter(view, "view");
            // The tap is logged with the profile's partner name and the settings name before any
            // dates are read.
            model.analyticTracker.logTap(ButtonName.btn_date_apply, PageName.statements_individual, HomeSection.calendar,
                    model.userDataManager.getUserProfile().get().getPartnerName(), model.userDataManager.getUserSettings().get().getName());
            // An empty selection makes get(0) throw IndexOutOfBoundsException; a single selected
            // day yields equal start and end strings.
            List<Calendar> selectedDates = model.calendarView.getSelectedDates();
            // first and last selected day as year-month-day, month being zero-based in Calendar
            String startDate = new StringBuilder("").append(selectedDates.get(0).get(1)).append('-')
                    .append(selectedDates.get(0).get(2) + 1).append('-').append(selectedDates.get(0).get(5)).toString();
            // Numbers are not zero-padded: a day with MONTH 0 and DAY_OF_MONTH 7 in year Y becomes
            // "Y-1-7".
            String endDate = new StringBuilder("").append(selectedDates.get(selectedDates.size() - 1).get(1)).append('-')
                    .append(selectedDates.get(selectedDates.size() - 1).get(2) + 1).append('-')
                    .append(selectedDates.get(selectedDates.size() - 1).get(5)).toString();
            // In range-select mode the filter is applied only from the dialog's positive button,
            // whose listener receives both date strings and the model.
            if (model.isRangeSelect) {
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setTitle("Are you sure you want to proceed?");
                builder.setMessage("Changes made will refresh this page, all unsaved actions will be lost.");
                builder.setPositiveButton("Yes, continue", new ApplyDateFilterListener(startDate, endDate, model));
                builder.setNegativeButton("Go back", NoOpClickListener.INSTANCE);
                AlertDialog dialog = builder.create();
                dialog.show();
                // getButton returns the button only once the dialog is shown, so the Go back
                // button is recoloured after show().
                dialog.getButton(-2).setTextColor(ContextCompat.getColor(view.getContext(), R.color.gray));
            } else {
                // Without range selection the range is set synchronously on the shared
                // LiveDataStore channel, which LiveData allows only on the main thread, and the
                // screen then closes.
                LiveDataStore.LiveDataKey channel = LiveDataStore.getInstance().getLiveData("JOURNAL_APPLY_DATE_FILTER_EVENT");
                DateRange dateRange = new DateRange(startDate, endDate);
                ((MutableLiveData<DateRange>) channel).setValue(dateRange);
                model.activity.finish();
            }
        }
    }

    public static class CloseCalendarListener implements View.OnClickListener {
        public CalendarBinder value;

        @Override
        public void onClick(View view) {
            CalendarBinder model = value;
            Objects.requireNonNull(model);
            Intrinsics.checkNotNullParameter(view, "view");
            // Closes the screen without publishing any range.
            model.activity.finish();
        }
    }
}
