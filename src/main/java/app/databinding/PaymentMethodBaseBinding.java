/*
 * Holds the views of a layout with a label, a frame container, a radio group and a divider, using
 * a CashbackSetupPresenter as its variable. Only the label and the container are kept in fields;
 * setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cashback.setup.CashbackSetupPresenter;

public abstract class PaymentMethodBaseBinding extends ViewDataBinding {

    // views
    public final com.ixretro.android.widget.LgTextView labelText;
    public final android.widget.FrameLayout containerLayout;
    // variables
    public CashbackSetupPresenter viewModel;

    /**
     * Views must be passed in this exact parameter order.
     */
    public PaymentMethodBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixretro.android.widget.LgTextView labelText
        , android.widget.FrameLayout containerLayout
        , android.widget.RadioGroup radioGroup
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.containerLayout = containerLayout;
    }
    public abstract void setViewModel(CashbackSetupPresenter viewModel);

}
