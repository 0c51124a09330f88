/*
 * Binds an amount-sharing form to ShareAmountViewModel through five dirty bits set by setViewModel
 * and the observable callbacks and consumed by executeBindings. The currency amount field is
 * two-way with the amountLiveData LiveData, the note field two-way with the errorMessageEvent
 * observable, and the action button takes its label, background, click action and enabled state
 * from the view model. A new view model also configures the amount field's currency symbol, group
 * separator and format, taken from isNotIndonesia and the current user's city, and adds an
 * AmountTextWatcher to the note field.
 */
package app.databinding;


import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.f2prateek.rx.preferences2.Preference;

import com.ixretro.android.R;
import com.ixretro.android.widget.ActionButton;
import com.ixretro.android.widget.CurrencyEditText;
import com.ixretro.android.widget.LgTextView;
import com.google.android.material.textfield.TextInputLayout;

import app.analytics.tracker.AppUtils;
import app.payment.share.AmountTextWatcher;
import app.data.UserDataManager;
import app.model.City;
import app.model.User;
import app.payment.share.ShareAmountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TransferAmountBinding extends PaymentFormBinding {

    /**
     * The five ids fill slots 6 to 10; slots 0 to 5 come from tagged views, including the action
     * button in slot 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.txt_amount, 7);
        sViewsWithIds.put(R.id.layout_amount, 8);
        sViewsWithIds.put(R.id.txt_remarks, 9);
        sViewsWithIds.put(R.id.layout_remarks, 10);
    }

    // views
    public final ActionButton mboundView5;
    // last value of viewModel.errorMessageEvent pushed into the note field
    public String mOldViewModelErrorMessageEvent;
    // writes the amount field back into viewModel.amountLiveData
    public InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Posts the amount text to amountLiveData; as postValue hands the write to the main
            // thread, several quick edits may deliver only the last value.
            AppCompatEditText text = amountField;
            p.p.c.j_2.e(text, "editText");
            String value = text.getText().toString();
            ShareAmountViewModel viewModel = TransferAmountBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> amountLiveData = viewModel.amountLiveData;
                if (amountLiveData != null) {
                    amountLiveData.postValue(value);
                }
            }
        }
    };
    // writes the note field back into viewModel.errorMessageEvent
    public InverseBindingListener noteChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the note text into errorMessageEvent; with no view model or field the text is
            // not stored.
            String value = TextViewBindingAdapter.getTextString(noteField);
            ShareAmountViewModel viewModel = TransferAmountBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> errorMessageEvent = viewModel.errorMessageEvent;
                if (errorMessageEvent != null) {
                    errorMessageEvent.set(value);
                }
            }
        }
    };

    public TransferAmountBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 11 slots, slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private TransferAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observable count: local id 0 is errorMessageEvent, 1 amountLiveData and 2
        // isAmountValid.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[1], (TextInputLayout) bindings[8],
                (TextInputLayout) bindings[10], (CurrencyEditText) bindings[3], (EditText) bindings[4],
                (RelativeLayout) bindings[0], (View) bindings[6], (LgTextView) bindings[7],
                (LgTextView) bindings[2], (LgTextView) bindings[9]);
        this.amountField.setTag(null);
        this.noteField.setTag(null);
        this.footer.setTag(null);
        this.root.setTag(null);
        this.mboundView5 = (ActionButton) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in every mask below (0x19, 0x18, 0x1a, 0x1c, 0x10), so this forces a
            // full pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ShareAmountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 selects every data block, so replacing the view model re-reads everything
            // except the one-time watcher setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a bit was set; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorMessageEvent((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelAmountLiveData((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelIsAmountValid((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // field id 0 means "all properties changed"
    private boolean onChangeViewModelAmountLiveData(MutableLiveData<String> amountLiveData, int fieldId) {
        // Bit 0x2 is matched only by mask 0x1a, re-reading the amount text; LiveData changes are
        // observed only while the binding has a lifecycle owner.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorMessageEvent(ObservableField<String> viewModelErrorMessageEvent, int fieldId) {
        // Bit 0x1 is matched only by mask 0x19, re-pushing the note text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAmountValid(ObservableBoolean viewModelIsAmountValid, int fieldId) {
        // Bit 0x4 is matched only by mask 0x1c, refreshing the button's enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so bits set during this pass trigger another one
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareAmountViewModel viewModel = this.viewModel;
        String viewModelErrorMessageEventGet;
        AmountTextWatcher viewModelRemarksTextWatcher;
        Function0<Unit> viewModelSubmitAction;
        String[] viewModelShareTexts;
        Drawable viewModelQrDrawable;
        String viewModelSeparator;
        String viewModelSettingsCurrencySymbol;
        String viewModelAmountLiveDataValue;
        boolean viewModelIsAmountValidGet;
        boolean viewModelIsNotIndonesia;
        int viewModelTitleRes;

        // Example: after setViewModel the snapshot is 0x8; it passes 0x19, 0x18, 0x1a and 0x1c, so
        // every value is read, but 0x10 is not set and the watchers are not attached again.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelErrorMessageEvent;
                if (viewModel != null) {
                    // read viewModel.errorMessageEvent
                    viewModelErrorMessageEvent = viewModel.errorMessageEvent;
                } else {
                    viewModelErrorMessageEvent = null;
                }
                // Keeps the listener for local id 0 on the current errorMessageEvent field; null
                // removes it.
                updateRegistration(0, viewModelErrorMessageEvent);

                if (viewModelErrorMessageEvent != null) {
                    // read viewModel.errorMessageEvent.get()
                    viewModelErrorMessageEventGet = viewModelErrorMessageEvent.get();
                } else {
                    viewModelErrorMessageEventGet = null;
                }
            } else {
                viewModelErrorMessageEventGet = null;
            }
            // These reads are plain fields, refreshed only on a new view model (0x8) or a full
            // pass (0x10).
            long viewModelChanged = dirtyFlags & 0x18L;
            if (viewModelChanged != 0) {
                UserDataManager viewModelUserDataManager;
                if (viewModel != null) {
                    // read viewModel.isNotIndonesia
                    viewModelIsNotIndonesia = viewModel.isNotIndonesia;
                    // read viewModel.userDataManager
                    viewModelUserDataManager = viewModel.userDataManager;
                    viewModelRemarksTextWatcher = new AmountTextWatcher(viewModel);
                    // read viewModel.titleRes
                    viewModelTitleRes = viewModel.titleRes;
                    // read viewModel.submitAction
                    viewModelSubmitAction = viewModel.submitAction;
                    // read viewModel.shareTexts
                    viewModelShareTexts = viewModel.shareTexts;
                    // read viewModel.qrDrawable
                    viewModelQrDrawable = viewModel.qrDrawable;
                } else {
                    viewModelQrDrawable = null;
                    viewModelIsNotIndonesia = false;
                    viewModelTitleRes = 0;
                    viewModelSubmitAction = null;
                    viewModelShareTexts = null;
                    viewModelUserDataManager = null;
                    viewModelRemarksTextWatcher = null;
                }

                if (viewModelChanged != 0) {
                    // The same flag drives the separator below: true gives "," and currency format
                    // on, while false or no view model gives "." and format off.
                    if (viewModelIsNotIndonesia) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.isNotIndonesia ? "," : "."
                viewModelSeparator = viewModelIsNotIndonesia ? "," : ".";

                // Walks from userDataManager to the user's city currency, the text parseAmount
                // strips. Any null link leaves the currency symbol null.
                Preference<User> viewModelUser;
                if (viewModelUserDataManager != null) {
                    viewModelUser = viewModelUserDataManager.getCurrentUser();
                } else {
                    viewModelUser = null;
                }
                User user;
                if (viewModelUser != null) {
                    user = viewModelUser.get();
                } else {
                    user = null;
                }
                City city;
                if (user != null) {
                    city = user.getCity();
                } else {
                    city = null;
                }
                viewModelSettingsCurrencySymbol = city != null ? city.getCurrency() : null;
            } else {
                viewModelQrDrawable = null;
                viewModelSeparator = null;
                viewModelSettingsCurrencySymbol = null;
                viewModelIsNotIndonesia = false;
                viewModelTitleRes = 0;
                viewModelSubmitAction = null;
                viewModelShareTexts = null;
                viewModelRemarksTextWatcher = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> viewModelAmountLiveData;
                if (viewModel != null) {
                    // read viewModel.amountLiveData
                    viewModelAmountLiveData = viewModel.amountLiveData;
                } else {
                    viewModelAmountLiveData = null;
                }
                // Uses the LiveData variant of registration for local id 1, so amount changes
                // arrive through onFieldChange like the observables.
                updateLiveDataRegistration(1, viewModelAmountLiveData);

                if (viewModelAmountLiveData != null) {
                    // read viewModel.amountLiveData.getValue()
                    viewModelAmountLiveDataValue = viewModelAmountLiveData.getValue();
                } else {
                    viewModelAmountLiveDataValue = null;
                }
            } else {
                viewModelAmountLiveDataValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean viewModelIsAmountValid;
                if (viewModel != null) {
                    // read viewModel.isAmountValid
                    viewModelIsAmountValid = viewModel.isAmountValid;
                } else {
                    viewModelIsAmountValid = null;
                }
                // Keeps the listener for local id 2 on isAmountValid; without it the button stays
                // disabled (false).
                updateRegistration(2, viewModelIsAmountValid);

                if (viewModelIsAmountValid != null) {
                    // read viewModel.isAmountValid.get()
                    viewModelIsAmountValidGet = viewModelIsAmountValid.get();
                } else {
                    viewModelIsAmountValidGet = false;
                }
            } else {
                viewModelIsAmountValidGet = false;
            }
        } else {
            viewModelIsNotIndonesia = false;
            viewModelQrDrawable = null;
            viewModelSeparator = null;
            viewModelErrorMessageEventGet = null;
            viewModelSettingsCurrencySymbol = null;
            viewModelTitleRes = 0;
            viewModelIsAmountValidGet = false;
            viewModelSubmitAction = null;
            viewModelShareTexts = null;
            viewModelAmountLiveDataValue = null;
            viewModelRemarksTextWatcher = null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // View model settings go to the button, the amount field, the note field and the title
            // in one block; with no view model each receives null, 0 or false.
            this.mboundView5.setBackgroundButton(viewModelQrDrawable);
            this.mboundView5.setLabelButton(viewModelTitleRes);
            this.mboundView5.setOnClickedAction(viewModelSubmitAction);
            this.amountField.setCurrencySymbol(viewModelSettingsCurrencySymbol);
            this.amountField.setUseCurrencyFormat(viewModelIsNotIndonesia);
            this.amountField.setGroupSeparator(viewModelSeparator);
            EditText noteView = this.noteField;
            p.p.c.j_2.e(noteView, "view");
            p.p.c.j_2.e(viewModelRemarksTextWatcher, "textWatcher");
            noteView.addTextChangedListener(viewModelRemarksTextWatcher);
            this.title.setArguments(viewModelShareTexts);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The button is enabled exactly when isAmountValid is true.
            this.mboundView5.setEnabledButton(viewModelIsAmountValidGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The amount text is written back to amountLiveData by textChangedListener, so
            // comparing first keeps that echo from resetting the text and the cursor.
            CurrencyEditText amountView = this.amountField;
            p.p.c.j_2.e(amountView, "editText");
            p.p.c.j_2.e(viewModelAmountLiveDataValue, "value");
            // only replace the text when it differs, keeping the cursor at the end
            if (!p.p.c.j_2.a(amountView.getText().toString(), viewModelAmountLiveDataValue)) {
                amountView.setText(viewModelAmountLiveDataValue);
                amountView.setSelection(amountView.getText().length());
            }
        }
        // Only on the invalidateAll pass: the amount listener and the note watcher are attached
        // once.
        if ((dirtyFlags & 0x10L) != 0) {
            EditText amountView = this.amountField;
            InverseBindingListener amountListener = this.textChangedListener;
            p.p.c.j_2.e(amountView, "editText");
            if (amountListener != null) {
                AppUtils.Helpers.addTextWatcher(amountView, amountListener);
            }
            TextViewBindingAdapter.setTextWatcher(this.noteField, null, null, null, this.noteChangedListener);
        }
        long errorMessageEventChanged = dirtyFlags & 0x19L;
        if (errorMessageEventChanged != 0) {
            // Hands the previously pushed note text along with the new one; the stored copy is
            // updated right after.
            AppUtils.Helpers.setTextIfChanged(this.noteField, mOldViewModelErrorMessageEvent, viewModelErrorMessageEventGet);
        }
        if (errorMessageEventChanged != 0) {
            // Recorded last so the next pass compares against what this pass pushed into the note
            // field.
            mOldViewModelErrorMessageEvent = viewModelErrorMessageEventGet;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessageEvent
        flag 1 (0x2L): viewModel.amountLiveData
        flag 2 (0x4L): viewModel.isAmountValid
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

}
