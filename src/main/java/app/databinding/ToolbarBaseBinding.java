package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.onboarding.OnboardingPresenter;

/**
 * Base for bindings driven by an OnboardingPresenter. A subclass supplies its views through the
 * constructor.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {

    // views
    public final com.ixretro.android.widget.LgTextView titleText;
    public final android.widget.FrameLayout contentFrame;
    public final com.ixretro.android.widget.LgTextView subtitleText;
    public final com.ixretro.android.widget.LgTextView detailText;
    public final android.widget.ImageView iconLeft;
    public final android.widget.ImageView iconCenter;
    public final android.widget.ImageView iconRight;
    // variables
    public OnboardingPresenter viewModel;

    /**
     * The parameters are positional, and several share a type. Swapping two LgTextView or
     * ImageView arguments still compiles but wires the wrong view. _localFieldCount sets how many
     * observable slots updateRegistration may use.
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
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
    }
    public abstract void setViewModel(OnboardingPresenter viewModel);

}
