/*
 * Keeps a staff dialog's views and its StaffDialogViewModel in step in both directions. Reads flow
 * from the model's ObservableBoolean saving and two MutableLiveData strings into the views, driven
 * by dirty bits that onFieldChange and setViewModel set and executeBindings clears. Writes flow
 * back through two InverseBindingListeners that post each input's text into the matching LiveData,
 * which then returns through the same pass. The previous strings are remembered between passes and
 * handed to the text setter alongside the new ones.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixretro.android.widget.ActionButton;
import com.google.android.material.textfield.TextInputLayout;

import app.outlets.staffdialog.StaffDialogViewModel;
import app.outlets.staffdialog.StaffRole;
import app.analytics.tracker.AppUtils;
import kotlin.jvm.functions.Function0;

public class OtpEntryBindingImpl extends OtpEntryBinding {

    /**
     * tool_bar and text_input_layout_code are placed by id into slots 7 and 8 of the nine-slot
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ixretro.android.R.id.tool_bar, 7);
        sViewsWithIds.put(com.ixretro.android.R.id.text_input_layout_code, 8);
    }
    // last values written into the inputs, handed to setTextKeepSelection on the next pass
    public String mOldCancellationCode;
    public String mOldStaffName;
    // writes the text of firstInput back into viewModel.cancellationCode
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String firstInputText = TextViewBindingAdapter.getTextString(OtpEntryBindingImpl.this.firstInput);
            StaffDialogViewModel viewModel = OtpEntryBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCancellationCode = viewModel.getCancellationCode();
                if (viewModelCancellationCode != null) {
                    viewModelCancellationCode.postValue(firstInputText);
                }
            }
        }
    };
    // writes the text of secondInput back into viewModel.staffName
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String secondInputText = TextViewBindingAdapter.getTextString(OtpEntryBindingImpl.this.secondInput);
            StaffDialogViewModel viewModel = OtpEntryBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelStaffName = viewModel.getStaffName();
                if (viewModelStaffName != null) {
                    viewModelStaffName.postValue(secondInputText);
                }
            }
        }
    };
    // dirty flags: 0x1 saving, 0x2 cancellationCode, 0x4 staffName, 0x8 viewModel, 0x10 all
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Held only in this class because the parent constructor takes no argument for it; it comes
     * from slot 1 and is assigned after super.
     */
    public final LinearLayout buttonContainer;

    public OtpEntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private OtpEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed values, matching registration ids 0 to 2. Slot order differs
        // from field order: firstInput is slot 5 and secondInput is slot 4.
        super(bindingComponent, root, 3
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (ActionButton) bindings[6]
            , (FrameLayout) bindings[0]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[3]
            , (View) bindings[7]
            , (TextView) bindings[2]
            );
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.actionButton.setTag(null);
        this.frameLayout.setTag(null);
        this.buttonContainer = (LinearLayout) bindings[1];
        this.buttonContainer.setTag(null);
        this.confirmLayout.setTag(null);
        this.statusText.setTag(null);
        // Storing this binding on the root under the dataBinding key lets code that holds only the
        // root view find it again.
        root.setTag(com.ixretro.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(StaffDialogViewModel ViewModel) {
        // The model is stored before bit 0x8 is set. Bit 0x8 alone re-reads every value and
        // rewrites every view except the text watchers, which only 0x10 installs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match those given to updateRegistration and updateLiveDataRegistration; returning
        // true lets the parent schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaving((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCancellationCode((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelStaffName((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaving(ObservableBoolean ViewModelSaving, int fieldId) {
        // Only fieldId 0 sets the bit; the other two handlers below follow the same rule with
        // their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancellationCode(MutableLiveData ViewModelCancellationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStaffName(MutableLiveData ViewModelStaffName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
            // bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String viewModelCancellationCodeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSavingGet = false;
        LiveData viewModelCancellationCode = null;
        ObservableBoolean viewModelSaving = null;
        StaffDialogViewModel viewModel = mViewModel;
        StaffRole viewModelRole = null;
        String viewModelStaffNameGetValue = null;
        Function0 viewModelOnSave = null;
        boolean viewModelRoleStAFF = false;
        boolean viewModelRoleMANAGER = false;
        LiveData viewModelStaffName = null;
        Drawable viewModelIcon = null;
        int viewModelSaveButtonTitle = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.saving
                        viewModelSaving = viewModel.getSaving();
                    }
                    // Passing null when there is no model drops the listener left on a previous
                    // model's saving field.
                    updateRegistration(0, viewModelSaving);

                    if (viewModelSaving != null) {
                        // read viewModel.saving.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSavingGet = viewModelSaving.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cancellationCode
                        viewModelCancellationCode = viewModel.getCancellationCode();
                    }
                    // A LiveData registration only observes once a lifecycle owner has been given
                    // to this binding. Without one, later changes to the code do not set bit 0x2.
                    updateLiveDataRegistration(1, viewModelCancellationCode);

                    if (viewModelCancellationCode != null) {
                        // read viewModel.cancellationCode.getValue()
                        viewModelCancellationCodeGetValue = (String) viewModelCancellationCode.getValue();
                    }
            }
            // onSave, role, saveButtonTitle and icon are plain getters that are not observed. A
            // change to them shows only after setViewModel or invalidateAll; changing the role
            // alone leaves both layouts as they were.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onSave
                        viewModelOnSave = viewModel.getOnSave();
                        // read viewModel.role
                        viewModelRole = viewModel.getRole();
                        // read viewModel.saveButtonTitle
                        viewModelSaveButtonTitle = viewModel.getSaveButtonTitle();
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }

                    // read viewModel.role == StaffRole.STAFF
                    viewModelRoleStAFF = (viewModelRole) == (StaffRole.STAFF);
                    // read viewModel.role == StaffRole.MANAGER
                    viewModelRoleMANAGER = (viewModelRole) == (StaffRole.MANAGER);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.staffName
                        viewModelStaffName = viewModel.getStaffName();
                    }
                    updateLiveDataRegistration(2, viewModelStaffName);

                    if (viewModelStaffName != null) {
                        // read viewModel.staffName.getValue()
                        viewModelStaffNameGetValue = (String) viewModelStaffName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs before mOldCancellationCode is updated at the end of the pass, so the helper
            // sees the previous pass's value alongside the new one.
            AppUtils.Helpers.setTextKeepSelection(this.firstInput, mOldCancellationCode, viewModelCancellationCodeGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only when the full-refresh bit 0x10 is set, which the constructor's
            // invalidateAll provides, so setViewModel alone does not reinstall them.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondTextListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            AppUtils.Helpers.setTextKeepSelection(this.secondInput, mOldStaffName, viewModelStaffNameGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionButton.setBackgroundButton(viewModelIcon);
            this.actionButton.setLabelButton(viewModelSaveButtonTitle);
            this.actionButton.setOnClickedAction(viewModelOnSave);
            // STAFF shows confirmLayout and MANAGER shows statusText; any other role, or none,
            // passes false to both.
            AppUtils.Helpers.setVisibleIfTrue(this.confirmLayout, viewModelRoleStAFF);
            AppUtils.Helpers.setVisibleIfTrue(this.statusText, viewModelRoleMANAGER);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The saving value, false when the field or model is absent, feeds setEnabledButton.
            this.actionButton.setEnabledButton(androidxDatabindingViewDataBindingSafeUnboxViewModelSavingGet);
        }
        // Each old value is recorded only when its own mask matched, so an input that was not
        // touched keeps its earlier old value.
        if ((dirtyFlags & 0x1aL) != 0) {
            mOldCancellationCode = viewModelCancellationCodeGetValue;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            mOldStaffName = viewModelStaffNameGetValue;
        }
    }
}
