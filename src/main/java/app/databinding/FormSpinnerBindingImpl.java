/*
 * Binds a DealsSetupPresenter to a form with two MaterialSpinners, an EditText and an
 * ActionButton, in both directions. The six observable model fields are watched through
 * updateRegistration; each change sets a dirty bit through onFieldChange and schedules a rebind.
 * executeBindings then reads only the model parts whose bits are set and pushes them into the
 * views. Three InverseBindingListeners carry user edits back into the same observables. Those
 * writes trigger a new pass, so view and model converge. invalidateAll must run first, which the
 * constructor does, because only a full rebind attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.analytics.tracker.AppUtils;
import app.deal.submit.DealsSetupPresenter;
import com.ixretro.android.R;
import com.ixretro.android.widget.ActionButton;
import com.ixretro.android.widget.LgTextView;
import com.ixretro.android.widget.materialspinner.MaterialSpinner;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dirty bits: 1 categories, 2 isFormValid, 4 selectedCategoryIndex, 8 cities, 16
 * additionalDetails, 32 selectedLocationIndex, 64 formModel replaced, 128 full rebind. Each mask
 * in i() is one field bit plus 64 and 128, e.g. 196 = 4 + 64 + 128.
 */
public class FormSpinnerBindingImpl extends FormSpinnerBinding {

    /**
     * Maps views that are looked up by id to their slots in the bindings array. The constructor
     * reads slots 0 to 4 directly, so the eight slots given to mapBindings cover indexes 0 to 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tool_bar, 5);
        viewIdMap.put(R.id.txt_desc, 6);
        viewIdMap.put(R.id.til_additional_details, 7);
    }

    public final ActionButton actionButton;
    public final MaterialSpinner firstSpinner;
    public final MaterialSpinner secondSpinner;
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces it with
     * 128 before any binding pass.
     */
    public long dirtyFlags = -1L;
    /**
     * Holds the text the last binding pass wrote into inputEdit. It is passed to
     * setTextKeepSelection as the previous value on the next pass.
     */
    public String formText;
    public InverseBindingListener textCallback;
    public InverseBindingListener firstSpinnerCallback;
    public InverseBindingListener secondSpinnerCallback;

