/*
 * Binds a business-selection form (two material spinners, a dismiss icon and an action button) to
 * a SelectBusinessViewModel. The company and outlet name lists and indices are observed as local
 * fields 0–3. Their changes and setForm set bits in mDirtyFlags and request a rebind, and
 * executeBindings then pushes names, indices, labels and click actions into the views. Two inverse
 * binding listeners, attached on a full rebind, carry the user's spinner selections back into
 * companyIndex and outletIndex. A selection therefore flows from the view to the view model, then
 * through onFieldChange, and back into executeBindings.
 */
package app.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.analytics.tracker.AppUtils;
import app.main.fragment.listeners.SelectBusinessViewModel;

import com.ixretro.android.R;
import com.ixretro.android.widget.ActionButton;
import com.ixretro.android.widget.materialspinner.MaterialSpinner;

import java.util.List;

public class ServiceSpinnerBinding extends FormBaseBinding2 {

    /**
     * Gives the header view slot 5, so mapBindings finds it by id and the constructor can pass it
     * to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public InverseBindingListener firstSpinnerListenerForm;
    public InverseBindingListener secondSpinnerListenerForm;
    public final ActionButton actionButton;
    /**
     * The -1 start value is replaced by 0x20 when the constructor calls invalidateAll; every write
     * shown here happens under this binding's lock.
     */
    public long mDirtyFlags = -1L;
    public DismissClickListener dismissClickListenerForm;

    static {
        sViewsWithIds.put(R.id.view_header, 5);
    }

    public ServiceSpinnerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ServiceSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields. Slots 0–3 and 5 go to the base class, and slot 4
        // goes to actionButton.
        super(bindingComponent, root, 4, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (MaterialSpinner) bindings[2], (MaterialSpinner) bindings[3], (FrameLayout) bindings[5]);
        icon.setTag(null);
        rootLayout.setTag(null);
        leftSpinner.setTag(null);
        rightSpinner.setTag(null);
        actionButton = (ActionButton) bindings[4];
        actionButton.setTag(null);
        // Tagging the root with this binding lets the data binding library find the existing
        // binding for this view.
        root.setTag(R.id.dataBinding, this);

