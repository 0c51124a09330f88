/*
 * Abstract base for the Soa binding. It stores the root layout, the two images and the included
 * header binding passed in by the subclass constructor, and holds the model that setModel assigns
 * before a rebind is scheduled.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.paymenthistory.BankAccountViewModel;

public abstract class SoaListBinding extends ViewDataBinding {
    public final LinearLayout layoutRoot;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    /**
     * The included header layout's own binding; SoaBinding forwards invalidation, pending checks
     * and execution to it.
     */
    public final ImageListBinding2 outletHeader;

    public BankAccountViewModel model;

    public SoaListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout_root, ImageView imageFirst, ImageView imageSecond, RecyclerView listBankAccount, ImageListBinding2 outletHeader, SwipeRefreshLayout viewPaymentRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layout_root;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.outletHeader = outletHeader;
    }

    public abstract void setModel(BankAccountViewModel model);
}
