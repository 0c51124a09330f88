/*
 * Drives the QR screen from an EltaVelViewModel. Seven model observables are registered under
 * local field ids 0 to 6, and each one sets its own dirty bit through onFieldChange, while
 * setModel sets 0x100. executeBindings then takes and clears the flags under the lock, reads and
 * re-registers only the sources whose bits are dirty, and writes the results into the views. A tap
 * on the refresh image reaches onItemClick through ClickListener and starts a standee URL request.
 * The action button gets ContactUsAction, which posts to one of two model fields depending on the
 * eligibility status.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.click.ClickListener;
import app.model.OnboardingStatus;
import app.eltavel.callbacks.QrCodeFetchedHandler;
import app.eltavel.callbacks.QrErrorStateHandler;
import app.eltavel.callbacks.EltaVelViewModel;
import app.eltavel.callbacks.ShowLoadingStateAction;
import app.analytics.tracker.AppUtils;

import com.ixretro.android.R;
import com.ixretro.android.widget.ActionButton;
import com.ixretro.android.widget.LgTextView;
import com.ixretro.android.widget.bluebanner.ProfileCompletionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Binds an EltaVelViewModel to the QR layout. Dirty bits: 0x1 hasError, 0x2 isVisible, 0x4
 * isRefreshing, 0x8 isProcessing, 0x10 qrBitmap, 0x20 titleText, 0x40 isLoading, 0x100 model and 0x200 full
 * rebind. The bits 0x400 and 0x800 exist only in the local copy inside executeBindings.
 */
public class QrCodeBinding extends ProfileCompletionBinding implements ClickListener.ClickCallback {

