/*
 * Binds a SetupAddressViewModel to an address setup screen with two text inputs, three view
 * groups, a list and a map. Four observables (defaultField, stateField, itemsField and address)
 * are registered under ids 0 to 3, and each sets one bit in mDirtyFlags; setViewModel sets 0x10
 * and invalidateAll sets 0x20. executeBindings turns the bits into group visibilities, list items
 * and input text. It also attaches one AddressTextWatcher per view model to secondInput, and wires
 * title and subtitle clicks to a coroutine that runs SetupAddressSaveTask. Edits in firstInput
 * flow back into address through an inverse listener.
 */
package app.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.tracker.AppUtils;
import app.ui.setup.AddressTextWatcher;
import app.ui.setup.SetupAddressSaveTask;
import app.setup.callbacks.SetupAddressViewModel;

import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public class OutletAddressBinding extends MapListBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // mapBindings fills a 14-slot array: these five ids take slots 9 to 13, and slots 0 to 8
        // come from tagged views.
        sViewIds.put(R.id.tool_bar, 9);
        sViewIds.put(R.id.view_empty_state_divider, 10);
        sViewIds.put(R.id.til_outlet_addr, 11);
        sViewIds.put(R.id.mapview, 12);
        sViewIds.put(R.id.txt_map_desc, 13);
    }

    // last address text pushed into the input
    public String fvaddressTextString;
    // listeners
    public OutletClickListener mviewModelOnClickViewAndroi;
    // watcher currently attached to secondInput
    private AddressTextWatcher mAttachedAddressTextWatcher;
    // Two-way binding: writes the edited text back into viewModel.address
    public InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The listener reads firstInput's current text and stores it into address when both
            // the view model and address exist. That set fires address's change callback, which
            // marks 0x8, so the next pass sends the same text back through setTextKeepSelection.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstInput);
            SetupAddressViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelAddress1 = viewModel.address;
                boolean viewModelAddress1JavaLangObjectNull = (viewModelAddress1) != (null);
                if (viewModelAddress1JavaLangObjectNull) {
                    viewModelAddress1.set(callbackArg_0);
                }
            }
        }
    };

    // state
    public long mDirtyFlags = -1L;

    public OutletAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewIds));
    }

    private OutletAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 matches the four observable ids 0 to 3 used by updateRegistration.
        super(bindingComponent, root, 4, (ConstraintLayout) bindings[0], (Group) bindings[6], (Group) bindings[7],
                (Group) bindings[8], (EditText) bindings[5], (EditText) bindings[1], (MapView) bindings[12],
                (RecyclerView) bindings[2], (LgTextView) bindings[4], (LgTextView) bindings[3],
                (TextInputLayout) bindings[11], (View) bindings[9], (LgTextView) bindings[13], (View) bindings[10]);
        this.rootLayout.setTag(null);
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        this.thirdGroup.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.mapList.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(SetupAddressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Together with 0x20 (mask 0x30), this bit rebuilds the text watcher, the click
            // listener and the background. It also lies in every other input mask, so all four
            // observables are read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateRegistration calls: 0 defaultField, 1 stateField, 2 itemsField,
        // 3 address. An unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDefaultField((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStateField((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItemsField((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDefaultField(ObservableBoolean ViewModelDefaultField, int fieldId) {
        // fieldId 0 is the whole-value change reported by set on the observable; any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateField(ObservableBoolean ViewModelStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsField(ObservableField ViewModelItemsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // view updates sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SetupAddressViewModel viewModel = mViewModel;
        AddressTextWatcher TextWatcherMAdressViewMod;
        OutletClickListener viewModelOnClickViewAndroi;
        GradientDrawable viewModelBackgroundDrawable;
        boolean viewModelStateFieldGet;
        int fvSecondGroupIdVisibility;
        List viewModelItemsFieldGet;
        String viewModelAddressGet;
        int fvFirstGroupIdVisibility;

        // 0x3f covers bits 0x1 to 0x20; the derived bits 0x40 and above are only added inside this
        // method.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                // A new watcher is built on each view-model or full pass. The previous one is
                // detached further down, so only one stays on secondInput.
                TextWatcherMAdressViewMod = new AddressTextWatcher(viewModel);
                viewModelOnClickViewAndroi = mviewModelOnClickViewAndroi;
                if (viewModelOnClickViewAndroi == null) {
                    viewModelOnClickViewAndroi = new OutletClickListener();
                    mviewModelOnClickViewAndroi = viewModelOnClickViewAndroi;
                }
                viewModelOnClickViewAndroi.value = viewModel;
                viewModelBackgroundDrawable = viewModel.backgroundDrawable;
            } else {
                TextWatcherMAdressViewMod = null;
                viewModelOnClickViewAndroi = null;
                viewModelBackgroundDrawable = null;
            }
            // 0x33 includes defaultField's bit 0x1, because the third group's visibility below
            // also needs stateField.
            long stateDirtyFlags = dirtyFlags & 0x33L;
            if (stateDirtyFlags != 0L) {
                ObservableBoolean viewModelStateField = null;
                if (viewModel != null) {
                    viewModelStateField = viewModel.stateField;
                }
                updateRegistration(1, viewModelStateField);
                if (viewModelStateField != null) {
                    viewModelStateFieldGet = viewModelStateField.get();
                } else {
                    viewModelStateFieldGet = false;
                }
                if (stateDirtyFlags != 0L) {
                    // 0x80 records that stateField is true, which is the only case in which
                    // defaultField is read below.
                    if (viewModelStateFieldGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    if (viewModelStateFieldGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    // A true stateField shows the first group and hides the second; false does the
                    // reverse. For example, setting stateField to false marks 0x2, and since 0x2 &
                    // 0x32 is non-zero, firstGroup becomes GONE and secondGroup VISIBLE.
                    fvSecondGroupIdVisibility = viewModelStateFieldGet ? View.GONE : View.VISIBLE;
                    fvFirstGroupIdVisibility = viewModelStateFieldGet ? View.VISIBLE : View.GONE;
                } else {
                    fvSecondGroupIdVisibility = 0;
                    fvFirstGroupIdVisibility = 0;
                }
            } else {
                viewModelStateFieldGet = false;
                fvSecondGroupIdVisibility = 0;
                fvFirstGroupIdVisibility = 0;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField viewModelItemsField = null;
                if (viewModel != null) {
                    viewModelItemsField = viewModel.itemsField;
                }
                updateRegistration(2, viewModelItemsField);
                if (viewModelItemsField != null) {
                    viewModelItemsFieldGet = (List) viewModelItemsField.get();
                } else {
                    viewModelItemsFieldGet = null;
                }
            } else {
                viewModelItemsFieldGet = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField viewModelAddress = null;
                if (viewModel != null) {
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(3, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressGet = (String) viewModelAddress.get();
                } else {
                    viewModelAddressGet = null;
                }
            } else {
                viewModelAddressGet = null;
            }
        } else {
            TextWatcherMAdressViewMod = null;
            viewModelOnClickViewAndroi = null;
            viewModelItemsFieldGet = null;
            viewModelAddressGet = null;
            viewModelStateFieldGet = false;
            fvSecondGroupIdVisibility = 0;
            fvFirstGroupIdVisibility = 0;
            viewModelBackgroundDrawable = null;
        }
        int fvThirdGroupIdVisibility;
        boolean viewModelDefaultFieldGet;
        // defaultField is read and registered only when this pass found stateField true. With
        // stateField false, its id-0 registration is left as it was.
        if ((dirtyFlags & 0x80L) != 0L) {
            ObservableBoolean viewModelDefaultField = null;
            if (viewModel != null) {
                viewModelDefaultField = viewModel.defaultField;
            }
            fvThirdGroupIdVisibility = 0;
            updateRegistration(0, viewModelDefaultField);
            if (viewModelDefaultField != null) {
                viewModelDefaultFieldGet = viewModelDefaultField.get();
            } else {
                viewModelDefaultFieldGet = false;
            }
        } else {
            fvThirdGroupIdVisibility = 0;
            viewModelDefaultFieldGet = false;
        }
        // Worked case: with stateField and defaultField both true, the third group is VISIBLE. If
        // stateField turns false, defaultField is forced to false and the group becomes GONE
        // without defaultField being read.
        long stateDirtyFlags = dirtyFlags & 0x33L;
        if (stateDirtyFlags != 0L) {
            // the third group is only shown while both the state and the default flag are set
            if (!viewModelStateFieldGet) {
                viewModelDefaultFieldGet = false;
            }
            if (stateDirtyFlags != 0L) {
                dirtyFlags |= viewModelDefaultFieldGet ? 0x2000L : 0x1000L;
            }
            fvThirdGroupIdVisibility = viewModelDefaultFieldGet ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0L) {
            this.firstGroup.setVisibility(fvFirstGroupIdVisibility);
            this.secondGroup.setVisibility(fvSecondGroupIdVisibility);
        }
        if ((dirtyFlags & 0x33L) != 0L) {
            // Runs for 0x1, 0x2, 0x10 or 0x20, the same bits that decided fvThirdGroupIdVisibility
            // above.
            this.thirdGroup.setVisibility(fvThirdGroupIdVisibility);
        }
        long addressDirtyFlags = dirtyFlags & 0x38L;
        if (addressDirtyFlags != 0L) {
            // The previously pushed text is passed along with the new value; fvaddressTextString
            // is updated only at the end of this method, after the input has been set.
            AppUtils.Helpers.setTextKeepSelection(this.firstInput, fvaddressTextString, viewModelAddressGet);
        }
        // The two-way listener is attached only on a full rebind. It reads mViewModel when the
        // text changes, so a view model swap needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            this.secondInput.setBackground(viewModelBackgroundDrawable);
            EditText watchedInput = this.secondInput;
            // Removing the stored watcher first keeps exactly one AddressTextWatcher on
            // secondInput. With a null view model, the old watcher is removed and none is added.
            if (mAttachedAddressTextWatcher != null) {
                watchedInput.removeTextChangedListener(mAttachedAddressTextWatcher);
            }
            mAttachedAddressTextWatcher = TextWatcherMAdressViewMod;
            if (TextWatcherMAdressViewMod != null) {
                watchedInput.addTextChangedListener(TextWatcherMAdressViewMod);
            }
            // Both labels share one reused OutletClickListener whose value is the current view
            // model; a null listener clears both clicks.
            this.subtitleText.setOnClickListener(viewModelOnClickViewAndroi);
            this.titleText.setOnClickListener(viewModelOnClickViewAndroi);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // Runs on 0x4, 0x10 or 0x20, and receives null when there is no view model or no items
            // observable.
            AppUtils.Helpers.bindListItems(this.mapList, viewModelItemsFieldGet);
        }
        if (addressDirtyFlags != 0L) {
            // Stored last, so the next pass passes exactly what was just written as the previous
            // text.
            fvaddressTextString = viewModelAddressGet;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every input mask, so the next pass rebinds everything, including
                // the two-way listener, which only this bit attaches.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public static class OutletClickListener implements View.OnClickListener {
        public SetupAddressViewModel value;

        @Override
        public void onClick(View arg0) {
            SetupAddressViewModel value = this.value;
            // launch returns at once, so the click does not wait for the save; the task runs in
            // the view model's coroutineContext on GlobalScope.
            BuildersKt.launch(GlobalScope.INSTANCE, value.coroutineContext, CoroutineStart.DEFAULT, new SetupAddressSaveTask(value));
        }
    }
}