    public FormSpinnerBindingImpl(DataBindingComponent bindingComponent, View root0) { // NOSONAR
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 8, null, viewIdMap));
    }

    private FormSpinnerBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The value 6 is the number of observable slots, 0 to 5, that onFieldChange and
        // updateRegistration use. The array indexes pick each view from the slot mapBindings
        // filled for it.
        super(bindingComponent, root0, 6, (FrameLayout) bindings[0], (EditText) bindings[4], (TextInputLayout) bindings[7], (View) bindings[5], (LgTextView) bindings[6]);
        // This listener copies the EditText's current text into formModel.additionalDetails. When
        // the model or that field is null, the edit is dropped. The set() call notifies slot 4, so
        // the text is written back on the next pass.
        this.textCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // formModel != null
                boolean formModelJavaLangObjectNull = false;
                // formModel.additionalDetails != null
                boolean formModelAdditionalDetailsJavaLangObjectNull = false;
                // formModel
                DealsSetupPresenter formModel = FormSpinnerBindingImpl.this.formModel;
                // formModel.additionalDetails
                ObservableField<String> formModelAdditionalDetails = null;
                // current text of the input
                java.lang.String textSpinnerAddon = TextViewBindingAdapter.getTextString(FormSpinnerBindingImpl.this.inputEdit);

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {

                    formModelAdditionalDetails = formModel.additionalDetails;

                    formModelAdditionalDetailsJavaLangObjectNull = (formModelAdditionalDetails) != (null);
                    if (formModelAdditionalDetailsJavaLangObjectNull) {

                        // read formModel.additionalDetails.set(((java.lang.String) (textSpinnerAddon)))
                        formModelAdditionalDetails.set(textSpinnerAddon);
                    }
                }
            }
        };
        // This listener copies the first spinner's index into formModel.selectedCategoryIndex.
        // When the model or the field is null, nothing is stored. A stored index raises dirty bit
        // 4, which re-applies the same index to the spinner.
        this.firstSpinnerCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // formModel.selectedCategoryIndex.set(((int) (index)))
                int index = AppUtils.Helpers.getSpinnerIndex(FormSpinnerBindingImpl.this.firstSpinner);
                // formModel.selectedCategoryIndex != null
                boolean formModelSelectedCategoryIndexJavaLangObjectNull = false;
                // formModel.selectedCategoryIndex
                ObservableInt formModelSelectedCategoryIndex = null;
                // formModel != null
                boolean formModelJavaLangObjectNull = false;
                // formModel
                DealsSetupPresenter formModel = FormSpinnerBindingImpl.this.formModel;

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {

                    formModelSelectedCategoryIndex = formModel.selectedCategoryIndex;

                    formModelSelectedCategoryIndexJavaLangObjectNull = (formModelSelectedCategoryIndex) != (null);
                    if (formModelSelectedCategoryIndexJavaLangObjectNull) {

                        // read formModel.selectedCategoryIndex.set(((int) (index)))
                        formModelSelectedCategoryIndex.set(index);
                    }
                }
            }
        };
        // This listener mirrors the first spinner's listener for the second spinner and
        // formModel.selectedLocationIndex. A stored value raises dirty bit 32.
        this.secondSpinnerCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // formModel != null
                boolean formModelJavaLangObjectNull = false;
                // formModel
                DealsSetupPresenter formModel = FormSpinnerBindingImpl.this.formModel;
                // formModel.selectedLocationIndex != null
                boolean formModelSelectedLocationIndexJavaLangObjectNull = false;
                // formModel.selectedLocationIndex.set(((int) (index)))
                int index = AppUtils.Helpers.getSpinnerIndex(FormSpinnerBindingImpl.this.secondSpinner);
                // formModel.selectedLocationIndex
                ObservableInt formModelSelectedLocationIndex = null;

                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {

                    formModelSelectedLocationIndex = formModel.selectedLocationIndex;

                    formModelSelectedLocationIndexJavaLangObjectNull = (formModelSelectedLocationIndex) != (null);
                    if (formModelSelectedLocationIndexJavaLangObjectNull) {

                        // read formModel.selectedLocationIndex.set(((int) (index)))
                        formModelSelectedLocationIndex.set(index);
                    }
                }
            }
        };
        // Clearing the tags that mapBindings used to find views leaves the views with no stray tag
        // objects.
        this.rootLayout.setTag(null);
        this.inputEdit.setTag(null);
        this.actionButton = (ActionButton) bindings[1];
        this.actionButton.setTag(null);
        this.firstSpinner = (MaterialSpinner) bindings[2];
        this.firstSpinner.setTag(null);
        this.secondSpinner = (MaterialSpinner) bindings[3];
        this.secondSpinner.setTag(null);
        // Tagging the root with this binding lets the data-binding library find the existing
        // binding for that view instead of creating another.
        root0.setTag(R.id.dataBinding, this);
        // The full-rebind bit is the only one that attaches the text watcher and the spinner
        // listeners. Without this call, user edits would never reach the model.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards the flags because observable callbacks can set bits from other threads
        // while the UI thread reads them.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeFormModelCategories((ObservableArrayList<String>) object, fieldId);
            case 1 :
                return onChangeFormModelIsFormValid((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFormModelSelectedCategoryIndex((ObservableInt) object, fieldId);
            case 3 :
                return onChangeFormModelCities((ObservableArrayList<String>) object, fieldId);
            case 4 :
                return onChangeFormModelAdditionalDetails((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeFormModelSelectedLocationIndex((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFormModelCategories(ObservableArrayList<String> HintBackgroundStyleFormModelcategories, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField, ObservableInt,
        // ObservableBoolean and ObservableArrayList report. Any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelIsFormValid(ObservableBoolean HintBackgroundStyleFormModelisFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelSelectedCategoryIndex(ObservableInt HintBackgroundStyleFormModelselectedCategoryIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelCities(ObservableArrayList<String> HintBackgroundStyleFormModelcities, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelAdditionalDetails(ObservableField<String> HintBackgroundStyleFormModeladditionalDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelSelectedLocationIndex(ObservableInt HintBackgroundStyleFormModelselectedLocationIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFormModel(DealsSetupPresenter FormModel) {
        // Replacing the model sets bit 64. Every mask in executeBindings includes it, so all
        // observables are re-read and re-registered against the new model.
        this.formModel = FormModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough here, because 128 is part of every mask.
            // For example, a pending bit 4 together with 128 would run the same blocks as 128
            // alone.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ObservableField<String> HintBackgroundStyleFormModeladditionalDetails = null;
        ObservableArrayList<String> HintBackgroundStyleFormModelcus = null;
        int formModelLocationTitleId = 0;
        ObservableInt HintBackgroundStyleFormModelselectedLocationIndex = null;
        ObservableArrayList<String> HintBackgroundStyleFormModelci = null;
        Function0<Unit> formModelSubmitAction = null;
        ObservableBoolean HintBackgroundStyleFormModelisFormValid = null;
        int formModelSelectedLocationIndex = 0;
        int formModelCategoryTitleId = 0;
        DealsSetupPresenter HintBackgroundStyleFormModel = this.formModel;
        java.lang.String formModelAdditionalDetails = null;
        boolean formModelIsFormValidGet = false;
        ObservableInt HintBackgroundStyleFormModelselectedCategoryIndex = null;
        int formModelContinueTitleId = 0;
        int formModelSelectedCategoryIndex = 0;
        int formModelSelectedCategoryIndexGet = 0;
        int formModelSelectedLocationIndexGet = 0;
        // The flags are snapshotted and cleared under the lock. A change that arrives during the
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }



        // 255 covers all eight bits, so a pass with no bits set touches no view.
        if ((dirtyFlags & 255L) != 0L) {



            // updateRegistration moves the slot-0 listener to the current categories list, or to
            // nothing when the model is null. A later list change sets only bit 1: 1 & 193 is
            // non-zero, so the data is re-set, while 1 & 192 is zero, so the labels stay
            // untouched.
            if ((dirtyFlags & 193L) != 0L) {

                    if(HintBackgroundStyleFormModel != null)
                        HintBackgroundStyleFormModelcus = HintBackgroundStyleFormModel.categories;
                this.updateRegistration(0, HintBackgroundStyleFormModelcus);
            }
            // These four values are plain fields with no registration. Changing them on the same
            // model shows only after setFormModel or invalidateAll, since only bits 64 and 128
            // reach this block.
            if ((dirtyFlags & 192L) != 0L) {

                    if(HintBackgroundStyleFormModel != null) {
                        // read formModel.locationTitleId
                        formModelLocationTitleId = HintBackgroundStyleFormModel.locationTitleId;
                        // read formModel.categoryTitleId
                        formModelCategoryTitleId = HintBackgroundStyleFormModel.categoryTitleId;
                        // read formModel.continueTitleId
                        formModelContinueTitleId = HintBackgroundStyleFormModel.continueTitleId;
                        // read formModel.submitAction
                        formModelSubmitAction = HintBackgroundStyleFormModel.submitAction;
                    }
            }
            // When isFormValid flips to true, bit 2 is set. The mask 194 then matches, the value
            // is re-read, and the button is enabled below.
            if ((dirtyFlags & 194L) != 0L) {

                    if(HintBackgroundStyleFormModel != null)
                        HintBackgroundStyleFormModelisFormValid = HintBackgroundStyleFormModel.isFormValid;
                this.updateRegistration(1, HintBackgroundStyleFormModelisFormValid);



                        // Stays false when the model or isFormValid is null.
                        if(HintBackgroundStyleFormModelisFormValid != null)
                            // read formModel.isFormValid.get()
                            formModelIsFormValidGet = HintBackgroundStyleFormModelisFormValid.get();
            }
            // With no model or no observable, the index stays 0. For example, if the user picks
            // item 3, the callback stores 3, bit 4 re-reads it, and 3 is handed back to the
            // spinner.
            if ((dirtyFlags & 196L) != 0L) {

                    if(HintBackgroundStyleFormModel != null)
                        HintBackgroundStyleFormModelselectedCategoryIndex = HintBackgroundStyleFormModel.selectedCategoryIndex;
                this.updateRegistration(2, HintBackgroundStyleFormModelselectedCategoryIndex);



                        if(HintBackgroundStyleFormModelselectedCategoryIndex != null)
                            // read formModel.selectedCategoryIndex.get()
                            formModelSelectedCategoryIndexGet = HintBackgroundStyleFormModelselectedCategoryIndex.get();

                    formModelSelectedCategoryIndex = formModelSelectedCategoryIndexGet;
            }
            if ((dirtyFlags & 200L) != 0L) {

                    if(HintBackgroundStyleFormModel != null)
                        HintBackgroundStyleFormModelci = HintBackgroundStyleFormModel.cities;
                this.updateRegistration(3, HintBackgroundStyleFormModelci);
            }
            // A null model or a null additionalDetails field leaves the text as null for
            // setTextKeepSelection.
            if ((dirtyFlags & 208L) != 0L) {

                    if(HintBackgroundStyleFormModel != null)
                        HintBackgroundStyleFormModeladditionalDetails = HintBackgroundStyleFormModel.additionalDetails;
                this.updateRegistration(4, HintBackgroundStyleFormModeladditionalDetails);



                        if(HintBackgroundStyleFormModeladditionalDetails != null)
                            formModelAdditionalDetails = HintBackgroundStyleFormModeladditionalDetails.get();
            }
            if ((dirtyFlags & 224L) != 0L) {

                    if(HintBackgroundStyleFormModel != null)
                        HintBackgroundStyleFormModelselectedLocationIndex = HintBackgroundStyleFormModel.selectedLocationIndex;
                this.updateRegistration(5, HintBackgroundStyleFormModelselectedLocationIndex);



                        if(HintBackgroundStyleFormModelselectedLocationIndex != null)
                            // read formModel.selectedLocationIndex.get()
                            formModelSelectedLocationIndexGet = HintBackgroundStyleFormModelselectedLocationIndex.get();

                    formModelSelectedLocationIndex = formModelSelectedLocationIndexGet;
            }
        }

            // This must run before formText is overwritten at the end of the method, so the helper
            // receives the previously bound text alongside the new one.
            if ((dirtyFlags & 208L) != 0) {

                AppUtils.Helpers.setTextKeepSelection(this.inputEdit, this.formText, formModelAdditionalDetails);
            }
            // The listeners are attached only on a full rebind. They read this.formModel when they
            // fire, so replacing the model needs no re-attachment.
            if ((dirtyFlags & 128L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.textCallback);
                AppUtils.Helpers.setIndexChangedListener(this.firstSpinner, this.firstSpinnerCallback);
                AppUtils.Helpers.setIndexChangedListener(this.secondSpinner, this.secondSpinnerCallback);
            }
            if ((dirtyFlags & 194L) != 0) {

                // Receives false when the model or isFormValid is null.
                this.actionButton.setEnabledButton(formModelIsFormValidGet);
            }
            // The submitAction function is handed straight to the button. When the model is null,
            // the button gets label id 0 and a null action.
            if ((dirtyFlags & 192L) != 0) {

                this.actionButton.setLabelButton(formModelContinueTitleId);
                this.actionButton.setOnClickedAction(formModelSubmitAction);
                this.firstSpinner.setLabelText(formModelCategoryTitleId);
                this.secondSpinner.setLabelText(formModelLocationTitleId);
            }
            // Both spinners are bound index first, then data. A change to only the list or only
            // the index runs just its own block, for example 8 & 224 is zero.
            if ((dirtyFlags & 196L) != 0) {

                AppUtils.Helpers.setSpinnerIndexIfChanged(this.firstSpinner, formModelSelectedCategoryIndex);
            }
            if ((dirtyFlags & 193L) != 0) {

                this.firstSpinner.setSpinnerData(HintBackgroundStyleFormModelcus);
            }
            if ((dirtyFlags & 224L) != 0) {

                AppUtils.Helpers.setSpinnerIndexIfChanged(this.secondSpinner, formModelSelectedLocationIndex);
            }
            if ((dirtyFlags & 200L) != 0) {

                this.secondSpinner.setSpinnerData(HintBackgroundStyleFormModelci);
            }
            if ((dirtyFlags & 208L) != 0) {

                    // remember the last bound text
                    this.formText = formModelAdditionalDetails;
            }
    }
}