        // Writes the spinner selections back into the view model
        firstSpinnerListenerForm = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The index is read from the view first. If no form is set, or the form has no
                // companyIndex, the selection is dropped.
                int leftSpinnerPosition = AppUtils.Helpers.getSpinnerIndex(leftSpinner);
                SelectBusinessViewModel form = ServiceSpinnerBinding.this.form;
                boolean arg0LeftSpinnerPositionFalse = false;
                if ((form) != null) {
                    arg0LeftSpinnerPositionFalse = true;
                }
                if (arg0LeftSpinnerPositionFalse) {
                    arg0LeftSpinnerPositionFalse = false;
                    ObservableInt leftSpinnerPosition1 = form.getCompanyIndex();
                    if ((leftSpinnerPosition1) != null) {
                        arg0LeftSpinnerPositionFalse = true;
                    }
                    if (arg0LeftSpinnerPositionFalse) {
                        // When the value differs, ObservableInt notifies. That marks bit 0x2 and
                        // schedules a pass that sends the index back to the left spinner through
                        // setSpinnerIndexIfChanged.
                        leftSpinnerPosition1.set(leftSpinnerPosition);
                    }
                }
            }
        };
        secondSpinnerListenerForm = new InverseBindingListener() {
            @Override
            public void onChange() {
                int rightSpinnerPosition = AppUtils.Helpers.getSpinnerIndex(rightSpinner);
                SelectBusinessViewModel form = ServiceSpinnerBinding.this.form;
                boolean arg0RightSpinnerPositionFalse = false;
                if ((form) != null) {
                    arg0RightSpinnerPositionFalse = true;
                }
                if (arg0RightSpinnerPositionFalse) {
                    arg0RightSpinnerPositionFalse = false;
                    ObservableInt rightSpinnerPosition1 = form.getOutletIndex();
                    if ((rightSpinnerPosition1) != null) {
                        arg0RightSpinnerPositionFalse = true;
                    }
                    if (arg0RightSpinnerPositionFalse) {
                        // The right spinner follows the same path, with outletIndex and bit 0x8.
                        rightSpinnerPosition1.set(rightSpinnerPosition);
                    }
                }
            }
        };

        invalidateAll();
    }

    @Override
    public void setForm(SelectBusinessViewModel Form) {
        this.form = Form;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SelectBusinessViewModel Form = form;
        DismissClickListener dismissClickListenerFormProperty;
        kotlin.jvm.functions.Function0<kotlin.Unit> actionButtonOnApply;
        int outletTitle;
        int companyIndexValue;
        List outletNamesValue;
        int outletIndexValue;
        int titleResId;
        int reportsTitle;
        List companyNamesValue;

        // 0x10 marks a new view model, 0x20 a full rebind, 0x1-0x8 the observed fields 0-3
        if ((0x3fL & dirtyFlags) != 0L) {
            // Field 0 registers companyNames again for the current form, or drops it when the form
            // is null, and reads the list for the left spinner.
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField companyNames;
                if (Form != null) {
                    companyNames = Form.getCompanyNames();
                } else {
                    companyNames = null;
                }
                updateRegistration(0, companyNames);
                if (companyNames != null) {
                    companyNamesValue = (List) companyNames.get();
                } else {
                    companyNamesValue = null;
                }
            } else {
                companyNamesValue = null;
            }
            // Labels, the title resource, the apply action and the dismiss listener depend only on
            // the form reference. Without a form they fall back to 0 and null.
            if ((dirtyFlags & 0x30L) != 0L && Form != null) {
                reportsTitle = Form.getReportsTitle();
                titleResId = Form.getTitleResId();
                dismissClickListenerFormProperty = dismissClickListenerForm;
                // The dismiss listener is created once for this binding and then only pointed at
                // the current form.
                if (dismissClickListenerFormProperty == null) {
                    dismissClickListenerFormProperty = new DismissClickListener();
                    dismissClickListenerForm = dismissClickListenerFormProperty;
                }
                dismissClickListenerFormProperty.model = Form;
                actionButtonOnApply = Form.getOnApply();
                outletTitle = Form.getOutletTitle();
            } else {
                reportsTitle = 0;
                titleResId = 0;
                dismissClickListenerFormProperty = null;
                actionButtonOnApply = null;
                outletTitle = 0;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableInt companyIndex;
                if (Form != null) {
                    companyIndex = Form.getCompanyIndex();
                } else {
                    companyIndex = null;
                }
                updateRegistration(1, companyIndex);
                // A null observable reads as index 0.
                if (companyIndex != null) {
                    companyIndexValue = companyIndex.get();
                } else {
                    companyIndexValue = 0;
                }
            } else {
                companyIndexValue = 0;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField outletNames;
                if (Form != null) {
                    outletNames = Form.getOutletNames();
                } else {
                    outletNames = null;
                }
                updateRegistration(2, outletNames);
                if (outletNames != null) {
                    outletNamesValue = (List) outletNames.get();
                } else {
                    outletNamesValue = null;
                }
            } else {
                outletNamesValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableInt outletIndex;
                if (Form != null) {
                    outletIndex = Form.getOutletIndex();
                } else {
                    outletIndex = null;
                }
                updateRegistration(3, outletIndex);
                if (outletIndex != null) {
                    outletIndexValue = outletIndex.get();
                } else {
                    outletIndexValue = 0;
                }
            } else {
                outletIndexValue = 0;
            }
        } else {
            titleResId = 0;
            outletIndexValue = 0;
            companyNamesValue = null;
            reportsTitle = 0;
            dismissClickListenerFormProperty = null;
            outletNamesValue = null;
            companyIndexValue = 0;
            actionButtonOnApply = null;
            outletTitle = 0;
        }
        // Example: setForm sets 0x10, so this block rewires the dismiss click, the spinner labels
        // and the action button. Every observed field is also read again, because each mask
        // includes 0x10.
        if ((dirtyFlags & 0x30L) != 0L) {
            this.icon.setOnClickListener(dismissClickListenerFormProperty);
            this.leftSpinner.setLabelText(reportsTitle);
            this.rightSpinner.setLabelText(outletTitle);
            this.actionButton.setLabelButton(titleResId);
            this.actionButton.setOnClickedAction(actionButtonOnApply);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            AppUtils.Helpers.setSpinnerIndexIfChanged(this.leftSpinner, companyIndexValue);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // The inverse listeners depend on no input, so they are attached only on a full
            // rebind.
            AppUtils.Helpers.setIndexChangedListener(this.leftSpinner, firstSpinnerListenerForm);
            AppUtils.Helpers.setIndexChangedListener(this.rightSpinner, secondSpinnerListenerForm);
        }
        // When both bits are set in one pass, each spinner's index is applied before
        // setSpinnerData gives it its item list.
        if ((dirtyFlags & 0x31L) != 0L) {
            this.leftSpinner.setSpinnerData(companyNamesValue);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            AppUtils.Helpers.setSpinnerIndexIfChanged(this.rightSpinner, outletIndexValue);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.rightSpinner.setSpinnerData(outletNamesValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 makes every block of the next executeBindings pass run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slots given to updateRegistration: 0 is company names, 1
        // company index, 2 outlet names and 3 outlet index.
        switch (localFieldId) {
            case 0: {
                return onChangeFormGetCompanyNames((ObservableField) object, fieldId);
            }
            case 1: {
                return onChangeFormGetCurrentCompanyIndex((ObservableInt) object, fieldId);
            }
            case 2: {
                return onChangeFormGetOutletNames((ObservableField) object, fieldId);
            }
            case 3: {
                return onChangeFormGetCurrentOutletIndex((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeFormGetCompanyNames(ObservableField FieldId, int i) {
        // Only field id 0 sets bit 0x1; other ids return false.
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormGetCurrentCompanyIndex(ObservableInt FieldId, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormGetOutletNames(ObservableField FieldId, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormGetCurrentOutletIndex(ObservableInt FieldId, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public static class DismissClickListener implements View.OnClickListener {
        public SelectBusinessViewModel model;

        @Override
        public void onClick(View view) {
            SelectBusinessViewModel viewModel = model;
            // Dismisses the dialog of the form's fragment. If the fragment has no dialog, the
            // click does nothing.
            Dialog dialog = viewModel.getFragment().getDialog();
            if(dialog != null) {
                dialog.dismiss();
            }
        }
    }

}
