/*
 * Keeps a sign-up form in step with a SignUpViewModel: three text inputs for business name, email
 * and phone number, two spinners, and the titleText and hintText views that carry the click
 * actions. Ten observables are registered under local ids 0 to 9, and onFieldChange turns each
 * change into its own dirty bit; setData adds 0x400 and invalidateAll sets 0x800. executeBindings
 * consumes the bits and updates only the affected views, while five InverseBindingListener fields
 * copy user edits back into the model. Two static click listeners read the model when clicked: one
 * opens an invite-code dialog, the other sends a verification request through AccountService.
 */
package app.databinding;


import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import analytics.event.ButtonName;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.ixretro.api.AccountService;
import app.request.RegisterRequest;
import app.request.VerifyRoute;
import app.model.ContactMethod;
import app.model.Country;
import app.signup.verify.ErrorNavigateConsumer;
import app.signup.verify.InviteCodeDialogClickListener;
import app.signup.verify.NextStepConsumer;
import app.signup.verify.NoOpDialogClickListener;
import app.signup.verify.SignUpShowProgressAction;
import app.signup.verify.SignUpViewModel;

import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;
import com.ixretro.android.widget.materialspinner.MaterialSpinner;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignUpBinding extends FormInputBinding  {

    /**
     * Maps ids of views with no binding expression to slots 8 to 15 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.tool_bar, 8 );
        sViewsWithIds.put( R.id.txt_hint, 9 );
        sViewsWithIds.put( R.id.viewswitcher, 10 );
        sViewsWithIds.put( R.id.layout_phone, 11 );
        sViewsWithIds.put( R.id.layout_email, 12 );
        sViewsWithIds.put( R.id.layout_name, 13 );
        sViewsWithIds.put( R.id.signup_lk_tnc, 14 );
        sViewsWithIds.put( R.id.view_continue, 15 );
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x800. Bits 0x1 to
     * 0x200 follow local ids 0 to 9, 0x400 means a new model and 0x800 a first bind.
     */
    public long dirtyFlags = -1L;

    public SignUpBinding(DataBindingComponent db, View root) {
        // Sixteen slots: tagged views at 0 to 7, id-mapped views at 8 to 15.
        this( db, root, ViewDataBinding.mapBindings( db, root, 16, null, sViewsWithIds ) );
    }

    private SignUpBinding(DataBindingComponent db, View root, Object[] bindings) {
        // The 10 is the count of observable slots, matching local ids 0 to 9 passed to
        // updateRegistration and handled in onFieldChange.
        super( db, root, 10, (ConstraintLayout) bindings[0], (TextInputLayout) bindings[12], (TextInputLayout) bindings[13], (TextInputLayout) bindings[11], (LgTextView) bindings[7], (MaterialSpinner) bindings[5], (MaterialSpinner) bindings[1], (LgTextView) bindings[6], (LgTextView) bindings[14], (EditText) bindings[4], (EditText) bindings[3], (EditText) bindings[2], (View) bindings[8], (LgTextView) bindings[9], (View) bindings[15], (ViewSwitcher) bindings[10] );
        this.rootLayout.setTag( null );
        this.titleText.setTag( null );
        this.firstSpinner.setTag( null );
        this.secondSpinner.setTag( null );
        this.hintText.setTag( null );
        this.firstInput.setTag( null );
        this.secondInput.setTag( null );
        this.thirdInput.setTag( null );
        root.setTag( R.id.dataBinding, this);
        // Sets only the first-bind bit, which every block in executeBindings checks, so the first
        // pass reads every value and attaches the change listeners.
        invalidateAll();
    }


    /**
     * Bit 0x400 is in every value mask, so a new model re-reads everything. The listener block
     * needs 0x800 and is skipped, so the listeners already attached stay in place.
     */
    @Override
    public void setData(SignUpViewModel Data) {
        this.viewModel = Data;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged( 5 );
        requestRebind();
    }


    /**
     * Created lazily on the first pass that sees 0x400 or 0x800 with a model present, then kept
     * and given each new model.
     */
    public InviteCodeClickListener inviteCodeListener;

    /**
     * Opens the invite-code dialog for the model stored here by executeBindings;
     * Objects.requireNonNull throws if the click arrives before any model was stored. The EditText
     * is wrapped in a FrameLayout so its R.dimen.size_20 side margins, set through
     * FrameLayout.LayoutParams, take effect inside the dialog. Apply hands the model, the EditText
     * and the clicked view to InviteCodeDialogClickListener; cancel uses the shared
     * NoOpDialogClickListener instance.
     */
    public static class InviteCodeClickListener implements View.OnClickListener {
        public SignUpViewModel viewModel;

        @Override
        public void onClick(View v) {
            SignUpViewModel viewModel = this.viewModel;
            Objects.requireNonNull( viewModel );
            p.p.c.j_2.e( v, "v" );
            AppUtils.Helpers.trackEvent( viewModel.tracker, ButtonName.btn_invite_code, PageName.signup );
            EditText text = new EditText( viewModel.context );
            // -1 and -2 are the LayoutParams MATCH_PARENT width and WRAP_CONTENT height.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( -1, -2 );
            params.leftMargin = text.getContext().getResources()
                    .getDimensionPixelSize( R.dimen.size_20 );
            params.rightMargin = text.getContext().getResources()
                    .getDimensionPixelSize( R.dimen.size_20 );
            text.setSingleLine( true );
            text.setLayoutParams( params );
            FrameLayout layout = new FrameLayout( viewModel.context );
            layout.addView( text );
            AlertDialog.Builder builder = new AlertDialog.Builder( viewModel.context );
            builder.setView( layout );
            String title = viewModel.strings.getString( R.string.sign_up_invite_code_dialog_title );
            builder.setTitle( title );
            String message = viewModel.strings.getString( R.string.sign_up_invite_code_dialog_desc );
            builder.setMessage( message );
            String applyText = viewModel.strings.getString( R.string.cta_apply );
            InviteCodeDialogClickListener applyListener = new InviteCodeDialogClickListener( viewModel, text, v );
            builder.setPositiveButton( applyText, applyListener );
            String cancelText = viewModel.strings.getString( R.string.cta_cancel );
            NoOpDialogClickListener cancelListener = NoOpDialogClickListener.instance;
            builder.setNegativeButton( cancelText, cancelListener );
            builder.create().show();
        }
    }

    /**
     * Same lifecycle as inviteCodeListener; executeBindings attaches it to titleText.
     */
    public SignUpClickListener signUpListener;

    /**
     * Sends the verification request for the form. It logs the continue event, builds a progress
     * dialog and picks the contact value from the model's authMethod. It then posts a
     * RegisterRequest with route SIGN_UP, the model's country and the business name. The call runs
     * on Schedulers.io() and delivers on the main thread; SignUpShowProgressAction runs on
     * subscribe. NextStepConsumer and ErrorNavigateConsumer both get the dialog and the model.
     */
    public static class SignUpClickListener implements View.OnClickListener {
        public SignUpViewModel viewModel;

        @Override
        public void onClick(View v) {
            SignUpViewModel viewModel = this.viewModel;
            Objects.requireNonNull( viewModel );
            p.p.c.j_2.e( v, "v" );
            AppUtils.Helpers.trackEvent( viewModel.tracker, ButtonName.btn_continue, PageName.signup );
            AlertDialog dialog = AppUtils.Helpers.createProgressDialog( viewModel.context );
            AccountService accountService = viewModel.userAPI;
            ContactMethod contactMethod = viewModel.authMethod;
            // Example: ordinal 0 sends phoneNumber after formatPhoneNumber, and ordinal 1 sends
            // email as typed. Any other ordinal throws NoWhenBranchMatchedException before a
            // request is built.
            int ordinal = contactMethod.ordinal();
            String contact;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                Object email = viewModel.email.get();
                p.p.c.j_2.c( email );
                p.p.c.j_2.d( email, "email.get()!!" );
                contact = (String) email;
            } else {
                Object phoneNumber = viewModel.phoneNumber.get();
                p.p.c.j_2.c( phoneNumber );
                p.p.c.j_2.d( phoneNumber, "phoneNumber.get()!!" );
                contact = AppUtils.Helpers.formatPhoneNumber( (String) phoneNumber );
            }
            VerifyRoute route = VerifyRoute.SIGN_UP;
            Country country = viewModel.country;
            Object businessNameValue = viewModel.businessName.get();
            p.p.c.j_2.c( businessNameValue );
            p.p.c.j_2.d( businessNameValue, "businessName.get()!!" );
            String businessName = (String) businessNameValue;
            accountService.verifyRequest( new RegisterRequest( contactMethod, contact, route, country, businessName ) ).subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() ).doOnSubscribe( new SignUpShowProgressAction( dialog ) )
                    .subscribe( new NextStepConsumer( dialog, viewModel ), new ErrorNavigateConsumer( dialog, viewModel ) );
        }
    }



    /**
     * Applies pending changes to the views. Each mask is one field's own bit plus 0x400 and 0x800.
     * For example, 0xc01 = 0x1 (isFormValid) | 0x400 (new model) | 0x800 (first bind), so isFormValid
     * is re-read on any of those three.
     */
    @Override
    public void executeBindings() {
        // Copies and clears dirtyFlags under the lock, so a change reported during this pass sets
        // a fresh bit for the next one instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SignUpViewModel viewModel = this.viewModel;
        boolean viewModelIsFormValid;
        int viewModelCategoryLabelRes;
        InviteCodeClickListener viewModelInviteCodeClickListener;
        SignUpClickListener viewModelSignUpClickListener;
        String[] viewModelCategories;
        int viewModelInputTypeIndex;
        ObservableArrayList<String> viewModelCategoryQuery;
        String viewModelPhoneNumber;
        Drawable viewModelBannerDrawable;
        String viewModelBusinessName;
        int viewModelInviteDialogTitleRes;
        int viewModelSelectedTypeIndex;
        List viewModelInputTypes;
        String viewModelEmail;

        // 0xfff covers all twelve bits; when none is set, every local keeps its empty default and
        // no view is touched.
        if ((0xfffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc01L) != 0L) {
                ObservableBoolean isFormValidField;
                if (viewModel != null) {
                    isFormValidField = viewModel.isFormValid;
                } else {
                    isFormValidField = null;
                }
                // Each observable is registered under its local id on every pass that reads it, so
                // a replaced model's observable takes the old one's slot. A null model registers
                // null.
                updateRegistration( 0, isFormValidField );
                if (isFormValidField != null) {
                    viewModelIsFormValid = isFormValidField.get();
                } else {
                    viewModelIsFormValid = false;
                }
            } else {
                viewModelIsFormValid = false;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                ObservableField<String> phoneNumberField;
                if (viewModel != null) {
                    phoneNumberField = viewModel.phoneNumber;
                } else {
                    phoneNumberField = null;
                }
                updateRegistration( 1, phoneNumberField );
                if (phoneNumberField != null) {
                    viewModelPhoneNumber = (String) phoneNumberField.get();
                } else {
                    viewModelPhoneNumber = null;
                }
            } else {
                viewModelPhoneNumber = null;
            }
            // categoryLabelRes and bannerDrawable are plain fields, so, like the click listeners,
            // they are refreshed only on 0x400 or 0x800. The two listeners are built once and
            // reused; only their viewModel field is rewritten. With a null model all four stay
            // null or 0.
            if ((dirtyFlags & 0xc00L) != 0L && viewModel != null) {
                viewModelCategoryLabelRes = viewModel.categoryLabelRes;
                viewModelBannerDrawable = viewModel.bannerDrawable;
                viewModelInviteCodeClickListener = this.inviteCodeListener;
                if (viewModelInviteCodeClickListener == null) {
                    viewModelInviteCodeClickListener = new InviteCodeClickListener();
                    this.inviteCodeListener = viewModelInviteCodeClickListener;
                }
                viewModelInviteCodeClickListener.viewModel = viewModel;
                viewModelSignUpClickListener = this.signUpListener;
                if (viewModelSignUpClickListener == null) {
                    viewModelSignUpClickListener = new SignUpClickListener();
                    this.signUpListener = viewModelSignUpClickListener;
                }
                viewModelSignUpClickListener.viewModel = viewModel;
            } else {
                viewModelInviteCodeClickListener = null;
                viewModelSignUpClickListener = null;
                viewModelCategoryLabelRes = 0;
                viewModelBannerDrawable = null;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                ObservableField<String> emailField;
                if (viewModel != null) {
                    emailField = viewModel.email;
                } else {
                    emailField = null;
                }
                updateRegistration( 2, emailField );
                if (emailField != null) {
                    viewModelEmail = (String) emailField.get();
                } else {
                    viewModelEmail = null;
                }
            } else {
                viewModelEmail = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                ObservableField<String[]> categoriesField;
                if (viewModel != null) {
                    categoriesField = viewModel.categories;
                } else {
                    categoriesField = null;
                }
                updateRegistration( 3, categoriesField );
                if (categoriesField != null) {
                    viewModelCategories = (String[]) categoriesField.get();
                } else {
                    viewModelCategories = null;
                }
            } else {
                viewModelCategories = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableInt inputTypeIndexField;
                if (viewModel != null) {
                    inputTypeIndexField = viewModel.inputTypeIndex;
                } else {
                    inputTypeIndexField = null;
                }
                updateRegistration( 4, inputTypeIndexField );
                if (inputTypeIndexField != null) {
                    viewModelInputTypeIndex = inputTypeIndexField.get();
                } else {
                    viewModelInputTypeIndex = 0;
                }
            } else {
                viewModelInputTypeIndex = 0;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                ObservableField<List<String>> inputTypesField;
                if (viewModel != null) {
                    inputTypesField = viewModel.inputTypes;
                } else {
                    inputTypesField = null;
                }
                updateRegistration( 5, inputTypesField );
                if (inputTypesField != null) {
                    viewModelInputTypes = (List) inputTypesField.get();
                } else {
                    viewModelInputTypes = null;
                }
            } else {
                viewModelInputTypes = null;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableField<String> businessNameField;
                if (viewModel != null) {
                    businessNameField = viewModel.businessName;
                } else {
                    businessNameField = null;
                }
                updateRegistration( 6, businessNameField );
                if (businessNameField != null) {
                    viewModelBusinessName = (String) businessNameField.get();
                } else {
                    viewModelBusinessName = null;
                }
            } else {
                viewModelBusinessName = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                if (viewModel != null) {
                    viewModelCategoryQuery = viewModel.categoryQuery;
                } else {
                    viewModelCategoryQuery = null;
                }
                // categoryQuery is handed to the spinner as the list itself, with no get();
                // registering it under id 7 lets its changes set bit 0x80.
                updateRegistration( 7, viewModelCategoryQuery );
            } else {
                viewModelCategoryQuery = null;
            }
            if ((dirtyFlags & 0xd00L) != 0L) {
                ObservableInt selectedTypeIndexField;
                if (viewModel != null) {
                    selectedTypeIndexField = viewModel.selectedTypeIndex;
                } else {
                    selectedTypeIndexField = null;
                }
                updateRegistration( 8, selectedTypeIndexField );
                if (selectedTypeIndexField != null) {
                    viewModelSelectedTypeIndex = selectedTypeIndexField.get();
                } else {
                    viewModelSelectedTypeIndex = 0;
                }
            } else {
                viewModelSelectedTypeIndex = 0;
            }
            if ((dirtyFlags & 0xe00L) != 0L) {
                ObservableInt inviteDialogTitleResField;
                if (viewModel != null) {
                    inviteDialogTitleResField = viewModel.inviteDialogTitleRes;
                } else {
                    inviteDialogTitleResField = null;
                }
                updateRegistration( 9, inviteDialogTitleResField );
                if (inviteDialogTitleResField != null) {
                    viewModelInviteDialogTitleRes = inviteDialogTitleResField.get();
                } else {
                    viewModelInviteDialogTitleRes = 0;
                }
            } else {
                viewModelInviteDialogTitleRes = 0;
            }
        } else {
            viewModelSelectedTypeIndex = 0;
            viewModelInputTypes = null;
            viewModelBusinessName = null;
            viewModelIsFormValid = false;
            viewModelBannerDrawable = null;
            viewModelCategories = null;
            viewModelInputTypeIndex = 0;
            viewModelInviteCodeClickListener = null;
            viewModelSignUpClickListener = null;
            viewModelEmail = null;
            viewModelCategoryQuery = null;
            viewModelCategoryLabelRes = 0;
            viewModelInviteDialogTitleRes = 0;
            viewModelPhoneNumber = null;
        }

        // Without a model these calls receive null listeners, a null background and label 0.
        if ((dirtyFlags & 0xc00L) != 0L) {
            this.titleText.setBackground(viewModelBannerDrawable);
            this.titleText.setOnClickListener(viewModelSignUpClickListener);
            this.firstSpinner.setLabelText(viewModelCategoryLabelRes);
            this.hintText.setOnClickListener(viewModelInviteCodeClickListener);
        }
        // titleText, which carries the sign-up click listener, is enabled only while isFormValid
        // is true, and disabled when no model is present.
        if ((dirtyFlags & 0xc01L) != 0L) {
            this.titleText.setEnabled(viewModelIsFormValid);
        }
        // selectedTypeIndex drives firstSpinner; the mask 0xd00 is its bit 0x100 plus the model
        // and first-bind bits.
        if ((0xd00L & dirtyFlags) != 0L) {
            AppUtils.Helpers.setSpinnerIndexIfChanged(this.firstSpinner, viewModelSelectedTypeIndex);
        }
        // first bind only: attach the two-way change listeners
        if ((0x800L & dirtyFlags) != 0L) {
            // Each listener writes the view's state back into the model. thirdInput goes through
            // addTextWatcher and errorCallback instead of TextViewBindingAdapter, and feeds
            // phoneNumber.
            AppUtils.Helpers.setIndexChangedListener(this.firstSpinner, this.phoneInputCallback);
            AppUtils.Helpers.setIndexChangedListener(this.secondSpinner, this.countryCodeCallback);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.businessNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.emailCallback);
            AppUtils.Helpers.addTextWatcher(this.thirdInput, this.errorCallback);
        }
        if ((0xc80L & dirtyFlags) != 0L) {
            // firstSpinner gets categoryQuery as data and secondSpinner gets inputTypes, each only
            // when its own bit (0x80 or 0x20), the model bit or the first-bind bit is set.
            this.firstSpinner.setSpinnerData(viewModelCategoryQuery);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            AppUtils.Helpers.setSpinnerIndexIfChanged(this.secondSpinner, viewModelInputTypeIndex);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            this.secondSpinner.setSpinnerData(viewModelInputTypes);
        }
        // The two hintText updates use separate bits: 0x200 for inviteDialogTitleRes and 0x8 for
        // the categories array used as its arguments.
        if ((dirtyFlags & 0xe00L) != 0L) {
            this.hintText.setTransKeyId(viewModelInviteDialogTitleRes);
        }
        if ((0xc08L & dirtyFlags) != 0L) {
            this.hintText.setArguments(viewModelCategories);
        }
        // Business name and email keep a previous value for setTextKeepSelection; the phone field
        // uses setTextIfDifferent and stores none.
        long businessNameDirty = dirtyFlags & 0xc40L;
        if (businessNameDirty != 0L) {
            AppUtils.Helpers.setTextKeepSelection(this.firstInput, previousBusinessName, viewModelBusinessName);
        }
        long emailDirty = 0xc04L & dirtyFlags;
        if (emailDirty != 0L) {
            AppUtils.Helpers.setTextKeepSelection(this.secondInput, previousEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            AppUtils.Helpers.setTextIfDifferent(this.thirdInput, viewModelPhoneNumber);
        }
        // Recorded after the views are written, so the next pass compares against what this pass
        // set.
        if (businessNameDirty != 0L) {
            this.previousBusinessName = viewModelBusinessName;
        }
        if (emailDirty != 0L) {
            this.previousEmail = viewModelEmail;
        }
    }

    /**
     * Last values written into firstInput and secondInput, passed to setTextKeepSelection on the
     * next pass.
     */
    public String previousBusinessName;
    public String previousEmail;

    /**
     * Copies firstSpinner's index into selectedTypeIndex. The set fires onFieldChange with id 8,
     * setting bit 0x100, and the next pass hands the same index back to setSpinnerIndexIfChanged.
     */
    public InverseBindingListener phoneInputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            int get = AppUtils.Helpers.getSpinnerIndex(firstSpinner);
            boolean hasModel = viewModel!=null;
            if (hasModel && viewModel.selectedTypeIndex!=null) viewModel.selectedTypeIndex.set(get);
        }
    };

    /**
     * Copies secondSpinner's index into inputTypeIndex, which comes back as id 4, bit 0x10.
     */
    public InverseBindingListener countryCodeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            int get = AppUtils.Helpers.getSpinnerIndex(secondSpinner);
            boolean hasModel = viewModel!=null;
            if (hasModel && viewModel.inputTypeIndex!=null) viewModel.inputTypeIndex.set(get);
        }
    };

    /**
     * Copies firstInput's text into businessName, which comes back as id 6, bit 0x40.
     */
    public InverseBindingListener businessNameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String get = TextViewBindingAdapter.getTextString(firstInput);
            boolean hasModel = viewModel!=null;
            if (hasModel && viewModel.businessName!=null) viewModel.businessName.set(get);
        }
    };

    /**
     * Copies secondInput's text into email, which comes back as id 2, bit 0x4.
     */
    public InverseBindingListener emailCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String get = TextViewBindingAdapter.getTextString(secondInput);
            boolean hasModel = viewModel!=null;
            if (hasModel && viewModel.email!=null) viewModel.email.set(get);
        }
    };

    /**
     * Copies thirdInput's text, read through getEditTextString, into phoneNumber, which comes back
     * as id 1, bit 0x2.
     */
    public InverseBindingListener errorCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String get = AppUtils.Helpers.getEditTextString(thirdInput);
            boolean hasModel = viewModel!=null;
            if (hasModel && viewModel.phoneNumber!=null) viewModel.phoneNumber.set(get);
        }
    };

    /**
     * True while any bit is left, read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with 0x800 (2048), the one bit every block in executeBindings checks. The
     * whole form is re-read and the listeners are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2048L;
        }
        requestRebind();
    }

    // marks the dirty bit of the observable that changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // changed starts true and is cleared only when fieldId is not 0. Example: a change to
        // inviteDialogTitleRes arrives as id 9 and sets 0x200. The next pass passes the 0xfff and
        // 0xe00 checks and updates only hintText's key id.
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Any other local id changes nothing and reports false.
            default:
                return false;
        }
    }
}
