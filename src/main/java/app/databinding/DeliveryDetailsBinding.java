/*
 * Binds the delivery details form to a SetupViewModel in both directions: model fields are pushed
 * into four text inputs and several other views, and four text watchers write user edits back into
 * the model. Five observables use bits 0 to 4 of mDirtyFlags, with 0x20 for a model change and
 * 0x40 for a full bind. executeBindings reads and clears the flags, then updates only the views
 * whose masks match. Text watchers are attached only on a full bind, while per-field rebinds reuse
 * cached last-bound strings. Two lazily created listeners route clicks on the title and footer
 * back to the current model.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixretro.android.R;
import com.ixretro.android.ui.help.HelpActivity;
import com.ixretro.android.widget.LgTextView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import analytics.event.ButtonName;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.model.Company;
import app.model.Outlet;
import app.setup.callbacks.EmptyActionThree;
import app.setup.callbacks.SetupViewModel;
import app.setup.callbacks.SubmitAddressAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class DeliveryDetailsBinding extends FormBaseBinding {

    /**
     * Slots 9 to 13 hold the toolbar, shadow and three input layouts, which are reached by id
     * rather than by a binding expression and are not retagged in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tool_bar, 9);
        sViewsWithIds.put(R.id.view_shadow, 10);
        sViewsWithIds.put(R.id.til_delivery_addr, 11);
        sViewsWithIds.put(R.id.til_delivery_name, 12);
        sViewsWithIds.put(R.id.til_delivery_phone, 13);
    }

    /**
     * Runs on each edit of fourthInput and stores its text in buildingNote; nothing is written
     * when the model or that field is null.
     */
    public InverseBindingListener mBuildingNoteCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(fourthInput);
            SetupViewModel setupViewModel = formModel;
            boolean z = true;
            if (setupViewModel != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                ObservableField<String> observableField = setupViewModel.buildingNote;
                if (observableField != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    observableField.set(textString);
                }
            }
        }
    };
    /**
     * Holds the last buildingNote text pushed into fourthInput. It is handed to
     * setTextKeepSelection along with the new value and updated only after that call.
     */
    public String mBuildingNoteText;
    public HelpClickListener mHelpListener;
    /**
     * Holds the last deliveryAddress text pushed into firstInput, kept the same way as
     * mBuildingNoteText.
     */
    public String mDeliveryAddressText;
    /**
     * Copies firstInput's text back into deliveryAddress. It is skipped when the model or field
     * is absent.
     */
    public InverseBindingListener mDeliveryAddressCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(firstInput);
            SetupViewModel setupViewModel = formModel;
            boolean z = true;
            if (setupViewModel != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                ObservableField<String> observableField = setupViewModel.deliveryAddress;
                if (observableField != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    observableField.set(textString);
                }
            }
        }
    };
    public StarterKitClickListener mStarterKitListener;
    /**
     * Holds the last recipientName text pushed into secondInput, kept the same way as
     * mBuildingNoteText.
     */
    public String mRecipientNameText;
    /**
     * Copies secondInput's text into recipientName, the field that executeBindings reads into
     * secondInput.
     */
    public InverseBindingListener mRecipientNameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(secondInput);
            SetupViewModel setupViewModel = formModel;
            boolean z = true;
            if (setupViewModel != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                ObservableField<String> observableField = setupViewModel.recipientName;
                if (observableField != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    observableField.set(textString);
                }
            }
        }
    };
    /**
     * Follows the same pattern as the other callbacks, but reads thirdInput through
     * AppUtils.Helpers.getEditTextString and stores the result in deliveryPhone.
     */
    public InverseBindingListener mDeliveryPhoneCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editTextString = AppUtils.Helpers.getEditTextString(thirdInput);
            SetupViewModel setupViewModel = formModel;
            boolean z = true;
            if (setupViewModel != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                ObservableField<String> observableField = setupViewModel.deliveryPhone;
                if (observableField != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    observableField.set(editTextString);
                }
            }
        }
    };
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 64.
     */
    public long mDirtyFlags = -1L;

    public DeliveryDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // Fourteen slots are mapped from the view tree, matching indices 0 to 13 used below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private DeliveryDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // In slot order, 0 is the root FrameLayout, 1 to 3 are the title, header and footer texts,
        // 4, 5, 6 and 8 are the four inputs, 7 is the fourth input's layout, and 9 to 13 are the
        // id-only views; 5 is the number of observable slots.
        super(bindingComponent, view, 5, (LgTextView) objArr[1], (FrameLayout) objArr[0], (EditText) objArr[4], (EditText) objArr[5], (EditText) objArr[6], (EditText) objArr[8], (TextInputLayout) objArr[11], (TextInputLayout) objArr[12], (TextInputLayout) objArr[13], (TextInputLayout) objArr[7], (View) objArr[9], (LgTextView) objArr[2], (LgTextView) objArr[3], (View) objArr[10]);
        this.titleText.setTag(null);
        this.formContainer.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.fourthInputLayout.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(SetupViewModel setupViewModel) {
        this.formModel = setupViewModel;
        synchronized (this) {
            // 0x20 lies inside masks 96 and 97 to 112 but not inside 64, so a new model refreshes
            // every bound view without attaching the text watchers again.
            this.mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SetupViewModel setupViewModel = this.formModel;
        Function0 clickAction;
        StarterKitClickListener starterKitClickListener;
        Drawable drawable;
        HelpClickListener helpClickListener;
        String buildingNoteText;
        String recipientNameText;
        String deliveryPhoneText;
        String deliveryAddressText;
        boolean isFormComplete;
        int visibility;
        // Bits 0-4 mark the observed fields, 0x20 the model and 0x40 the first full bind.
        if ((j & 127) != 0) {
            // Mask 96 covers values read straight off the model rather than from observables: the
            // click action, both listeners, the Singapore flag and the placeholder drawable.
            long j2 = j & 96;
            if (j2 != 0) {
                boolean isSingapore;
                if (setupViewModel != null) {
                    clickAction = setupViewModel.onStarterKitClick;
                    starterKitClickListener = this.mStarterKitListener;
                    if (starterKitClickListener == null) {
                        starterKitClickListener = new StarterKitClickListener();
                        this.mStarterKitListener = starterKitClickListener;
                    }
                    starterKitClickListener.mItem = setupViewModel;
                    isSingapore = setupViewModel.isSingapore;
                    drawable = setupViewModel.placeholderImage;
                    helpClickListener = this.mHelpListener;
                    if (helpClickListener == null) {
                        helpClickListener = new HelpClickListener();
                        this.mHelpListener = helpClickListener;
                    }
                    helpClickListener.mItem = setupViewModel;
                } else {
                    clickAction = null;
                    starterKitClickListener = null;
                    drawable = null;
                    helpClickListener = null;
                    isSingapore = false;
                }
                if (j2 != 0) {
                    j |= isSingapore ? 256 : 128;
                }
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so fourthInputLayout is hidden
                // unless isSingapore is true; a null model counts as false and hides it.
                if (!isSingapore) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
            } else {
                clickAction = null;
                starterKitClickListener = null;
                drawable = null;
                helpClickListener = null;
                // When there is no model-level change, visibility stays 0 but is never applied,
                // because the write under mask 96 is skipped.
                visibility = 0;
            }
            // Each mask is 96 plus one field bit. For example, a deliveryAddress change alone gives
            // j = 16, which passes only 112 and the outer 127, so only firstInput is rewritten.
            if ((j & 97) != 0) {
                ObservableField<String> observableField = setupViewModel != null ? setupViewModel.buildingNote : null;
                updateRegistration(0, observableField);
                if (observableField != null) {
                    buildingNoteText = (String) observableField.get();
                } else {
                    buildingNoteText = null;
                }
            } else {
                buildingNoteText = null;
            }
            if ((j & 98) != 0) {
                ObservableBoolean observableBoolean = setupViewModel != null ? setupViewModel.isFormComplete : null;
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    isFormComplete = observableBoolean.get();
                } else {
                    // With no model or field, isFormComplete falls back to false, which disables
                    // titleText below.
                    isFormComplete = false;
                }
            } else {
                isFormComplete = false;
            }
            if ((j & 100) != 0) {
                ObservableField<String> observableField2 = setupViewModel != null ? setupViewModel.recipientName : null;
                updateRegistration(2, observableField2);
                if (observableField2 != null) {
                    recipientNameText = (String) observableField2.get();
                } else {
                    recipientNameText = null;
                }
            } else {
                recipientNameText = null;
            }
            if ((j & 104) != 0) {
                ObservableField<String> observableField3 = setupViewModel != null ? setupViewModel.deliveryPhone : null;
                updateRegistration(3, observableField3);
                if (observableField3 != null) {
                    deliveryPhoneText = (String) observableField3.get();
                } else {
                    deliveryPhoneText = null;
                }
            } else {
                deliveryPhoneText = null;
            }
            if ((j & 112) != 0) {
                ObservableField<String> observableField4 = setupViewModel != null ? setupViewModel.deliveryAddress : null;
                updateRegistration(4, observableField4);
                if (observableField4 != null) {
                    deliveryAddressText = (String) observableField4.get();
                } else {
                    deliveryAddressText = null;
                }
            } else {
                deliveryAddressText = null;
            }
        } else {
            deliveryAddressText = null;
            clickAction = null;
            starterKitClickListener = null;
            recipientNameText = null;
            deliveryPhoneText = null;
            drawable = null;
            helpClickListener = null;
            buildingNoteText = null;
            isFormComplete = false;
            visibility = 0;
        }
        // These five writes share mask 96 because each value comes from the model object itself;
        // with a null model the listeners, action and drawable all become null.
        if ((j & 96) != 0) {
            this.titleText.setBackground(drawable);
            this.titleText.setOnClickListener(starterKitClickListener);
            this.fourthInputLayout.setVisibility(visibility);
            this.headerText.setOnLinkClickAction(clickAction);
            this.footerText.setOnClickListener(helpClickListener);
        }
        if ((98 & j) != 0) {
            // titleText also carries the starter kit click listener, so while it is disabled it
            // ignores taps until isFormComplete becomes true.
            this.titleText.setEnabled(isFormComplete);
        }
        // nameFlags holds the deliveryAddress mask 112 and drives firstInput. phoneFlags below
        // holds the recipientName mask 100, and addressFlags holds the buildingNote mask 97.
        long nameFlags = 112 & j;
        if (nameFlags != 0) {
            // The cached mDeliveryAddressText is passed as the previous value, so this call sees
            // both the last bound text and the text the model now holds.
            AppUtils.Helpers.setTextKeepSelection(this.firstInput, this.mDeliveryAddressText, deliveryAddressText);
        }
        if ((64 & j) != 0) {
            // Only a full bind (bit 64) attaches the watchers, so a model swap keeps the existing
            // ones. They read formModel when they fire, so they write into whichever model is
            // current.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.mDeliveryAddressCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.mRecipientNameCallback);
            AppUtils.Helpers.addTextWatcher(this.thirdInput, this.mDeliveryPhoneCallback);
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, this.mBuildingNoteCallback);
        }
        long phoneFlags = j & 100;
        if (phoneFlags != 0) {
            AppUtils.Helpers.setTextKeepSelection(this.secondInput, this.mRecipientNameText, recipientNameText);
        }
        if ((104 & j) != 0) {
            // The phone input uses setTextIfDifferent with no cached old value, unlike the other
            // three inputs.
            AppUtils.Helpers.setTextIfDifferent(this.thirdInput, deliveryPhoneText);
        }
        long addressFlags = j & 97;
        if (addressFlags != 0) {
            AppUtils.Helpers.setTextKeepSelection(this.fourthInput, this.mBuildingNoteText, buildingNoteText);
        }
        // The caches are refreshed only after every view write, and only for fields whose mask
        // fired, so an untouched field keeps its earlier cached text.
        if (nameFlags != 0) {
            this.mDeliveryAddressText = deliveryAddressText;
        }
        if (phoneFlags != 0) {
            this.mRecipientNameText = recipientNameText;
        }
        if (addressFlags != 0) {
            this.mBuildingNoteText = buildingNoteText;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Logs the click with the current company and outlet names, then opens the help screen.
     */
    public static class HelpClickListener implements View.OnClickListener {
        public SetupViewModel mItem;

        @Override
        public void onClick(View view) {
            SetupViewModel setupViewModel = mItem;
            // Throws a NullPointerException if the click arrives before executeBindings has set
            // mItem.
            Objects.requireNonNull(setupViewModel);
            Intrinsics.checkNotNullParameter(view, "v");
            AppUtils.Helpers.trackButtonClick(setupViewModel.analyticTracker, ButtonName.btn_help_contact, PageName.payment_setup3_starterkit, null,
                    setupViewModel.userDataManager.getUserProfile().get().getPartnerName(),
                    setupViewModel.userDataManager.getUserSettings().get().getName());
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "v.context");
            // The help screen is started from the clicked view's context, which was checked for
            // null just before.
            HelpActivity.Companion.start(context, null, false);
        }
    }

    public static class StarterKitClickListener implements View.OnClickListener {
        public SetupViewModel mItem;

        @Override
        public void onClick(View view) {
            SetupViewModel setupViewModel = mItem;
            // Throws if no bind has set mItem yet.
            Objects.requireNonNull(setupViewModel);
            Intrinsics.checkNotNullParameter(view, "v");
            // Builds the dialog from setupViewModel.context rather than the view's context, using
            // the starter kit title and description with the agree and cancel strings.
            // SubmitAddressAction receives both the model and the clicked view, and
            // EmptyActionThree.INSTANCE is passed beside it.
            AppUtils.INSTANCE.buildDialog(setupViewModel.context, setupViewModel.stringProvider.getString(R.string.setup_starterkits_dialog_desc),
                    R.string.setup_starterkits_dialog_title, R.string.cta_agree,
                    R.string.cta_cancel, 0, new SubmitAddressAction(setupViewModel, view), EmptyActionThree.INSTANCE, null, false,
                    null).show();
        }
    }
}
