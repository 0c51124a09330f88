/*
 * Binds a PIN verification screen to a PinVerifyViewModel through dirty bit flags set by
 * setViewModel and the observable callbacks and consumed by executeBindings. The title shows
 * pinDescription, and pinStage flows both ways: executeBindings pushes it into the extra view and
 * the PinView, and stageListener writes the PinView's stage back. Two cached callback objects
 * carry the current view model: PinViewCallbacks routes an entered PIN by stage to acceptPin or
 * account creation, and PinStageCallback, run from the extra label, asks the user API for a new
 * verification code.
 */
package app.databinding;


import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;
import com.ixretro.android.widget.pin.PinExtraView;
import com.ixretro.android.widget.pin.PinView;

import java.util.Objects;

import app.analytics.tracker.AppUtils;
import app.common.PinStageListener;
import app.request.RegisterCompanyRequest;
import app.request.RegisterRequest;
import app.signup.verify.PinVerifyViewModel;
import app.signup.verify.ProgressDisplayAction;
import app.signup.verify.SetTokenConsumer;
import app.signup.verify.ShowProgressAction;
import app.signup.verify.SignUpFallbackErrorConsumer;
import app.signup.verify.SignUpRetryErrorConsumer;
import app.signup.verify.SignUpSuccessConsumer;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.adapters.TextViewBindingAdapter;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinBinding extends PinEntryBinding {

    /**
     * Only tool_bar is mapped by id, to slot 4; slots 0 to 3 come from tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tool_bar, 4);
    }

    // listeners
    public PinStageCallback mViewModelStageListenerPinVerify;
    /**
     * Both callback fields are created lazily in executeBindings and then reused, so a new view
     * model only replaces their value field.
     */
    public PinViewCallbacks mViewModelPinListenerPinVerify;
    // writes the pin view's stage back into viewModel.pinStage
    public InverseBindingListener stageListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the stage the PinView now shows into pinStage; if there is no view model or
            // no pinStage field the value is dropped.
            PinView view = pinView;
            p.p.c.j_2.e(view, "pinView");
            PinView.PinStage stage = view.getStage();
            PinVerifyViewModel viewModel = PinBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<PinView.PinStage> pinStage = viewModel.pinStage;
                if (pinStage != null) {
                    pinStage.set(stage);
                }
            }
        }
    };

    public PinBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables: local id 0 is pinStage and id 1 is pinDescription.
        // Slot 0 is the root, 1 the title, 2 the PinView and 3 the extra view.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[0], (PinExtraView) bindings[3],
                (View) bindings[4], (LgTextView) bindings[1], (PinView) bindings[2]);
        this.root.setTag(null);
        this.pinExtra.setTag(null);
        this.title.setTag(null);
        this.pinView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in every mask used by executeBindings (0xd, 0xe, 0xc, 0x8), so this
            // forces a full pass.
            mDirtyFlags = 0x8L;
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
    public void setViewModel(PinVerifyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 matches masks 0xd, 0xe and 0xc, so stage, description and both callbacks
            // refresh together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids return false so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPinStage((ObservableField<PinView.PinStage>) object, fieldId);
            case 1:
                return onChangeViewModelPinDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    // field id 0 means "all properties changed"
    private boolean onChangeViewModelPinStage(ObservableField<PinView.PinStage> viewModelPinStage, int fieldId) {
        // Bit 0x1 is matched only by mask 0xd, re-reading the stage.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPinDescription(ObservableField<String> viewModelPinDescription, int fieldId) {
        // Bit 0x2 is matched only by mask 0xe, re-reading the title text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so bits set during this pass cause another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PinVerifyViewModel viewModel = this.viewModel;
        PinStageCallback viewModelStageListener = null;
        PinView.PinStage viewModelPinStage;
        String viewModelPinDescription;
        PinViewCallbacks viewModelPinListener;

        // Example: a pinDescription change gives 0x2; it passes 0xf and 0xe only, so just the
        // title text is read and set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<PinView.PinStage> viewModelPinStage1;
                if (viewModel != null) {
                    // read viewModel.pinStage
                    viewModelPinStage1 = viewModel.pinStage;
                } else {
                    viewModelPinStage1 = null;
                }
                // Keeps the listener for local id 0 on the current pinStage field; a null field
                // removes it.
                updateRegistration(0, viewModelPinStage1);

                if (viewModelPinStage1 != null) {
                    // read viewModel.pinStage.get()
                    viewModelPinStage = viewModelPinStage1.get();
                } else {
                    viewModelPinStage = null;
                }
            } else {
                viewModelPinStage = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelPinDescription1;
                if (viewModel != null) {
                    // read viewModel.pinDescription
                    viewModelPinDescription1 = viewModel.pinDescription;
                } else {
                    viewModelPinDescription1 = null;
                }
                updateRegistration(1, viewModelPinDescription1);

                if (viewModelPinDescription1 != null) {
                    // read viewModel.pinDescription.get()
                    viewModelPinDescription = viewModelPinDescription1.get();
                } else {
                    viewModelPinDescription = null;
                }
            } else {
                viewModelPinDescription = null;
            }
            // Callbacks are built only with a view model present; otherwise both listener locals
            // stay null and the views at the next step receive null listeners.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelStageListener = mViewModelStageListenerPinVerify;
                if (viewModelStageListener == null) {
                    viewModelStageListener = new PinStageCallback();
                    mViewModelStageListenerPinVerify = viewModelStageListener;
                }
                // Reassigning value each pass lets the same listener objects serve whichever view
                // model is current.
                viewModelStageListener.value = viewModel;
                viewModelPinListener = mViewModelPinListenerPinVerify;
                if (viewModelPinListener == null) {
                    viewModelPinListener = new PinViewCallbacks();
                    mViewModelPinListenerPinVerify = viewModelPinListener;
                }
                viewModelPinListener.value = viewModel;
            } else {
                viewModelPinListener = null;
            }
        } else {
            viewModelPinStage = null;
            viewModelPinDescription = null;
            viewModelPinListener = null;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.pinExtra.setLabelOnClick(viewModelStageListener);
            this.pinView.setPinListener(viewModelPinListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The PinView is set only when its stage differs, which skips the call after
            // stageListener has just copied the view's own stage into pinStage.
            this.pinExtra.setStage(viewModelPinStage);
            PinView view3 = this.pinView;
            p.p.c.j_2.e(view3, "pinView");
            p.p.c.j_2.e(viewModelPinStage, "value");
            if (view3.getStage() != viewModelPinStage) {
                view3.setStage(viewModelPinStage);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on description changes, new view models and full passes; a null description
            // goes to the title as null.
            TextViewBindingAdapter.setText(this.title, viewModelPinDescription);
        }
        // Only on the full pass: stageListener is wrapped in PinStageListener and attached once to
        // the PinView.
        if ((dirtyFlags & 0x8L) != 0) {
            PinView view3 = this.pinView;
            InverseBindingListener listener = this.stageListener;
            p.p.c.j_2.e(view3, "pinView");
            if (listener != null) {
                view3.setStageChangedListener(new PinStageListener(listener));
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pinStage
        flag 1 (0x2L): viewModel.pinDescription
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public static class PinViewCallbacks implements PinView.PinListener {
        /**
         * Set by executeBindings; requireNonNull below throws if a PIN arrives before any view
         * model was bound.
         */
        public PinVerifyViewModel value;

        @Override
        public void onPinEntered(String pin) {
            PinVerifyViewModel value = this.value;
            Objects.requireNonNull(value);
            p.p.c.j_2.e(pin, "pin");
            // Stage to index: VERIFY_ONE_TIME_PIN gives 1, VERIFY_EMAIL_PIN 2,
            // CONFIRM_NEW_PASSWORD_PIN 3, any other stage 0, and no stage -1.
            PinView.PinStage stage = value.pinStage.get();
            int stageIndex;
            if (stage == null) {
                stageIndex = -1;
            } else {
                stageIndex = stage == PinView.PinStage.VERIFY_ONE_TIME_PIN ? 1 : stage == PinView.PinStage.VERIFY_EMAIL_PIN ? 2
                        : stage == PinView.PinStage.CONFIRM_NEW_PASSWORD_PIN ? 3 : 0;
            }
            // Indexes 1 and 2 both pass the PIN to acceptPin, 3 registers the company manager, and
            // 0 or -1 do nothing. Example: VERIFY_EMAIL_PIN maps to 2, so acceptPin(pin) runs.
            if (stageIndex != 1) {
                if (stageIndex != 2) {
                    // Only this stage (the confirmed new PIN) creates the account with the PIN and
                    // the verified token. The progress dialog is handed to the subscribe, success
                    // and error actions.
                    if (stageIndex == 3) {
                        AlertDialog dialog = AppUtils.Helpers.createProgressDialog(value.context);
                        // The freshly entered PIN is the first argument and the view model's
                        // stored pin the second, alongside the sign-up details held on the view
                        // model.
                        value.userAPI.createCompanyManager(new RegisterCompanyRequest(pin, value.pin, value.authMethod, value.authUserID,
                                        value.country, value.businessName, value.inviteCode, value.retryCount, value.isNewBusiness))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ProgressDisplayAction(dialog))
                                .subscribe(new SignUpSuccessConsumer(dialog, value), new SignUpRetryErrorConsumer(dialog, value));
                    }
                } else {
                    value.acceptPin(pin);
                }
            } else {
                value.acceptPin(pin);
            }
        }
    }

    /**
     * Runs on the pin extra label click (resend) and requests a new code for the view model
     * assigned in executeBindings.
     */
    public static class PinStageCallback implements Runnable {
        /**
         * Assigned by executeBindings; run reads it without a null check, so it needs a bound view
         * model.
         */
        public PinVerifyViewModel value;

        @Override
        public void run() {
            PinVerifyViewModel value = this.value;
            AlertDialog dialog = AppUtils.Helpers.createProgressDialog(value.context);
            // The request runs on the io scheduler and results arrive on the main thread; the
            // dialog is shown on subscribe and handed to SetTokenConsumer and
            // SignUpFallbackErrorConsumer.
            value.userAPI.verifyRequest(new RegisterRequest(value.authMethod, value.authUserID, value.verifyRoute,
                            value.country, value.businessName))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ShowProgressAction(dialog))
                    .subscribe(new SetTokenConsumer(dialog, value), new SignUpFallbackErrorConsumer(dialog, value));
        }
    }
}
