/*
 * Holds the views of an onboarding layout, with an OnboardingPresenter as its variable. The
 * constructor stores seven of its twelve view arguments in final fields whose names differ from
 * the parameter names; setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.onboarding.OnboardingPresenter;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    // views
    public final com.ixretro.android.widget.LgTextView textView4;
    public final android.widget.FrameLayout container;
    public final com.ixretro.android.widget.LgTextView btnLogin;
    public final com.ixretro.android.widget.LgTextView btnSignUp;
    public final android.widget.ImageView mBind14ItemTitle;
    public final android.widget.ImageView mBind21ItemTitle;
    public final android.widget.ImageView mBind7ItemTitle;
    // variables
    public OnboardingPresenter mViewModel;

    /**
     * Fields take their values from these parameters: titleText goes to textView4, contentFrame to
     * container, subtitleText to btnLogin, detailText to btnSignUp, and iconLeft, iconCenter and
     * iconRight to mBind14ItemTitle, mBind21ItemTitle and mBind7ItemTitle.
     */
    public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixretro.android.widget.LgTextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , android.widget.FrameLayout contentFrame
        , com.ixretro.android.widget.LgTextView subtitleText
        , com.ixretro.android.widget.LgTextView detailText
        , android.widget.ImageView iconLeft
        , android.widget.ImageView iconCenter
        , android.widget.ImageView iconRight
        , android.widget.ImageView iconExtra
        , com.ixretro.android.widget.LgTextView caption
        , com.ixretro.android.widget.LgTextView footnote
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView4 = titleText;
        this.container = contentFrame;
        this.btnLogin = subtitleText;
        this.btnSignUp = detailText;
        this.mBind14ItemTitle = iconLeft;
        this.mBind21ItemTitle = iconCenter;
        this.mBind7ItemTitle = iconRight;
    }
    /**
     * A subclass implements this to attach the OnboardingPresenter.
     */
    public abstract void setViewModel(OnboardingPresenter viewModel);

}
