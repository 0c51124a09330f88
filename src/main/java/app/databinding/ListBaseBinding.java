/*
 * Holds the views of a layout that shows a title, four drawee photo views inside a frame, thirteen
 * text labels and a footer, with a BusinessInfoPresenter as its variable. The constructor receives
 * every view once and copies most of them into final public fields, so callers read views through
 * these fields instead of looking them up. setViewModel is abstract; a concrete subclass decides
 * how the presenter feeds the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.businessinfo.gallery.BusinessInfoPresenter;

/**
 * View fields are final and assigned only in the constructor; viewModel is the only field that can
 * change after construction.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout footerLayout;
    public final com.ixretro.android.widget.LgTextView labelOne;
    public final com.ixretro.android.widget.LgTextView labelTwo;
    public final com.ixretro.android.widget.LgTextView labelThree;
    public final com.ixretro.android.widget.LgTextView labelFour;
    public final com.ixretro.android.widget.LgTextView labelFive;
    public final com.ixretro.android.widget.LgTextView labelSix;
    /**
     * Photo slots one to four sit alongside photoFrame; each is a SimpleDraweeView, which takes
     * its image from a URI set on the view.
     */
    public final com.facebook.drawee.view.SimpleDraweeView photoOne;
    public final com.facebook.drawee.view.SimpleDraweeView photoTwo;
    public final com.facebook.drawee.view.SimpleDraweeView photoThree;
    public final com.facebook.drawee.view.SimpleDraweeView photoFour;
    public final android.widget.FrameLayout photoFrame;
    public final com.ixretro.android.widget.LgTextView labelSeven;
    public final com.ixretro.android.widget.LgTextView labelEight;
    public final com.ixretro.android.widget.LgTextView labelNine;
    public final com.ixretro.android.widget.LgTextView labelTen;
    public final com.ixretro.android.widget.LgTextView labelEleven;
    public final com.ixretro.android.widget.LgTextView labelTwelve;
    public final com.ixretro.android.widget.LgTextView labelThirteen;
    public final com.ixretro.android.widget.LgTextView titleText;
    // variables
    public BusinessInfoPresenter viewModel;

    /**
     * The parameter order differs from the field declaration order: titleText comes first and
     * footerLayout last. Callers must pass views in exactly this parameter order, or views land in
     * the wrong fields.
     */
    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixretro.android.widget.LgTextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.facebook.drawee.view.SimpleDraweeView photoOne
        , com.facebook.drawee.view.SimpleDraweeView photoTwo
        , com.facebook.drawee.view.SimpleDraweeView photoThree
        , com.facebook.drawee.view.SimpleDraweeView photoFour
        , android.widget.FrameLayout photoFrame
        , android.view.View divider
        , com.ixretro.android.widget.LgTextView labelOne
        , com.ixretro.android.widget.LgTextView labelTwo
        , com.ixretro.android.widget.LgTextView labelThree
        , com.ixretro.android.widget.LgTextView labelFour
        , com.ixretro.android.widget.LgTextView labelFive
        , com.ixretro.android.widget.LgTextView labelSix
        , com.ixretro.android.widget.LgTextView labelSeven
        , com.ixretro.android.widget.LgTextView labelEight
        , com.ixretro.android.widget.LgTextView labelNine
        , com.ixretro.android.widget.LgTextView labelTen
        , com.ixretro.android.widget.LgTextView labelEleven
        , com.ixretro.android.widget.LgTextView labelTwelve
        , com.ixretro.android.widget.LgTextView labelThirteen
        , android.widget.LinearLayout footerLayout
    ) {
        // Hands the binding component, root view and local field count to ViewDataBinding before
        // any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.photoOne = photoOne;
        this.photoTwo = photoTwo;
        this.photoThree = photoThree;
        this.photoFour = photoFour;
        this.photoFrame = photoFrame;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.footerLayout = footerLayout;
    }
    /**
     * A subclass implements this to attach the BusinessInfoPresenter to the layout.
     */
    public abstract void setViewModel(BusinessInfoPresenter viewModel);

}
