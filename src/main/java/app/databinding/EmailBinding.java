/*
 * Binds a statement-sending screen's email field and action button to a SendViewModel through
 * dirty bit flags. setViewModel and the observable change callbacks set bits under the instance
 * lock and request a rebind; executeBindings later snapshots and clears the bits and refreshes
 * only the views those bits select. The email field is two-way: inputEmail is pushed into the
 * field, and emailListener copies typed text back. A button click reaches create, which sends the
 * email and the view model's statement ids to the statement service while a progress dialog is
 * handed to the result actions.
 */
package app.databinding;


import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixretro.android.R;
import com.ixretro.android.widget.ActionButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.analytics.tracker.AppUtils;
import app.ixretro.api.StatementService;
import app.ui.click.IndexedSupplier;
import app.paymenthistory.SendStatementErrorAction;
import app.paymenthistory.ShowProgressAction;
import app.paymenthistory.SendViewModel;
import app.paymenthistory.StatementSentAction;
import app.request.SendStatementsRequest;
import app.request.StatementID;

public class EmailBinding extends InputFieldBinding implements IndexedSupplier.ItemFactory {

    /**
     * Maps view ids that have no binding expressions to slots in the array mapBindings fills:
     * tool_bar to slot 3 and view_email to slot 4. The private constructor casts those slots and
     * hands them to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.view_email, 4);
    }

    // last value of viewModel.inputEmail pushed into the email field
    public String mOldViewModelInputEmail;
    // writes the email field back into viewModel.inputEmail
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The chain through mViewModel and inputEmail skips the write when either is null, so
            // text typed before a view model is set is not stored anywhere.
            String value = TextViewBindingAdapter.getTextString(inputField);
            SendViewModel viewModel = EmailBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> inputEmail = viewModel.inputEmail;
                if (inputEmail != null) {
                    inputEmail.set(value);
                }
            }
        }
    };
    /**
     * Starts with all bits set, so hasPendingBindings reports pending work even before the
     * constructor's invalidateAll narrows the value to 0x8. The meaning of each bit is listed in
     * the flag mapping at the end.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final ActionButton mboundView2;
    // listeners
    public final Function0 sendClickListener;

    public EmailBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 5 slots: slots 0 to 2 hold the root, the email field and the
        // button, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding tracks, matching local ids 0
        // (inputEmail) and 1 (sendingState) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[0], (EditText) bindings[1],
                (View) bindings[3], (TextInputLayout) bindings[4]);
        // Clears the tags mapBindings used to find the views, then tags root with this binding so
        // the binding can be found from the view.
        this.root.setTag(null);
        this.inputField.setTag(null);
        this.mboundView2 = (ActionButton) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Passes this binding as the ItemFactory with callback id 1; create is this class's side
        // of that interface and it does not look at the id.
        sendClickListener = new IndexedSupplier(this, 1);
        // Sets only the 0x8 bit, which every mask in executeBindings includes, so the first pass
        // attaches the text watcher and click action and reads every value.
        invalidateAll();
    }

    @Override
    public void setViewModel(SendViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is matched by masks 0xd, 0xc and 0xe, so a new view model refreshes the
            // email text, the button label and background, and the enabled state in one pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    // sends the selected statements to the entered e-mail address
    @Override
    public final Unit create(int callbackId) {
        // With no view model nothing is sent and no dialog is created.
        SendViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            Context context = viewModel.sendFragment.getContext();
            p.p.c.j_2.c(context);
            p.p.c.j_2.d(context, "sendFragment.context!!");
            // The dialog is shown only when the subscription starts, through ShowProgressAction in
            // doOnSubscribe, and the same instance goes to both result actions.
            AlertDialog dialog = AppUtils.Helpers.createProgressDialog(context);
            StatementService statementAPI = viewModel.statementAPI;
            Object inputEmail = viewModel.inputEmail.get();
            p.p.c.j_2.c(inputEmail);
            p.p.c.j_2.d(inputEmail, "inputEmail.get()!!");
            String email = (String) inputEmail;
            List<StatementID> statementIds = viewModel.statementsIdList;
            // The request runs on the io scheduler and results are delivered on the Android main
            // thread, so StatementSentAction and SendStatementErrorAction run where views may be
            // touched.
            statementAPI.emailStatements(new SendStatementsRequest(email, statementIds)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ShowProgressAction(dialog))
                    .subscribe(new StatementSentAction(dialog, viewModel), new SendStatementErrorAction(dialog, viewModel));
        }
        return null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means any bit set while this pass runs lands in
        // fresh flags and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SendViewModel viewModel = this.mViewModel;
        String viewModelInputEmail;
        int viewModelCtaTextRes;
        Drawable viewModelButtonBackground;
        boolean viewModelSendingStateGet;

        // Example: after setViewModel alone the snapshot is 0x4; it passes 0xf, fails 0xd's 0x1
        // and 0x8 bits but matches its 0x4, so inputEmail, label, background and sendingState are
        // all read.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelInputEmail1;
                if (viewModel != null) {
                    // read viewModel.inputEmail
                    viewModelInputEmail1 = viewModel.inputEmail;
                } else {
                    viewModelInputEmail1 = null;
                }
                // Re-registers local id 0 on the current inputEmail field, dropping any earlier
                // one, so later set() calls reach onFieldChange with id 0; a null field just
                // removes the registration.
                updateRegistration(0, viewModelInputEmail1);

                if (viewModelInputEmail1 != null) {
                    // read viewModel.inputEmail.get()
                    viewModelInputEmail = viewModelInputEmail1.get();
                } else {
                    viewModelInputEmail = null;
                }
            } else {
                viewModelInputEmail = null;
            }
            // Label and background are plain fields, not observables, so they are re-read only on
            // a new view model (0x4) or a full pass (0x8); with no view model they fall back to
            // null and 0.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.ctaTextRes
                viewModelCtaTextRes = viewModel.ctaTextRes;
                // read viewModel.buttonBackground
                viewModelButtonBackground = viewModel.buttonBackground;
            } else {
                viewModelButtonBackground = null;
                viewModelCtaTextRes = 0;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean viewModelSendingState;
                if (viewModel != null) {
                    // read viewModel.sendingState
                    viewModelSendingState = viewModel.sendingState;
                } else {
                    viewModelSendingState = null;
                }
                updateRegistration(1, viewModelSendingState);

                if (viewModelSendingState != null) {
                    // read viewModel.sendingState.get()
                    viewModelSendingStateGet = viewModelSendingState.get();
                } else {
                    viewModelSendingStateGet = false;
                }
            } else {
                viewModelSendingStateGet = false;
            }
        } else {
            viewModelInputEmail = null;
            viewModelButtonBackground = null;
            viewModelSendingStateGet = false;
            viewModelCtaTextRes = 0;
        }
        long inputEmailChanged = dirtyFlags & 0xdL;
        if (inputEmailChanged != 0) {
            // Hands the previously pushed value together with the new one; mOldViewModelInputEmail
            // is only updated at the end of this method, after all views are set.
            AppUtils.Helpers.setTextIfChanged(this.inputField, mOldViewModelInputEmail, viewModelInputEmail);
        }
        // Runs only on the invalidateAll pass, so the text watcher and click action are attached
        // once rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.emailListener);
            this.mboundView2.setOnClickedAction(sendClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setBackgroundButton(viewModelButtonBackground);
            this.mboundView2.setLabelButton(viewModelCtaTextRes);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The button's enabled state copies sendingState; without a view model or field it is
            // false.
            this.mboundView2.setEnabledButton(viewModelSendingStateGet);
        }
        if (inputEmailChanged != 0) {
            // Recorded last so the next pass compares against what this pass pushed into the
            // field.
            mOldViewModelInputEmail = viewModelInputEmail;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, discarding earlier bits; 0x8 alone still selects every
            // block below because masks 0xd, 0xc, 0xe and 0x8 all contain it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a bit was set; unknown local ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInputEmail((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSendingState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // field id 0 means "all properties changed"
    private boolean onChangeViewModelInputEmail(ObservableField<String> viewModelInputEmail, int fieldId) {
        // Field id 0 is the whole-object change; other ids are ignored. Bit 0x1 is matched only by
        // mask 0xd, so just the email text is re-read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSendingState(ObservableBoolean viewModelSendingState, int fieldId) {
        // Bit 0x2 is matched only by mask 0xe, so just the enabled state of the button is
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.inputEmail
        flag 1 (0x2L): viewModel.sendingState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

}
