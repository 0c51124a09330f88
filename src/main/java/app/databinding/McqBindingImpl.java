/*
 * Binds a SignUpUiState to the question screen's views and reacts to taps on them. Changes to the
 * state's five ObservableFields, and replacing the state object, set bits in mDirtyFlags through
 * onFieldChange and setViewModel. executeBindings then takes and clears those bits and rewrites
 * only the views whose inputs changed. Two click handlers, kept across passes and pointed at the
 * current state, move the survey between questions by writing new resource ids into those same
 * fields, which schedules the next pass.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixretro.android.R;
import com.ixretro.android.ui.signup.SignUpOTPActivity;
import com.ixretro.android.widget.LgTextView;

import app.request.VerifyRoute;
import app.model.ContactMethod;
import app.signup.verify.SignUpUiState;
import app.analytics.tracker.AppUtils;

public class McqBindingImpl extends McqBinding {

    /**
     * Slot lookup for views found by id: tool_bar lands in slot 6 of the seven-slot array built in
     * the public constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tool_bar, 6);
    }
    /**
     * Kept between passes, so binding a new state reuses the same listener object and only
     * repoints its value.
     */
    public McqBindingImpl.NextClickHandler nextClickHandler;
    public McqBindingImpl.YesNoClickHandler yesNoClickHandler;
    // dirty flags: 0x1 descriptionRes, 0x2 iconRes, 0x4 ctaTextRes, 0x8 isLoading, 0x10 titleRes, 0x20 viewModel, 0x40 all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public McqBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-entry array from root, placing tool_bar via sViewsWithIds; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private McqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, matching registration ids 0 to 4 in executeBindings
        // and the cases of onFieldChange. Slots map crosswise to names: for example, slot 4
        // becomes titleText and slot 2 becomes counterText.
        super(bindingComponent, root, 5
            , (LgTextView) bindings[4]
            , (LgTextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (View) bindings[6]
            , (LgTextView) bindings[3]
            , (LgTextView) bindings[2]
            );
        // Clears each bound view's tag, which mapBindings has finished using to place the views in
        // the array.
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.secondaryText.setTag(null);
        this.counterText.setTag(null);
        // Storing this binding on the root under the dataBinding key lets code that holds only the
        // root view find it again.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full pass, so the views show the state only once that pass runs, not
        // at the end of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, since 0x40 alone already
                // matches every mask checked in executeBindings.
                mDirtyFlags = 0x40L;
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
    public void setViewModel(SignUpUiState ViewModel) {
        // The state is stored before 0x20 is set, so a pass triggered by that bit reads the new
        // state. Bit 0x20 redoes the click handlers and backgrounds and re-reads all five fields,
        // since every field mask (for example 0x61) includes it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration for that field. Each case
        // sets one dirty bit, and returning true tells the parent a rebind is needed. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescriptionRes((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIconRes((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelCtaTextRes((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelTitleRes((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit; any other property id leaves the flags untouched and returns
     * false. The four handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelDescriptionRes(ObservableField ViewModelDescriptionRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconRes(ObservableField ViewModelIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCtaTextRes(ObservableField ViewModelCtaTextRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableField ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleRes(ObservableField ViewModelTitleRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock. A change that arrives while views are being
        // written therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignUpUiState viewModel = mViewModel;
        ObservableField viewModelDescriptionRes = null;
        ObservableField viewModelIconRes = null;
        ObservableField viewModelCtaTextRes = null;
        ObservableField viewModelIsLoading = null;
        ObservableField viewModelTitleRes = null;
        int viewModelDescriptionResGetValue = 0;
        int viewModelIconResGetValue = 0;
        int viewModelCtaTextResGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleResGet = 0;
        McqBindingImpl.NextClickHandler androidDatabindingAndroidxViewViewonClickAndroidDatabindingCollectionsFalseAndroidDatabindingCollectionsTrueNextClickHandlerVViewModel = null;
        Boolean viewModelIsLoadingGet = null;
        GradientDrawable viewModelActiveBackground = null;
        McqBindingImpl.YesNoClickHandler androidDatabindingAndroidxViewViewonClickAndroidDatabindingCollectionsFalseAndroidDatabindingCollectionsFalseYesNoClickHandlerVViewModel = null;
        GradientDrawable viewModelInactiveBackground = null;

        // 0x7f covers every flag. With none set there is nothing to read, and the writes below are
        // skipped too, because each of their masks lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: after setViewModel only 0x20 is set, so this branch runs, and so do all
            // five field branches below, since each of their masks includes 0x20. A lone
            // descriptionRes change (0x1) would skip this branch and reach only the 0x61 branch.
            if ((dirtyFlags & 0x60L) != 0) {
                        // With a null state the handlers and backgrounds stay null, so both texts
                        // get a null click listener and a null background in the write phase.
                        if (viewModel != null) {
                            // the "no" handler is created once and reused
                            androidDatabindingAndroidxViewViewonClickAndroidDatabindingCollectionsFalseAndroidDatabindingCollectionsTrueNextClickHandlerVViewModel = nextClickHandler;
                            if (androidDatabindingAndroidxViewViewonClickAndroidDatabindingCollectionsFalseAndroidDatabindingCollectionsTrueNextClickHandlerVViewModel == null) {
                                androidDatabindingAndroidxViewViewonClickAndroidDatabindingCollectionsFalseAndroidDatabindingCollectionsTrueNextClickHandlerVViewModel = new McqBindingImpl.NextClickHandler();
                                nextClickHandler = androidDatabindingAndroidxViewViewonClickAndroidDatabindingCollectionsFalseAndroidDatabindingCollectionsTrueNextClickHandlerVViewModel;
                            }
                            androidDatabindingAndroidxViewViewonClickAndroidDatabindingCollectionsFalseAndroidDatabindingCollectionsTrueNextClickHandlerVViewModel.value = viewModel;
                            // read viewModel.inactiveBackground
                            viewModelInactiveBackground = viewModel.inactiveBackground;
                            // the "yes" handler is created once and reused
                            androidDatabindingAndroidxViewViewonClickAndroidDatabindingCollectionsFalseAndroidDatabindingCollectionsFalseYesNoClickHandlerVViewModel = yesNoClickHandler;
                            if (androidDatabindingAndroidxViewViewonClickAndroidDatabindingCollectionsFalseAndroidDatabindingCollectionsFalseYesNoClickHandlerVViewModel == null) {
                                androidDatabindingAndroidxViewViewonClickAndroidDatabindingCollectionsFalseAndroidDatabindingCollectionsFalseYesNoClickHandlerVViewModel = new McqBindingImpl.YesNoClickHandler();
                                yesNoClickHandler = androidDatabindingAndroidxViewViewonClickAndroidDatabindingCollectionsFalseAndroidDatabindingCollectionsFalseYesNoClickHandlerVViewModel;
                            }
                            androidDatabindingAndroidxViewViewonClickAndroidDatabindingCollectionsFalseAndroidDatabindingCollectionsFalseYesNoClickHandlerVViewModel.value = viewModel;
                            // read viewModel.activeBackground
                            viewModelActiveBackground = viewModel.activeBackground;
                        }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.descriptionRes
                        viewModelDescriptionRes = viewModel.descriptionRes;
                    }
                    // Called even when the field is null, so the listener on a previous state's
                    // field is dropped. The 0 here is the localFieldId that onFieldChange later
                    // receives.
                    updateRegistration(0, viewModelDescriptionRes);

                    // A null field or a null value unboxes to 0, so the view receives 0 rather
                    // than the pass throwing.
                    viewModelDescriptionResGetValue = ViewDataBinding.safeUnbox(viewModelDescriptionRes != null ? (Integer) viewModelDescriptionRes.get() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.iconRes
                        viewModelIconRes = viewModel.iconRes;
                    }
                    updateRegistration(1, viewModelIconRes);

                    viewModelIconResGetValue = ViewDataBinding.safeUnbox(viewModelIconRes != null ? (Integer) viewModelIconRes.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ctaTextRes
                        viewModelCtaTextRes = viewModel.ctaTextRes;
                    }
                    updateRegistration(2, viewModelCtaTextRes);

                    viewModelCtaTextResGetValue = ViewDataBinding.safeUnbox(viewModelCtaTextRes != null ? (Integer) viewModelCtaTextRes.get() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateRegistration(3, viewModelIsLoading);

                    // viewModelIsLoadingGet stays null when the field is missing, and that null is
                    // passed on to setVisibleIfTrue.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = (Boolean) viewModelIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleRes
                        viewModelTitleRes = viewModel.titleRes;
                    }
                    updateRegistration(4, viewModelTitleRes);

                androidxDatabindingViewDataBindingSafeUnboxViewModelTitleResGet = ViewDataBinding.safeUnbox(viewModelTitleRes != null ? (Integer) viewModelTitleRes.get() : null);
            }
        }
        // Write phase: each block uses the same mask as its read, so a view is touched only when
        // one of its inputs, the state itself or the full-refresh bit changed.
        if ((dirtyFlags & 0x60L) != 0) {
            this.titleText.setBackground(viewModelActiveBackground);
            this.titleText.setOnClickListener(androidDatabindingAndroidxViewViewonClickAndroidDatabindingCollectionsFalseAndroidDatabindingCollectionsFalseYesNoClickHandlerVViewModel);
            this.descriptionText.setBackground(viewModelInactiveBackground);
            this.descriptionText.setOnClickListener(androidDatabindingAndroidxViewViewonClickAndroidDatabindingCollectionsFalseAndroidDatabindingCollectionsTrueNextClickHandlerVViewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // ctaTextRes drives the text key of titleText; further down, descriptionRes goes to
            // secondaryText and titleRes goes to counterText.
            this.titleText.setTransKeyId(viewModelCtaTextResGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // isLoading is the flag YesNoClickHandler toggles, so each such tap changes the value
            // passed here on the next pass.
            AppUtils.Helpers.setVisibleIfTrue(this.descriptionText, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            AppUtils.Helpers.setImageResourceIfNonZero(this.iconImage, viewModelIconResGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.secondaryText.setTransKeyId(viewModelDescriptionResGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.counterText.setTransKeyId(androidxDatabindingViewDataBindingSafeUnboxViewModelTitleResGet);
        }
    }

    // "yes" / continue button: asks the first question, finishes the survey, or opens the OTP screen once finished
    public static class YesNoClickHandler implements View.OnClickListener {
        public SignUpUiState value;

        @Override
        public void onClick(View view) {
            // value is refreshed on each pass where the state or full-refresh bit is set and the
            // state is non-null, so it points at the state bound most recently.
            SignUpUiState viewModel = value;
            // Once completed is true, every later tap on this handler launches the OTP screen,
            // whether the survey ended by acceptance or by decline. declined travels to that
            // screen as the last argument.
            if (viewModel.completed) {
                SignUpOTPActivity.Launcher companion = SignUpOTPActivity.Launcher;
                Context context = viewModel.context;
                ContactMethod contactMethod = viewModel.authMethod;
                // Phone numbers are formatted before launch, while other contact methods pass
                // authUserID unchanged.
                companion.launch(context, contactMethod, contactMethod == ContactMethod.PHONE ? AppUtils.Helpers.formatPhoneNumber(viewModel.authUserID) : viewModel.authUserID, VerifyRoute.SIGN_UP, viewModel.country, viewModel.businessName,
                        viewModel.inviteCode, viewModel.requestId, viewModel.stepCount, viewModel.declined);
            } else {
                // isLoading doubles as a question-in-progress flag. When it is false, a tap opens
                // the first question; when it is true, a tap ends the survey as accepted. A null
                // value makes the tap do nothing.
                Boolean isLoading = viewModel.isLoading.get();
                if (isLoading != null) {
                    if (isLoading) {
                        // Each set raises a dirty bit through onFieldChange, and the next pass
                        // applies whichever bits are set by then.
                        viewModel.ctaTextRes.set(R.string.cta_continue);
                        viewModel.isLoading.set(Boolean.FALSE);
                        viewModel.titleRes.set(R.string.mcc_thank_you_title);
                        viewModel.descriptionRes.set(R.string.mcc_thank_you_desc);
                        viewModel.completed = true;
                        viewModel.declined = false;
                        viewModel.iconRes.set(R.drawable.ic_mcc_end);
                    } else {
                        viewModel.ctaTextRes.set(R.string.cta_yes);
                        viewModel.isLoading.set(Boolean.TRUE);
                        // The index moves here as well as in NextClickHandler, so the checks there
                        // count this first step.
                        viewModel.questionIndex++;
                        viewModel.titleRes.set(R.string.mcc_q1_title);
                        viewModel.descriptionRes.set(R.string.mcc_q1_desc);
                        viewModel.iconRes.set(R.drawable.ic_mcc_q_1);
                    }
                }
            }
        }
    }

    // "no" button: moves on to the next question, or finishes the survey after the last one
    public static class NextClickHandler implements View.OnClickListener {
        public SignUpUiState value;

        @Override
        public void onClick(View view) {
            SignUpUiState viewModel = value;
            // Worked path: from index 1, a tap makes 2 and shows question 3; the next tap makes 3
            // and shows question 4. Any other result, such as 4, ends the survey.
            int questionIndex = viewModel.questionIndex + 1;
            viewModel.questionIndex = questionIndex;
            if (questionIndex != 2) {
                if (questionIndex != 3) {
                    // Unlike the accepting path in YesNoClickHandler, this ending sets declined to
                    // true. Both paths set completed, so the next continue tap launches the OTP
                    // screen.
                    viewModel.titleRes.set(R.string.mcc_thank_you_title);
                    viewModel.descriptionRes.set(R.string.mcc_thank_you_desc);
                    viewModel.ctaTextRes.set(R.string.cta_continue);
                    viewModel.isLoading.set(Boolean.FALSE);
                    viewModel.completed = true;
                    viewModel.declined = true;
                    viewModel.iconRes.set(R.drawable.ic_mcc_end);
                } else {
                    viewModel.titleRes.set(R.string.mcc_q4_title);
                    viewModel.descriptionRes.set(R.string.mcc_q4_desc);
                    viewModel.iconRes.set(R.drawable.ic_mcc_q_4);
                }
            } else {
                viewModel.titleRes.set(R.string.mcc_q3_title);
                viewModel.descriptionRes.set(R.string.mcc_q3_desc);
                viewModel.iconRes.set(R.drawable.ic_mcc_q_3);
            }
        }
    }
}
