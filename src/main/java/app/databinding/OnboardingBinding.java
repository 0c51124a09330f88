/*
 * Binds the onboarding screen's views to an OnboardingPresenter. A status string fills a text
 * view, the login and sign-up buttons get click handlers, and three title views share a ripple
 * background built in code. Changes arrive through setViewModel, invalidateAll or the presenter's
 * observable status, and each one sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes a snapshot of those bits, clears them and updates only the views whose inputs
 * changed. Each click handler logs an analytics event and then opens a login or sign-up screen
 * chosen by the presenter's country.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import analytics.event.ButtonName;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils.Helpers;
import app.common.DrawableFactory;
import app.model.Country;
import app.onboarding.OnboardingPresenter;

import com.ixretro.android.IxreTroApplication;
import com.ixretro.android.R;
import com.ixretro.android.ui.login.StaffManagerLoginActivity;
import com.ixretro.android.ui.signup.SignUpActivity;
import com.ixretro.android.widget.LgTextView;

public class OnboardingBinding extends ToolbarBaseBinding  {

    /**
     * Maps views that have no binding expression to their slot in the array that mapBindings
     * fills. Slots 0 to 6 hold the tagged, bound views, so mapBindings is asked for 12 slots in
     * all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.cc1, 9);
        sViewsWithIds.put(R.id.tv_choose_country, 10);
        sViewsWithIds.put(R.id.txt_question, 11);
    }
    // listeners
    public LoginClickListener mLoginClickListener;
    public SignUpClickListener mSignUpClickListener;

    public OnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private OnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the number of observable registration slots and matches the single slot 0 used
        // for onboardingStatus. Each cast takes the view from the slot that sViewsWithIds or the
        // layout tag assigned to it.
        super(bindingComponent, root, 1
            , (LgTextView) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (FrameLayout) bindings[0]
            , (LgTextView) bindings[4]
            , (LgTextView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (LgTextView) bindings[10]
            , (LgTextView) bindings[11]
            , (ViewPager) bindings[7]
            );
        // Clears the layout tags that mapBindings used to find these bound views.
        this.textView4.setTag(null);
        this.container.setTag(null);
        this.btnLogin.setTag(null);
        this.btnSignUp.setTag(null);
        this.mBind14ItemTitle.setTag(null);
        this.mBind21ItemTitle.setTag(null);
        this.mBind7ItemTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind, so the views are set even if no presenter is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the value instead of OR-ing it in, because bit 0x4 on its own passes every
            // mask tested in executeBindings and so covers any partial bits that were pending.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own flags. The lock pairs with the flag writes in the
            // setters and with the swap in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OnboardingPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes both the 0x6 and 0x7 checks, so a new presenter rebuilds the
            // listeners and backgrounds and reads the status again. With null, those blocks leave
            // every value null, which clears the text, the click listeners and the backgrounds.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, and slot 0 is the only
        // one used here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnboardingStatus((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnboardingStatus(ObservableField<java.lang.String> ViewModelOnboardingStatus, int fieldId) {
        // Only fieldId 0 marks the status dirty; any other id returns false and causes no rebind.
        // Bit 0x1 passes the 0x7 check but not 0x6, so a status change updates only textView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while
            // binding is running sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingPresenter viewModel = mViewModel;
        java.lang.String viewModelOnboardingStatusGet = null;
        LoginClickListener loginClickListener = null;
        SignUpClickListener signUpClickListener = null;
        RippleDrawable rippleBackground = null;
        Drawable borderBackground = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The non-null check on viewModel protects the viewModel.context dereferences below.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                loginClickListener = mLoginClickListener;
                if (loginClickListener == null) {
                    loginClickListener = new LoginClickListener();
                    mLoginClickListener = loginClickListener;
                }
                loginClickListener.value = viewModel;
                signUpClickListener = mSignUpClickListener;
                if (signUpClickListener == null) {
                    signUpClickListener = new SignUpClickListener();
                    mSignUpClickListener = signUpClickListener;
                }
                signUpClickListener.value = viewModel;

                // white shape inset by size_12 on every side, used as content and mask of the ripple
                Context applicationContext = IxreTroApplication.getInstance().getApplicationContext();
                // Shape value 1 is GradientDrawable.OVAL.
                GradientDrawable shape = new GradientDrawable(); shape.setShape(1);
                shape.setColor(ContextCompat.getColor(applicationContext, R.color.white));
                LayerDrawable background = new LayerDrawable(new GradientDrawable[]{shape});
                // The inset size comes from the presenter's context, while both colors come from
                // the application context.
                background.setLayerInset(0,
                        viewModel.context.getResources().getDimensionPixelSize(R.dimen.size_12),
                        viewModel.context.getResources().getDimensionPixelSize(R.dimen.size_12),
                        viewModel.context.getResources().getDimensionPixelSize(R.dimen.size_12),
                        viewModel.context.getResources().getDimensionPixelSize(R.dimen.size_12));
                int highlightColor = ContextCompat.getColor(IxreTroApplication.getInstance().getApplicationContext(),
                        R.color.color_control_highlight);
                // The same layered drawable is both the ripple's content and its mask, so the
                // ripple is clipped to the inset oval.
                rippleBackground = new RippleDrawable(ColorStateList.valueOf(highlightColor), background, background);
                borderBackground = Helpers.buildBorderDrawable(DrawableFactory.INSTANCE);
            }

            ObservableField<?> viewModelOnboardingStatus = null;
            if (viewModel != null) {
                // read viewModel.onboardingStatus
                viewModelOnboardingStatus = viewModel.onboardingStatus;
            }
            // With no presenter, null is registered, which drops any earlier observer on slot 0.
            // Otherwise, changes to onboardingStatus reach onFieldChange.
            updateRegistration(0, viewModelOnboardingStatus);

            if (viewModelOnboardingStatus != null) {
                // read viewModel.onboardingStatus.get()
                viewModelOnboardingStatusGet = (java.lang.String) viewModelOnboardingStatus.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, viewModelOnboardingStatusGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnLogin.setBackground(borderBackground);
            this.btnLogin.setOnClickListener(loginClickListener);
            this.btnSignUp.setOnClickListener(signUpClickListener);
            // A drawable holds a single set of bounds and state, so two of the three views get
            // fresh copies from its constant state and the third keeps the original.
            this.mBind14ItemTitle.setBackground(rippleBackground == null ? null : rippleBackground.getConstantState().newDrawable());
            this.mBind21ItemTitle.setBackground(rippleBackground == null ? null : rippleBackground.getConstantState().newDrawable());
            this.mBind7ItemTitle.setBackground(rippleBackground);
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener implements android.view.View.OnClickListener{
        public OnboardingPresenter value;
        @Override
        public void onClick(android.view.View arg0) { 
            // value is always set before this listener is attached, because both steps happen only
            // inside the non-null presenter block.
            OnboardingPresenter presenter = value;
            // The section, partner and outlet names keep their defaults.
            Helpers.trackButtonClick(presenter.tracker, ButtonName.btn_login, PageName.onboarding);
            Country country = presenter.country;
            // Branches on the enum's declaration position: 0 starts staff login for MY, 1 for SG
            // and 2 for ID, and any other position opens nothing. Reordering Country's constants
            // would change the country each branch receives.
            int ordinal = country.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        StaffManagerLoginActivity.Companion.start(presenter.context, Country.ID);
                    }
                } else {
                    StaffManagerLoginActivity.Companion.start(presenter.context, Country.SG);
                }
            } else {
                StaffManagerLoginActivity.Companion.start(presenter.context, Country.MY);
            }
        }
    }
    public static class SignUpClickListener implements android.view.View.OnClickListener{
        public OnboardingPresenter value;
        @Override
        public void onClick(android.view.View arg0) { 
            OnboardingPresenter presenter = value;
            Helpers.trackButtonClick(presenter.tracker, ButtonName.btn_signup, PageName.onboarding);
            Country country = presenter.country;
            // Only positions 0 (MY) and 1 (SG) start sign-up. For any other country the click logs
            // the event and does nothing else.
            int ordinal = country.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    SignUpActivity.Companion.start(presenter.context, Country.SG);
                }
            } else {
                SignUpActivity.Companion.start(presenter.context, Country.MY);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.onboardingStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
