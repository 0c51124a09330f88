/*
 * Binds a dialog for emailing a payment statement to an EmailStatementViewModel with eight
 * observable fields plus plain callbacks, labels and a drawable. Observable changes arrive through
 * onFieldChange, each setting its own dirty bit; setViewModel sets bit 256 and invalidateAll sets
 * bit 512. executeBindings snapshots and clears the bits under lock, re-reads only the values
 * whose bits are set, and then pushes them to views. Text typed into the two email inputs flows
 * back through the two InverseBindingListener fields into the model's inputEmail and inputCcEmail,
 * whose change bits then rebind the inputs. The close image dismisses the host fragment's dialog
 * through a reused DismissClickListener.
 */
package app.databinding;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.analytics.tracker.AppUtils;
import app.paymenthistory.EmailStatementViewModel;

import com.ixretro.android.R;
import com.ixretro.android.widget.ActionButton;
import com.ixretro.android.widget.LgTextView;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function0;

public class StatementEmailDialogBinding extends EmailFormBindingBase {

    /**
     * Slots 10–13 come from view ids; slots 0–9 are the views the constructor casts and binds.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.txt_outlet_links, 10);
        VIEW_IDS.put(R.id.statement_email, 11);
        VIEW_IDS.put(R.id.statement_cc_email, 12);
        VIEW_IDS.put(R.id.success_img, 13);
    }

    @NonNull public final LinearLayout statementEmailContainer;
    @NonNull public final ActionButton confirmButton;
    @NonNull public final LinearLayout ccEmailContainer;
    @NonNull public final LgTextView titleText;
    @NonNull public final LgTextView messageText;
    @NonNull public final ActionButton closeButton;

    @Nullable public DismissClickListener dismissListener;
    /**
     * These hold the email strings last passed to setTextKeepSelection for each input. They are
     * updated only after the write in executeBindings, so each call receives the previously bound
     * value alongside the new one.
     */
    public String previousStatementEmail;
    public String previousCcEmail;

    /**
     * Copies the statement email input's current text into viewModel.inputEmail; if the model or
     * that field is null, the typed text is dropped. Setting the field fires its slot-1
     * registration, which sets bit 2 and schedules the input to be rebound.
     */
    public InverseBindingListener statementEmailWatcher = new InverseBindingListener() {
        @Override public void onChange() {
            String statementEmailInputValue = TextViewBindingAdapter.getTextString(statementEmailInput);

            EmailStatementViewModel viewModel = StatementEmailDialogBinding.this.viewModel;
            boolean javaLangObjectNull = false;
            javaLangObjectNull = (viewModel) != (null);
            if (javaLangObjectNull) {
                ObservableField<String> viewModelInputEmail = viewModel.inputEmail;
                javaLangObjectNull = (viewModelInputEmail) != (null);
                if (javaLangObjectNull) {
                    viewModelInputEmail.set(statementEmailInputValue);
                }
            }
        }
    };
    /**
     * Same as statementEmailWatcher, but for the CC input and inputCcEmail, whose change sets bit
     * 64.
     */
    public InverseBindingListener ccEmailWatcher = new InverseBindingListener() {
        @Override public void onChange() {
            String mccEmailInputValue = TextViewBindingAdapter.getTextString(ccEmailInput);

            EmailStatementViewModel viewModel = StatementEmailDialogBinding.this.viewModel;
            boolean javaLangObjectNull = false;
            javaLangObjectNull = (viewModel) != (null);
            if (javaLangObjectNull) {
                ObservableField<String> viewModelInputCcEmail = viewModel.inputCcEmail;
                javaLangObjectNull = (viewModelInputCcEmail) != (null);
                if (javaLangObjectNull) {
                    viewModelInputCcEmail.set(mccEmailInputValue);
                }
            }
        }
    };

