/*
 * Holds a title label and a container LinearLayout, with the OutletInfoViewModel variable
 * mviewModel; subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.paymenthistory.OutletInfoViewModel;

import com.ixretro.android.widget.LgTextView;

public abstract class ListHeaderBinding extends ViewDataBinding {

    // variables
    public OutletInfoViewModel mviewModel;
    // views
    public final LgTextView titleText;
    public final LinearLayout container;

    /**
     * Only titleText and outletSpinnerLayout (stored as container) are kept; addressList,
     * addressText and outletNameTitle are dropped.
     */
    public ListHeaderBinding(Object bindingComponent, View root
        , int localFieldCount
        , LgTextView titleText, RecyclerView addressList, LinearLayout outletSpinnerLayout, LgTextView addressText, LgTextView outletNameTitle){
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.container = outletSpinnerLayout;
    }
    public abstract void setViewModel(OutletInfoViewModel viewModel);
}
