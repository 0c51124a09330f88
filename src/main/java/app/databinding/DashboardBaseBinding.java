/*
 * Holds the views of a dashboard layout with a header and nine card views, all handed in once
 * through the constructor and kept in final public fields that callers read directly. setViewModel
 * is abstract, so the binding only works through a subclass that implements it for a
 * ServiceHomeViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cashback.handlers.ServiceHomeViewModel;

/**
 * Every view field is final and set only in the constructor, so each view reference is fixed for
 * the life of the binding; viewModel is the one field that can change afterwards.
 */
public abstract class DashboardBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout rootLayout;
    /**
     * A binding of its own, held here so callers can reach the header's views through it.
     */
    public final app.databinding.HeaderItemBinding headerBinding;
    public final com.google.android.material.card.MaterialCardView cardOne;
    public final com.google.android.material.card.MaterialCardView cardTwo;
    public final com.google.android.material.card.MaterialCardView cardThree;
    public final com.google.android.material.card.MaterialCardView cardFour;
    public final com.google.android.material.card.MaterialCardView cardFive;
    public final com.google.android.material.card.MaterialCardView cardSix;
    public final com.google.android.material.card.MaterialCardView cardSeven;
    public final com.google.android.material.card.MaterialCardView cardEight;
    public final com.google.android.material.card.MaterialCardView cardNine;
    // variables
    public ServiceHomeViewModel viewModel;

    /**
     * The first three arguments go straight to ViewDataBinding, where _localFieldCount sizes the
     * slots used to watch observable fields. The views must arrive in exactly this parameter
     * order; only the root layout, the header binding and the nine cards are stored.
     */
    public DashboardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , androidx.gridlayout.widget.GridLayout gridView
        , app.databinding.HeaderItemBinding headerBinding
        , com.google.android.material.card.MaterialCardView cardOne
        , com.google.android.material.card.MaterialCardView cardTwo
        , com.google.android.material.card.MaterialCardView cardThree
        , com.google.android.material.card.MaterialCardView cardFour
        , com.google.android.material.card.MaterialCardView cardFive
        , com.google.android.material.card.MaterialCardView cardSix
        , com.google.android.material.card.MaterialCardView cardSeven
        , com.google.android.material.card.MaterialCardView cardEight
        , com.google.android.material.card.MaterialCardView cardNine
        , com.ixretro.android.widget.LgTextView txtHeader
        , com.ixretro.android.widget.bluebanner.ProfileCompletionView completionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.cardSeven = cardSeven;
        this.cardEight = cardEight;
        this.cardNine = cardNine;
    }
    /**
     * A subclass implements this as the entry point for supplying the ServiceHomeViewModel that
     * the layout reads.
     */
    public abstract void setViewModel(ServiceHomeViewModel viewModel);

}