    /**
     * Gives slots 14 to 18 to views found by id. mapBindings fills slots 0 to 13, the views that
     * bindings write to, from their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ScrollView scrollView;
    public final ImageView qrCodeImage;
    public final LgTextView titleText2;
    public final LgTextView subtitleText;
    public final ActionButton actionButton;
    public final ProgressBar progressBar;
    public final RelativeLayout bottomActionLayout;
    public final TextView hintView;
    /**
     * Built once in the constructor and attached to imgRefresh only on a full rebind.
     */
    public final View.OnClickListener clickListener;
    /**
     * Created on the first pass that reads the model and kept afterwards. Each such pass points
     * its viewModel at the current model.
     */
    public ContactUsAction actionHandler;
    /**
     * Starts as all ones, and the constructor's invalidateAll narrows it to 0x200. Every write to
     * it is made inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tool_bar, 14);
        sViewsWithIds.put(R.id.view_complete_setup_1, 15);
        sViewsWithIds.put(R.id.ll_qrcode, 16);
        sViewsWithIds.put(R.id.rl_bottom_action, 17);
        sViewsWithIds.put(R.id.txt_hint, 18);
    }

    public QrCodeBinding(DataBindingComponent bindingComponent, View root) {
        // The 19 slots cover indices 0 to 18, the highest being txt_hint at 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable registrations and matches local field ids 0 to 6 in
        // onFieldChange. Slot 0 is the root FrameLayout.
        super(bindingComponent, root, 7,
                (ImageView) bindings[5], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[7],
                (LinearLayout) bindings[16], (RelativeLayout) bindings[17], (View) bindings[14], (LgTextView) bindings[2],
                (LgTextView) bindings[18], (ProfileCompletionView) bindings[15], (FrameLayout) bindings[0]);
        imgQrCode.setTag(null);
        imgAvailable.setTag(null);
        imgRefresh.setTag(null);
        imgQrCodeLarge.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.qrCodeImage = (ImageView) bindings[10];
        this.qrCodeImage.setTag(null);
        this.titleText2 = (LgTextView) bindings[11];
        this.titleText2.setTag(null);
        this.subtitleText = (LgTextView) bindings[12];
        this.subtitleText.setTag(null);
        this.actionButton = (ActionButton) bindings[13];
        this.actionButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.bottomActionLayout = (RelativeLayout) bindings[4];
        this.bottomActionLayout.setTag(null);
        this.hintView = (TextView) bindings[6];
        this.hintView.setTag(null);
        txtQrCode.setTag(null);
        flRoot.setTag(null);
        // Tagging root with R.id.dataBinding lets the binding be looked up from the root view.
        root.setTag(R.id.dataBinding, this);
        // Click source id is 1. The listener calls onItemClick, which reads model at click time,
        // so it is wired once and not once per model.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setModel(EltaVelViewModel model) {
        // The field is assigned before bit 0x100 is set, so the pass that the flag triggers sees
        // the new model. 0x100 alone reruns every block whose mask includes 0x300, which moves
        // each registration onto the new model's observables.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {

        EltaVelViewModel model = this.model;
        // With no model bound the click is ignored. Otherwise every click calls getStandeeUrl again
        // for model.index, with the three handlers built from the same model.
        if ((model != null ? 1 : 0) != 0) {
            // subscribeOn(Schedulers.io()) runs the request off the main thread.
            // observeOn(AndroidSchedulers.mainThread()) hands the result or error to the handlers
            // on the main thread. ShowLoadingStateAction runs when the subscription starts.
            model.standeeQrAPI.getStandeeUrl(model.index).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ShowLoadingStateAction(model))
                    .subscribe(new QrCodeFetchedHandler(model), new QrErrorStateHandler(model));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int bindingFieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 hasError, 1
        // isVisible, 2 isRefreshing, 3 isProcessing, 4 qrBitmap, 5 titleText, 6 isLoading. The
        // casts hold because each index is registered only with that field's type. An unknown id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeModelAvailable((ObservableBoolean) object, bindingFieldId);
            case 1:
                return onChangeModelProfileValid((ObservableBoolean) object, bindingFieldId);
            case 2:
                return onChangeModelIsRefreshing((ObservableBoolean) object, bindingFieldId);
            case 3:
                return onChangeModelProcessing((ObservableBoolean) object, bindingFieldId);
            case 4:
                return onChangeModelQrBitmap((ObservableField<Bitmap>) object, bindingFieldId);
            case 5:
                return onChangeModelQrText((ObservableField<String>) object, bindingFieldId);
            case 6:
                return onChangeModelIsError((ObservableBoolean) object, bindingFieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so an observable that fires during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reading this.model once keeps every block of this pass on the same model.
        EltaVelViewModel model = this.model;
        boolean modelIsAvailableGet;
        GradientDrawable modelHintBackground;
        Drawable modelButtonBackground;
        boolean modelCanRefresh;
        int subtitleRes;
        GradientDrawable modelBottomActionBackground;
        ContactUsAction modelContactUsAction;
        int titleRes;
        int buttonLabelRes;
        boolean modelProfileValidGet;
        boolean modelIsRefreshingGet;
        boolean notModelProgress;
        boolean modelProgressGet;
        boolean notModelIsRefreshing;
        Bitmap modelQrBitmapGet;
        String modelQrTextGet;
        // Every source bit falls inside 0x37f. For example, invalidateAll leaves 0x200, which
        // matches every mask below, so all observables are read and registered. A titleText change
        // alone sets 0x20, so only the 0x320 blocks run.
        if ((dirtyFlags & 0x37fL) != 0L) {
            // Each observable block tests its own bit plus 0x300. So it runs when that observable
            // changed, the model was replaced or everything was invalidated. Otherwise its values
            // stay false or null, and the matching view update below is skipped too.
            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableBoolean modelIsAvailable;
                if (model != null) {
                    // read model.hasError
                    modelIsAvailable = model.hasError;
                } else {
                    modelIsAvailable = null;
                }
                // With a null model, registration 0 is given null, which drops the listener on the
                // previous model's hasError.
                updateRegistration(0, modelIsAvailable);
                if (modelIsAvailable != null) {
                    modelIsAvailableGet = modelIsAvailable.get();
                } else {
                    modelIsAvailableGet = false;
                }
            } else {
                modelIsAvailableGet = false;
            }
            // These plain model fields are not observed, so they are reread only when the model is
            // replaced or everything is invalidated. With a null model they fall back to null,
            // false and 0.
            if ((dirtyFlags & 0x300L) != 0L && model != null) {
                modelHintBackground = model.topBackground;
                modelButtonBackground = model.placeholderDrawable;
                modelCanRefresh = model.isStaffUser;
                // checkEligibility must not return null here, because a switch on a null
                // enum throws NullPointerException. Only NOT_ELIGIBLE selects the contact-us texts;
                // every other status gets the eligible texts.
                OnboardingStatus status = model.checkEligibility(model.index);
                switch (status) {
                    case NOT_ELIGIBLE:
                        subtitleRes = R.string.fave_qr_contact_us_subtitle;
                        break;
                    default:
                        subtitleRes = R.string.fave_qr_contact_us_eligible_subtitle;
                        break;
                }
                modelBottomActionBackground = model.bottomBackground;
                modelContactUsAction = actionHandler;
                if (modelContactUsAction == null) {
                    modelContactUsAction = new ContactUsAction();
                    actionHandler = modelContactUsAction;
                }
                // Pointing the reused action at the current model means a click after setModel
                // acts on the new model.
                modelContactUsAction.viewModel = model;
                // checkEligibility is called again for each switch, three times in one pass. For
                // example, NOT_ELIGIBLE gives fave_qr_contact_us_title with
                // fave_qr_contact_us_subtitle, and any other status gives the two eligible
                // strings.
                switch (model.checkEligibility(model.index)) {
                    case NOT_ELIGIBLE:
                        titleRes = R.string.fave_qr_contact_us_title;
                        break;
                    default:
                        titleRes = R.string.fave_qr_contact_us_eligible_title;
                        break;
                }
                // NOT_ELIGIBLE labels the button cta_contact_us, and any other status labels it
                // fave_qr_get_qr.
                switch (model.checkEligibility(model.index)) {
                    case NOT_ELIGIBLE:
                        buttonLabelRes = R.string.cta_contact_us;
                        break;
                    default:
                        buttonLabelRes = R.string.fave_qr_get_qr;
                        break;
                }
            } else {
                modelButtonBackground = null;
                modelHintBackground = null;
                modelBottomActionBackground = null;
                modelContactUsAction = null;
                modelCanRefresh = false;
                subtitleRes = 0;
                titleRes = 0;
                buttonLabelRes = 0;
            }
            // Registration 1 tracks model.isVisible. Its bit 0x2 reruns only this read and the
            // progress bar update.
            if ((dirtyFlags & 0x302L) != 0L) {
                ObservableBoolean modelProfileValid;
                if (model != null) {
                    // read model.isVisible
                    modelProfileValid = model.isVisible;
                } else {
                    modelProfileValid = null;
                }
                updateRegistration(1, modelProfileValid);
                if (modelProfileValid != null) {
                    modelProfileValidGet = modelProfileValid.get();
                } else {
                    modelProfileValidGet = false;
                }
            } else {
                modelProfileValidGet = false;
            }
            // 0x344 includes 0x40 so that an isLoading change rereads isRefreshing. For example, if
            // isLoading flips while refreshing is true, 0x800 is set and the error flag is read
            // again below.
            long refreshingFlags = dirtyFlags & 0x344L;
            if (refreshingFlags != 0L) {
                ObservableBoolean modelIsRefreshing;
                if (model != null) {
                    // read model.isRefreshing
                    modelIsRefreshing = model.isRefreshing;
                } else {
                    modelIsRefreshing = null;
                }
                // Registration 2 is renewed on an isLoading change too, since 0x40 is in the 0x344
                // mask.
                updateRegistration(2, modelIsRefreshing);
                if (modelIsRefreshing != null) {
                    modelIsRefreshingGet = modelIsRefreshing.get();
                } else {
                    modelIsRefreshingGet = false;
                }
                // For example, dirty 0x4 with isRefreshing true becomes 0x804, so the isLoading
                // block runs. With isRefreshing false it becomes 0x404, and that block is skipped.
                if (refreshingFlags != 0L) {
                    // 0x800 asks for the error flag to be read below
                    if (modelIsRefreshingGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // 0x304 leaves out 0x40, so an isLoading change alone leaves the scroll view group
                // untouched.
                if ((dirtyFlags & 0x304L) != 0L) {
                    notModelIsRefreshing = !modelIsRefreshingGet;
                } else {
                    notModelIsRefreshing = false;
                }
            } else {
                modelIsRefreshingGet = false;
                notModelIsRefreshing = false;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                ObservableBoolean modelProgress;
                if (model != null) {
                    // read model.isProcessing
                    modelProgress = model.isProcessing;
                } else {
                    modelProgress = null;
                }
                updateRegistration(3, modelProgress);
                if (modelProgress != null) {
                    modelProgressGet = modelProgress.get();
                } else {
                    modelProgressGet = false;
                }
                notModelProgress = !modelProgressGet;
            } else {
                modelProgressGet = false;
                notModelProgress = false;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                ObservableField<Bitmap> modelQrBitmap;
                if (model != null) {
                    // read model.qrBitmap
                    modelQrBitmap = model.qrBitmap;
                } else {
                    modelQrBitmap = null;
                }
                // Registration 4 follows model.qrBitmap. A null field or model gives a null
                // bitmap.
                updateRegistration(4, modelQrBitmap);
                if (modelQrBitmap != null) {
                    modelQrBitmapGet = modelQrBitmap.get();
                } else {
                    modelQrBitmapGet = null;
                }
            } else {
                modelQrBitmapGet = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                ObservableField<String> modelQrText;
                if (model != null) {
                    // read model.titleText
                    modelQrText = model.titleText;
                } else {
                    modelQrText = null;
                }
                // Registration 5 follows model.titleText, whose value goes to txtQrCode, not to
                // titleText2.
                updateRegistration(5, modelQrText);
                if (modelQrText != null) {
                    modelQrTextGet = modelQrText.get();
                } else {
                    modelQrTextGet = null;
                }
            } else {
                modelQrTextGet = null;
            }
        } else {
            // No source bit is dirty, so every value keeps its default and none of the view
            // updates below match.
            modelQrTextGet = null;
            modelQrBitmapGet = null;
            modelButtonBackground = null;
            modelHintBackground = null;
            modelBottomActionBackground = null;
            modelContactUsAction = null;
            modelIsAvailableGet = false;
            notModelProgress = false;
            modelCanRefresh = false;
            subtitleRes = 0;
            titleRes = 0;
            buttonLabelRes = 0;
            modelProfileValidGet = false;
            modelIsRefreshingGet = false;
            modelProgressGet = false;
            notModelIsRefreshing = false;
        }
        boolean modelIsErrorGet;
        // While isRefreshing is false, isLoading is neither read nor re-registered and counts as
        // false.
        if ((dirtyFlags & 0x800L) != 0L) {
            ObservableBoolean modelIsError;
            if (model != null) {
                // read model.isLoading
                modelIsError = model.isLoading;
            } else {
                modelIsError = null;
            }
            // Registration 6 is model.isLoading. It is renewed only in passes where isRefreshing
            // reads true, so while refreshing is false the earlier listener is left in place.
            updateRegistration(6, modelIsError);
            if (modelIsError != null) {
                modelIsErrorGet = modelIsError.get();
            } else {
                modelIsErrorGet = false;
            }
        } else {
            modelIsErrorGet = false;
        }
        // For example, with dirty 0x40 from an isLoading change, isRefreshing true and isLoading
        // true, the mask matches, 0x800 is set and showActionButton is true. The same change with
        // isRefreshing false gives false.
        long actionButtonFlags = dirtyFlags & 0x344L;
        // the action button is shown only while refreshing and in the error state
        boolean showActionButton = actionButtonFlags == 0L || !modelIsRefreshingGet ? false : modelIsErrorGet;
        if ((dirtyFlags & 0x310L) != 0L) {
            // Both QR image views are given the same bitmap value.
            AppUtils.Helpers.setImageBitmapIfNotNull(imgQrCode, modelQrBitmapGet);
            AppUtils.Helpers.setImageBitmapIfNotNull(imgQrCodeLarge, modelQrBitmapGet);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            AppUtils.Helpers.setVisibleIfTrue(imgAvailable, modelIsAvailableGet);
        }
        // The listener does not depend on the model, so it is attached only on a full rebind.
        // setModel alone (0x100) leaves it as it is.
        if ((dirtyFlags & 0x200L) != 0L) {
            imgRefresh.setOnClickListener(this.clickListener);
        }
        // With a null model these calls pass resource id 0, null backgrounds and a null action.
        if ((dirtyFlags & 0x300L) != 0L) {
            AppUtils.Helpers.setVisibleIfTrue(imgRefresh, modelCanRefresh);
            this.titleText2.setTransKeyId(titleRes);
            this.subtitleText.setTransKeyId(subtitleRes);
            this.actionButton.setBackgroundButton(modelButtonBackground);
            this.actionButton.setLabelButton(buttonLabelRes);
            this.actionButton.setOnClickedAction(modelContactUsAction);
            this.bottomActionLayout.setBackground(modelBottomActionBackground);
            this.hintView.setBackground(modelHintBackground);
        }
        // model.isProcessing (registration 3, bit 0x8) being true hides the large QR image and shows
        // the bottom action layout and the hint. False does the opposite.
        if ((dirtyFlags & 0x308L) != 0L) {
            AppUtils.Helpers.setVisibleIfTrue(imgQrCodeLarge, notModelProgress);
            AppUtils.Helpers.setVisibleIfTrue(this.bottomActionLayout, modelProgressGet);
            AppUtils.Helpers.setVisibleIfTrue(this.hintView, modelProgressGet);
        }
        // When isRefreshing is true, the QR image, title and subtitle are shown and the scroll
        // view is hidden. False does the reverse.
        if ((dirtyFlags & 0x304L) != 0L) {
            AppUtils.Helpers.setVisibleIfTrue(this.scrollView, notModelIsRefreshing);
            AppUtils.Helpers.setVisibleIfTrue(this.qrCodeImage, modelIsRefreshingGet);
            AppUtils.Helpers.setVisibleIfTrue(this.titleText2, modelIsRefreshingGet);
            AppUtils.Helpers.setVisibleIfTrue(this.subtitleText, modelIsRefreshingGet);
        }
        if (actionButtonFlags != 0L) {
            AppUtils.Helpers.setVisibleIfTrue(this.actionButton, showActionButton);
        }
        // The progress bar follows isVisible, not isProcessing.
        if ((dirtyFlags & 0x302L) != 0L) {
            AppUtils.Helpers.setVisibleIfTrue(this.progressBar, modelProfileValidGet);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            // A null titleText value or a null model passes null to setText.
            txtQrCode.setText(modelQrTextGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit has not yet been consumed by executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing drops any pending bits, and 0x200 alone matches every
            // view update mask in executeBindings.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    // field id 0 stands for a change of the whole observable
    private boolean onChangeModelAvailable(ObservableBoolean Model, int fieldId) {
        // Registration 0, model.hasError, sets 0x1, which reruns only the imgAvailable update.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration 1, model.isVisible, sets 0x2.
     */
    private boolean onChangeModelProfileValid(ObservableBoolean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration 2, model.isRefreshing, sets 0x4, which reruns the scroll view group and the
     * action button.
     */
    private boolean onChangeModelIsRefreshing(ObservableBoolean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration 3 is model.isProcessing, and it sets bit 0x8.
     */
    private boolean onChangeModelProcessing(ObservableBoolean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration 4, model.qrBitmap, sets 0x10.
     */
    private boolean onChangeModelQrBitmap(ObservableField<Bitmap> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration 5, model.titleText, sets 0x20.
     */
    private boolean onChangeModelQrText(ObservableField<String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration 6, model.isLoading, sets 0x40. It reaches the views only through the action
     * button, and only when isRefreshing then reads true.
     */
    private boolean onChangeModelIsError(ObservableBoolean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }


    /**
     * Handed to actionButton through setOnClickedAction. executeBindings sets viewModel before
     * that handoff.
     */
    public static class ContactUsAction implements Function0<Unit> {

        public EltaVelViewModel viewModel;

        @Override
        public Unit invoke() {
            // Eligibility is checked again when invoke runs, so it reflects the model's state at
            // that moment, not at the last rebind.
            EltaVelViewModel viewModel = this.viewModel;
            // ACTIVATE_FAVEPAY raises message and NOT_ELIGIBLE raises shareData. Any
            // other status does nothing, even though the button then shows the fave_qr_get_qr
            // label.
            switch (viewModel.checkEligibility(viewModel.index)) {
                case ACTIVATE_FAVEPAY:
                    viewModel.message.postValue(null);
                    break;
                case NOT_ELIGIBLE:
                    viewModel.shareData.postValue(null);
            }

            return null;
        }
    }
}