    /**
     * Bits 1–128 are the eight observables in slot order: isLoading, inputEmail, isSendEnabled,
     * inputSubject, isDismissable, isSending, inputCcEmail, inputMessage. 256 means a new model
     * and 512 a full rebind; -1 keeps bindings pending until the constructor's invalidateAll sets
     * 512.
     */
    public long dirtyFlags = -1L;

    public StatementEmailDialogBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 14, null, VIEW_IDS));
    }

    private StatementEmailDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 8 is the count of observable registrations, slots 0–7.
        super(component, root, 8,
            (ImageView) bindings[2],
            (LinearLayout) bindings[0],
            (TextInputLayout) bindings[12],
            (TextInputLayout) bindings[11],
            (ImageView) bindings[13],
            (LgTextView) bindings[10],
            (EditText) bindings[4],
            (EditText) bindings[3]);

        this.closeImage.setTag(null);
        this.headerLayout.setTag(null);
        this.statementEmailContainer = (LinearLayout) bindings[1];
        this.statementEmailContainer.setTag(null);
        this.confirmButton = (ActionButton) bindings[5];
        this.confirmButton.setTag(null);
        this.ccEmailContainer = (LinearLayout) bindings[6];
        this.ccEmailContainer.setTag(null);
        this.titleText = (LgTextView) bindings[7];
        this.titleText.setTag(null);
        this.messageText = (LgTextView) bindings[8];
        this.messageText.setTag(null);
        this.closeButton = (ActionButton) bindings[9];
        this.closeButton.setTag(null);
        this.statementEmailInput.setTag(null);
        this.ccEmailInput.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Setting 512 here makes the first pass bind every view and attach both text watchers.
        this.invalidateAll();
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers follow the slots given to updateRegistration in executeBindings. An added
        // observable needs the same slot in both places and its own unused bit.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelInputEmail((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeViewModelEnableSend((ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeViewModelSubtitleField((ObservableField<String>) object, fieldId);
        case 4 :
            return onChangeViewModelConfirmEnabled((ObservableBoolean) object, fieldId);
        case 5 :
            return onChangeViewModelBusy((ObservableBoolean) object, fieldId);
        case 6 :
            return onChangeViewModelInputCcEmail((ObservableField<String>) object, fieldId);
        case 7 :
            return onChangeViewModelTitleField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below reacts only to field id 0 and sets one bit. For example, inputMessage
     * changing sets 128; in executeBindings 128 & 896 is nonzero while 128 & 776 is 0, so only
     * titleText is re-set.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputEmail(ObservableField<String> viewModelInputEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableSend(ObservableBoolean viewModelEnableSend, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleField(ObservableField<String> viewModelSubtitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEnabled(ObservableBoolean viewModelConfirmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusy(ObservableBoolean viewModelBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputCcEmail(ObservableField<String> viewModelInputCcEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleField(ObservableField<String> viewModelTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override public void setViewModel(@Nullable EmailStatementViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 256L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmailStatementViewModel viewModel = this.viewModel;
        String viewModelInputEmailGet = null;
        Drawable viewModelTitleImageSrc = null;
        int viewModelCloseTitleId = 0;
        Function0 viewModelCloseAction = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelEnableSendGet = false;
        boolean viewModelConfirmEnabledGet = false;
        boolean viewModelBusyGet = false;
        String viewModelInputCcEmailGet = null;
        int viewModelConfirmTitleId = 0;
        String viewModelTitleFieldGet = null;
        String viewModelSubtitleFieldGet = null;
        String viewModelInputHint = null;
        Function0 viewModelConfirmAction = null;
        DismissClickListener viewModelCloseDialogAndroidViewViewOnClickListener = null;

        // 1023 is every bit from 1 to 512, so any pending change enters this read block.
        if ((dirtyFlags & 1023) != 0) {

            // Each mask is 768 (new model or full rebind) plus one observable bit: 769 isLoading,
            // 770 inputEmail, 772 isSendEnabled, 776 inputSubject, 784 isDismissable, 800
            // isSending, 832 inputCcEmail and 896 inputMessage.
            if ((dirtyFlags & 769) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading;
                }
                // Registering null drops the subscription in that slot, so a replaced model stops
                // sending updates into this binding.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 770) != 0) {
                ObservableField<String> viewModelInputEmail = null;
                if (viewModel != null) {
                    viewModelInputEmail = viewModel.inputEmail;
                }
                updateRegistration(1, viewModelInputEmail);
                if (viewModelInputEmail != null) {
                    viewModelInputEmailGet = viewModelInputEmail.get();
                }
            }
            // These members are not observable, so they are re-read only when the model is
            // replaced or everything is invalidated. Changing them later on the same model does
            // not reach the views.
            if ((dirtyFlags & 768) != 0) {
                    if (viewModel != null) {
                        viewModelCloseAction = viewModel.onDismiss;
                        viewModelTitleImageSrc = viewModel.background;
                        viewModelCloseTitleId = viewModel.awesomeRes;
                        viewModelConfirmAction = viewModel.onSend;
                        viewModelInputHint = viewModel.ccLabel;
                        // The dismiss listener is created once and then only has its model
                        // swapped. With a null model the local stays null, so closeImage gets a
                        // null listener and both buttons get label id 0 and null actions.
                        viewModelCloseDialogAndroidViewViewOnClickListener = dismissListener;
                        if (viewModelCloseDialogAndroidViewViewOnClickListener == null) {
                            viewModelCloseDialogAndroidViewViewOnClickListener = new DismissClickListener();
                            dismissListener = viewModelCloseDialogAndroidViewViewOnClickListener;
                        }
                        viewModelCloseDialogAndroidViewViewOnClickListener.value = viewModel;
                        viewModelConfirmTitleId = viewModel.confirmLabelRes;
                }
            }
            if ((dirtyFlags & 772) != 0) {
                ObservableBoolean viewModelEnableSend = null;
                if (viewModel != null) {
                    viewModelEnableSend = viewModel.isSendEnabled;
                }
                updateRegistration(2, viewModelEnableSend);
                if (viewModelEnableSend != null) {
                    viewModelEnableSendGet = viewModelEnableSend.get();
                }
            }
            if ((dirtyFlags & 776) != 0) {
                ObservableField<String> viewModelSubtitleField = null;
                if (viewModel != null) {
                    viewModelSubtitleField = viewModel.inputSubject;
                }
                updateRegistration(3, viewModelSubtitleField);
                if (viewModelSubtitleField != null) {
                    viewModelSubtitleFieldGet = viewModelSubtitleField.get();
                }
            }
            if ((dirtyFlags & 784) != 0) {
                ObservableBoolean viewModelConfirmEnabled = null;
                if (viewModel != null) {
                    viewModelConfirmEnabled = viewModel.isDismissable;
                }
                updateRegistration(4, viewModelConfirmEnabled);
                if (viewModelConfirmEnabled != null) {
                    viewModelConfirmEnabledGet = viewModelConfirmEnabled.get();
                }
            }
            if ((dirtyFlags & 800) != 0) {
                ObservableBoolean viewModelBusy = null;
                if (viewModel != null) {
                    viewModelBusy = viewModel.isSending;
                }
                updateRegistration(5, viewModelBusy);
                if (viewModelBusy != null) {
                    viewModelBusyGet = viewModelBusy.get();
                }
            }
            if ((dirtyFlags & 832) != 0) {
                ObservableField<String> viewModelInputCcEmail = null;
                if (viewModel != null) {
                    viewModelInputCcEmail = viewModel.inputCcEmail;
                }
                updateRegistration(6, viewModelInputCcEmail);
                if (viewModelInputCcEmail != null) {
                    viewModelInputCcEmailGet = viewModelInputCcEmail.get();
                }
            }
            if ((dirtyFlags & 896) != 0) {
                ObservableField<String> viewModelTitleField = null;
                if (viewModel != null) {
                    viewModelTitleField = viewModel.inputMessage;
                }
                updateRegistration(7, viewModelTitleField);
                if (viewModelTitleField != null) {
                    viewModelTitleFieldGet = viewModelTitleField.get();
                }
            }
        }
        // Both buttons share the model's background drawable. The close button takes its label
        // from awesomeRes and its action from onDismiss; the confirm button runs onSend.
        if ((dirtyFlags & 768) != 0) {
            this.closeImage.setOnClickListener(viewModelCloseDialogAndroidViewViewOnClickListener);
            this.confirmButton.setLabelButton(viewModelConfirmTitleId);
            this.confirmButton.setBackgroundButton(viewModelTitleImageSrc);
            this.confirmButton.setOnClickedAction(viewModelConfirmAction);
            this.closeButton.setLabelButton(viewModelCloseTitleId);
            this.closeButton.setBackgroundButton(viewModelTitleImageSrc);
            this.closeButton.setOnClickedAction(viewModelCloseAction);
            this.ccEmailInput.setHint(viewModelInputHint);
        }
            // isSendEnabled decides the visibility of statementEmailContainer, isLoading that of
            // ccEmailContainer, and isSending that of messageText.
            if ((dirtyFlags & 772) != 0) {
                AppUtils.Helpers.setVisibleIfTrue(this.statementEmailContainer, viewModelEnableSendGet);
            }
            if ((dirtyFlags & 784) != 0) {
                // The confirm button's enabled state follows isDismissable.
                this.confirmButton.setEnabledButton(viewModelConfirmEnabledGet);
            }
            if ((dirtyFlags & 769) != 0) {
                AppUtils.Helpers.setVisibleIfTrue(this.ccEmailContainer, viewModelLoadingGet);
            }
            if ((dirtyFlags & 896) != 0) {
                // titleText shows inputMessage, and messageText below shows inputSubject.
                TextViewBindingAdapter.setText(this.titleText, viewModelTitleFieldGet);
            }
            if ((dirtyFlags & 776) != 0) {
                TextViewBindingAdapter.setText(this.messageText, viewModelSubtitleFieldGet);
            }
            if ((dirtyFlags & 800) != 0) {
                AppUtils.Helpers.setVisibleIfTrue(this.messageText, viewModelBusyGet);
            }
            if ((dirtyFlags & 832) != 0) {
                // The CC text is written before previousCcEmail is updated at the end. Reversing
                // that order would pass the new value as both the old and the new argument.
                AppUtils.Helpers.setTextKeepSelection(ccEmailInput, previousCcEmail, viewModelInputCcEmailGet);
            }
            // the two-way text watchers are attached only on the first binding pass
            if ((dirtyFlags & 512) != 0) {
                TextViewBindingAdapter.setTextWatcher(statementEmailInput, null, null, null, this.statementEmailWatcher);

                TextViewBindingAdapter.setTextWatcher(ccEmailInput, null, null, null, this.ccEmailWatcher);
            }
            if ((dirtyFlags & 770) != 0) {
                // Same pattern as the CC input: the stored previous statement email is handed over
                // first and replaced only afterwards.
                AppUtils.Helpers.setTextKeepSelection(statementEmailInput, previousStatementEmail, viewModelInputEmailGet);
            }

            if ((dirtyFlags & 832) != 0) {
                previousCcEmail = viewModelInputCcEmailGet;
            }
        if ((dirtyFlags & 770) != 0) {
            previousStatementEmail = viewModelInputEmailGet;
        }
        }

    public static class DismissClickListener implements View.OnClickListener {
        public EmailStatementViewModel value;

        @Override
        public void onClick(View view) {
            // value is always set before this listener is attached, so it is non-null here.
            // getDialog can return null when the fragment has no dialog, and then the click does
            // nothing.
            EmailStatementViewModel viewModel = this.value;
            Dialog dialog = viewModel.mFragment.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
