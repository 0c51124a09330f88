/*
 * Binds a ReportViewModel to a report form with two MaterialSpinners, a yes/no radio pair, status
 * and amount text views, an ActionButton and two frames whose clicks open date pickers. Each of
 * ten observable model fields owns one bit from 0x1 to 0x200 of mDirtyFlags; setModel sets 0x400
 * and invalidateAll sets 0x800. onFieldChange turns a change on a registered field into its bit,
 * and executeBindings takes and clears the bits, re-reads and re-registers the matching fields and
 * updates only the views whose masks match. Two inverse listeners carry spinner selections back
 * into the model's index fields.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixretro.android.widget.ActionButton;
import com.ixretro.android.widget.LgTextView;
import com.ixretro.android.widget.materialspinner.MaterialSpinner;

import app.analytics.tracker.AppUtils;
import app.ui.report.listeners.EndDateSelectedListener;
import app.ui.report.listeners.ReportViewModel;
import app.ui.report.listeners.StartDateSelectedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.threeten.bp.LocalDate;

public class ReportBinding extends SpinnerFormBinding {

    /**
     * Layout ids for the views that get slots 10 to 15 of the sixteen-slot array; slots 0 to 9
     * come back from mapBindings as the other views the constructor casts.
     */
    public static final SparseIntArray sViewIdKeys;

    static {
        sViewIdKeys = new SparseIntArray();
        sViewIdKeys.put(com.ixretro.android.R.id.tool_bar, 10);
        sViewIdKeys.put(com.ixretro.android.R.id.view_payment_refresh, 11);
        sViewIdKeys.put(com.ixretro.android.R.id.txt_gen_report, 12);
        sViewIdKeys.put(com.ixretro.android.R.id.radio_grp_report, 13);
        sViewIdKeys.put(com.ixretro.android.R.id.txt_start_date, 14);
        sViewIdKeys.put(com.ixretro.android.R.id.txt_end_date, 15);
    }

    /**
     * Declared here rather than passed to the superclass, so the constructor fills them from slots
     * 9, 8 and 6 after the super call.
     */
    public final ActionButton mRefreshButton;
    public final LgTextView mAmountText;
    public final LgTextView mStatusText;

    /**
     * Created lazily in executeBindings on the first rebind with a non-null model, then reused
     * with only its viewModel replaced; it is attached to frameRight.
     */
    public EndDateClickListener endDateClickListener;

    /**
     * Runs when the first spinner's index changes, via setIndexChangedListener. It stores the
     * index in model.firstSpinnerField, or drops it if the model or that field is null.
     * ObservableInt.set notifies only when the value differs; when it does, onFieldChange(1) sets
     * bit 0x2 and the index is pushed back through setSpinnerIndexIfChanged.
     */
    public InverseBindingListener startSpinnerCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            int position = AppUtils.Helpers.getSpinnerIndex(spinnerFirst);
            if (model != null){
                final ObservableInt observableValue = model.firstSpinnerField;
                if (observableValue != null) {
                    observableValue.set(position);
                }
            }
        }
    };

    /**
     * Same round trip for the second spinner, writing to model.secondSpinnerField; a resulting
     * change sets bit 0x10.
     */
    public InverseBindingListener endSpinnerCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            int position = AppUtils.Helpers.getSpinnerIndex(spinnerSecond);
            if (model != null){
                final ObservableInt observableValue = model.secondSpinnerField;
                if (observableValue != null) {
                    observableValue.set(position);
                }
            }
        }
    };

    /**
     * Holds a StartDateClickListener, which is attached to frameCenter and hands the picker an
     * EndDateSelectedListener; it is created once in executeBindings and then reused.
     */
    public StartDateClickListener endDateListener;

    /**
     * Bits 0 to 9 follow the local field ids of onFieldChange, bit 10 (0x400) marks setModel and
     * bit 11 (0x800) marks invalidateAll. Starting at -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll replaces the value.
     */
    public long mDirtyFlags = -1L;

    public ReportBinding(DataBindingComponent binding, View root) {
        this(binding, root, mapBindings(binding, root, 16, null, sViewIdKeys));
    }

    // the view array is mapped once and handed over to this constructor
    private ReportBinding(DataBindingComponent binding, View root, Object[] bindings) {
        // The 10 passed first is the count of local field ids, 0 to 9, that updateRegistration and
        // onFieldChange use below.
        super(binding, root, 10,(FrameLayout) bindings[0]
                ,(FrameLayout) bindings[7]
                ,(FrameLayout) bindings[5]
                ,(MaterialSpinner) bindings[1]
                ,(MaterialSpinner) bindings[2]
                ,(RadioButton) bindings[4]
                ,(RadioGroup) bindings[13]
                ,(RadioButton) bindings[3]
                ,(View) bindings[10]
                ,(LgTextView) bindings[15]
                ,(LgTextView) bindings[12]
                ,(LgTextView) bindings[14]
                ,(ScrollView) bindings[11]);
        this.frameLeft.setTag(null);
        this.frameCenter.setTag(null);
        this.frameRight.setTag(null);
        this.spinnerFirst.setTag(null);
        this.spinnerSecond.setTag(null);
        this.mStatusText = (LgTextView) bindings[6];
        this.mStatusText.setTag(null);
        this.mAmountText = (LgTextView) bindings[8];
        this.mAmountText.setTag(null);
        this.mRefreshButton = (ActionButton) bindings[9];
        this.mRefreshButton.setTag(null);
        this.radioYes.setTag(null);
        this.radioNo.setTag(null);
        root.setTag(com.ixretro.android.R.id.dataBinding, this);
        // Bit 0x800 makes the first executeBindings run every branch, including the only one that
        // attaches the spinner index listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(ReportViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x400 reruns every branch whose mask includes 0xc00, which is every branch
            // except the 0x800-only one, so the spinner listeners stay as attached.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        // Asks for a later executeBindings pass, which consumes the bits set above.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; no pending work is lost, because every mask in
            // executeBindings includes 0x800.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the order of the updateRegistration calls in executeBindings, which is
        // what makes each cast hold; each handler sets only its own bit, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnabledField((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelFirstSpinnerField((ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelSecondSpinnerData((ObservableArrayList<String>) object, fieldId);
            case 3 :
                return onChangeModelFirstSpinnerData((ObservableArrayList<String>) object, fieldId);
            case 4 :
                return onChangeModelSecondSpinnerField((ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelAmountField((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeModelStatusColorField((ObservableInt) object, fieldId);
            case 7 :
                return onChangeModelAmountColorField((ObservableInt) object, fieldId);
            case 8 :
                return onChangeModelStatusField((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeModelNoCheckedField((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a field change that lands during the view updates
        // sets fresh bits and is handled on the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local defaults to zero, false or null, and that default is what the views receive
        // when the model or a field is null.
        int modelFirstLongLabel = 0;
        boolean modelEnabledFieldValue = false;
        int modelFirstSpinnerFieldValue = 0;
        int modelSecondSpinnerFieldValue = 0;
        boolean modelNoCheckedFieldValue = false;
        String modelAmountFieldValue = null;
        int modelButtonLabel = 0;
        ReportViewModel model = this.model;
        int modelAmountColorFieldValue = 0;
        Drawable modelButtonBackground = null;
        StartDateClickListener modelEndDateListener = null;
        ObservableBoolean modelEnabledField = null;
        int modelSecondLongLabel = 0;
        ObservableArrayList<String> modelFirstSpinnerData = null;
        String modelStatusFieldValue = null;
        Function0<Unit> modelClickAction = null;
        EndDateClickListener modelEndDateClickListenerModelVi = null;
        boolean modelNoCheckedFieldValueNot = false;
        ObservableField<String> modelAmountField = null;
        ObservableInt modelSecondSpinnerField = null;
        ObservableInt modelFirstSpinnerField = null;
        ObservableArrayList<String> modelSecondSpinnerData = null;
        ObservableBoolean modelNoCheckedField = null;
        int modelStatusColorFieldValue = 0;
        ObservableField<String> modelStatusField = null;
        ObservableInt modelStatusColorField = null;
        ObservableInt modelAmountColorField = null;

        // 0xfff covers all twelve bits. For example, a change in model.amountField alone yields
        // 0x20, which matches only the 0xc20 group here and the amount-text write below, so no
        // other view is touched.
        if ((dirtyFlags & 0xfff) != 0) {


            // Plain model properties without an observable wrapper are re-read only when the model
            // is set or everything is invalidated, since 0xc00 is 0x400 | 0x800.
            if ((dirtyFlags & 0xc00) != 0) {

                if (model != null) {
                    // read model.firstLongLabel
                    modelFirstLongLabel = model.firstLongLabel;
                    // read model.buttonBackground
                    modelButtonBackground = model.buttonBackground;
                    // read model.secondLongLabel
                    modelSecondLongLabel = model.secondLongLabel;
                    // read model.buttonLabel
                    modelButtonLabel = model.buttonLabel;

                    // One listener per frame is reused across rebinds with only its viewModel
                    // repointed; with a null model both locals stay null and the frames get a null
                    // click listener below.
                    modelEndDateClickListenerModelVi = (endDateClickListener == null) ? (endDateClickListener = new EndDateClickListener()) : endDateClickListener;
                    modelEndDateClickListenerModelVi.viewModel = model;
                    // read model.clickAction
                    modelClickAction = model.clickAction;
                    modelEndDateListener = (endDateListener == null) ? (endDateListener = new StartDateClickListener()) : endDateListener;
                    modelEndDateListener.viewModel = model;
                }
            }
            if ((dirtyFlags & 0xc01) != 0) {

                    if (model != null) {
                        // read model.enabledField
                        modelEnabledField = model.enabledField;
                    }
                    // Each group registers before reading, so later changes to the current field
                    // reach onFieldChange under this local id; a null field, as with a null model,
                    // drops the previous registration.
                    updateRegistration(0, modelEnabledField);


                    if (modelEnabledField != null) {
                        // read model.enabledField.get()
                        modelEnabledFieldValue = modelEnabledField.get();
                    }
            }
            if ((dirtyFlags & 0xc02) != 0) {

                    if (model != null) {
                        // read model.firstSpinnerField
                        modelFirstSpinnerField = model.firstSpinnerField;
                    }
                    updateRegistration(1, modelFirstSpinnerField);


                    if (modelFirstSpinnerField != null) {
                        // read model.firstSpinnerField.get()
                        modelFirstSpinnerFieldValue = modelFirstSpinnerField.get();
                    }
            }
            // The spinner lists are registered but passed whole rather than read through get(); a
            // change reported on either list sets bit 0x4 or 0x8 and resends that list to its
            // spinner.
            if ((dirtyFlags & 0xc04) != 0) {

                    if (model != null) {
                        // read model.secondSpinnerData
                        modelSecondSpinnerData = model.secondSpinnerData;
                    }
                    updateRegistration(2, modelSecondSpinnerData);
            }
            if ((dirtyFlags & 0xc08) != 0) {

                    if (model != null) {
                        // read model.firstSpinnerData
                        modelFirstSpinnerData = model.firstSpinnerData;
                    }
                    updateRegistration(3, modelFirstSpinnerData);
            }
            if ((dirtyFlags & 0xc10) != 0) {

                    if (model != null) {
                        // read model.secondSpinnerField
                        modelSecondSpinnerField = model.secondSpinnerField;
                    }
                    updateRegistration(4, modelSecondSpinnerField);


                    if (modelSecondSpinnerField != null) {
                        // read model.secondSpinnerField.get()
                        modelSecondSpinnerFieldValue = modelSecondSpinnerField.get();
                    }
            }
            if ((dirtyFlags & 0xc20) != 0) {

                    if (model != null) {
                        // read model.amountField
                        modelAmountField = model.amountField;
                    }
                    updateRegistration(5, modelAmountField);


                    if (modelAmountField != null) {
                        // read model.amountField.get()
                        modelAmountFieldValue = (String) modelAmountField.get();
                    }
            }
            if ((dirtyFlags & 0xc40) != 0) {

                    if (model != null) {
                        // read model.statusColorField
                        modelStatusColorField = model.statusColorField;
                    }
                    updateRegistration(6, modelStatusColorField);


                    if (modelStatusColorField != null) {
                        // read model.statusColorField.get()
                        modelStatusColorFieldValue = modelStatusColorField.get();
                    }
            }
            if ((dirtyFlags & 0xc80) != 0) {

                    if (model != null) {
                        // read model.amountColorField
                        modelAmountColorField = model.amountColorField;
                    }
                    updateRegistration(7, modelAmountColorField);


                    if (modelAmountColorField != null) {
                        // read model.amountColorField.get()
                        modelAmountColorFieldValue = modelAmountColorField.get();
                    }
            }
            // 0xd00 is 0xc00 plus the statusField bit 0x100; the 0xe00 mask below adds 0x200 for
            // noCheckedField.
            if ((dirtyFlags & 0xd00) != 0) {

                    if (model != null) {
                        // read model.statusField
                        modelStatusField = model.statusField;
                    }
                    updateRegistration(8, modelStatusField);


                    if (modelStatusField != null) {
                        // read model.statusField.get()
                        modelStatusFieldValue = (String) modelStatusField.get();
                    }
            }
            if ((dirtyFlags & 0xe00) != 0) {

                    if (model != null) {
                        // read model.noCheckedField
                        modelNoCheckedField = model.noCheckedField;
                    }
                    updateRegistration(9, modelNoCheckedField);


                    if (modelNoCheckedField != null) {
                        // read model.noCheckedField.get()
                        modelNoCheckedFieldValue = modelNoCheckedField.get();
                    }
                    // read !model.noCheckedField.get()
                    modelNoCheckedFieldValueNot = !modelNoCheckedFieldValue;
            }
        }

        // Writes the values read under 0xc00; for a null model these are zero labels, a null
        // background, a null click action and null frame listeners.
        if ((dirtyFlags & 0xc00) != 0) {

            this.frameCenter.setOnClickListener(modelEndDateListener);
            this.frameRight.setOnClickListener(modelEndDateClickListenerModelVi);
            this.spinnerFirst.setLongLabelText(modelFirstLongLabel);
            this.spinnerSecond.setLongLabelText(modelSecondLongLabel);
            this.mRefreshButton.setBackgroundButton(modelButtonBackground);
            this.mRefreshButton.setLabelButton(modelButtonLabel);
            this.mRefreshButton.setOnClickedAction(modelClickAction);
        }
        // The first spinner's index is written only when its field or the model changed (0xc02),
        // and this happens before the listener and list updates in the same pass.
        if ((dirtyFlags & 0xc02) != 0) {

            AppUtils.Helpers.setSpinnerIndexIfChanged(this.spinnerFirst, modelFirstSpinnerFieldValue);
        }
        // Only a full invalidation attaches the spinner listeners, so they are not reattached when
        // setModel swaps the model; the callbacks read this.model at change time, so they still
        // follow the new model.
        if ((dirtyFlags & 0x800) != 0) {

            AppUtils.Helpers.setIndexChangedListener(this.spinnerFirst, startSpinnerCallback);
            AppUtils.Helpers.setIndexChangedListener(this.spinnerSecond, endSpinnerCallback);
        }
        if ((dirtyFlags & 0xc08) != 0) {

            this.spinnerFirst.setSpinnerData(modelFirstSpinnerData);
        }
        if ((dirtyFlags & 0xc10) != 0) {

            AppUtils.Helpers.setSpinnerIndexIfChanged(this.spinnerSecond, modelSecondSpinnerFieldValue);
        }
        if ((dirtyFlags & 0xc04) != 0) {

            this.spinnerSecond.setSpinnerData(modelSecondSpinnerData);
        }
        if ((dirtyFlags & 0xd00) != 0) {

            TextViewBindingAdapter.setText(this.mStatusText, modelStatusFieldValue);
        }
        if ((dirtyFlags & 0xc40) != 0) {

            // With a null model or field the color is 0, which Android treats as fully
            // transparent.
            this.mStatusText.setTextColor(modelStatusColorFieldValue);
        }
        if ((dirtyFlags & 0xc20) != 0) {

            TextViewBindingAdapter.setText(this.mAmountText, modelAmountFieldValue);
        }
        if ((dirtyFlags & 0xc80) != 0) {

            this.mAmountText.setTextColor(modelAmountColorFieldValue);
        }
        if ((dirtyFlags & 0xc01) != 0) {

            // The enabled flag defaults to false, so a null model or field leaves the button
            // disabled.
            this.mRefreshButton.setEnabledButton(modelEnabledFieldValue);
        }
        if ((dirtyFlags & 0xe00) != 0) {

            // radioYes gets the negation of noCheckedField and radioNo the value itself; with a
            // null model or field the value is false, so radioYes ends up checked.
            CompoundButtonBindingAdapter.setChecked(this.radioYes, modelNoCheckedFieldValueNot);
            CompoundButtonBindingAdapter.setChecked(this.radioNo, modelNoCheckedFieldValue);
        }
    }
    private boolean onChangeModelEnabledField(ObservableBoolean modelEnabledField, int fieldId) {
        // Only a notification with field id 0 marks the flag, and any other id is reported back as
        // unhandled; the nine handlers below follow the same pattern, each with its own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeModelFirstSpinnerField(ObservableInt modelFirstSpinnerField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeModelSecondSpinnerData(ObservableArrayList<String> modelSecondSpinnerData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeModelFirstSpinnerData(ObservableArrayList<String> modelFirstSpinnerData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeModelSecondSpinnerField(ObservableInt modelSecondSpinnerField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeModelAmountField(ObservableField<String> modelAmountField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeModelStatusColorField(ObservableInt modelStatusColorField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeModelAmountColorField(ObservableInt modelAmountColorField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeModelStatusField(ObservableField<String> modelStatusField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeModelNoCheckedField(ObservableBoolean modelNoCheckedField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Opens the date picker for the end date, on model.endDate, from model.startDate (or
     * model.earliestDate when it is null) up to today. viewModel must be set before any click.
     */
    public static class StartDateClickListener implements android.view.View.OnClickListener{
        /**
         * Replaced by executeBindings on every rebind with a non-null model; after the model
         * becomes null the listener is detached from frameCenter but keeps the last model here.
         */
        public ReportViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            ReportViewModel model = this.viewModel;
            LocalDate startDate = model.startDate;
            LocalDate startOrEarliest = startDate == null ? model.earliestDate : startDate;
            LocalDate now = LocalDate.now();
            LocalDate endDate = model.endDate;
            // The clicked view supplies the context for the picker, and a new
            // EndDateSelectedListener is built on each click around the same model.
            Context context = arg0.getContext();
            AppUtils.Helpers.showDatePicker(context, new EndDateSelectedListener(model), endDate, startOrEarliest, now);
        }
    }
    /**
     * Opens the date picker for the start date, on model.startDate, from model.earliestDate up to
     * model.endDate (or today when it is null). viewModel must be set before any click.
     */
    public static class EndDateClickListener implements android.view.View.OnClickListener{
        /**
         * Kept in step with the model the same way as StartDateClickListener.viewModel, and
         * attached to frameRight.
         */
        public ReportViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            ReportViewModel model = this.viewModel;
            LocalDate earliestDate = model.earliestDate;
            LocalDate endDate = model.endDate;
            LocalDate endOrNow = endDate == null ? LocalDate.now() : endDate;
            LocalDate startDate = model.startDate;
            Context context = arg0.getContext();
            // Each click builds a new StartDateSelectedListener around the same model.
            AppUtils.Helpers.showDatePicker(context, new StartDateSelectedListener(model), startDate, earliestDate, endOrNow);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): model.enabledField
//   flag 1 (0x2L): model.firstSpinnerField
//   flag 2 (0x4L): model.secondSpinnerData
//   flag 3 (0x8L): model.firstSpinnerData
//   flag 4 (0x10L): model.secondSpinnerField
//   flag 5 (0x20L): model.amountField
//   flag 6 (0x40L): model.statusColorField
//   flag 7 (0x80L): model.amountColorField
//   flag 8 (0x100L): model.statusField
//   flag 9 (0x200L): model.noCheckedField
//   flag 10 (0x400L): model
//   flag 11 (0x800L): null
//  end flag mapping
