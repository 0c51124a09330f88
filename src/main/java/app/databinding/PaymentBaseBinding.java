/*
 * Abstract data-binding base holding a container, an image and a label text for a payment history
 * layout, plus a PaymentHistoryModel variable whose setter is implemented by PaymentBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.paymenthistory.PaymentHistoryModel;
import com.ixretro.android.widget.LgTextView;

public abstract class PaymentBaseBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView imageView;
    public final LgTextView labelText;
    public PaymentHistoryModel payment;

    /**
     * PaymentBinding supplies bindings slots 0, 1 and 2 for the three views this constructor
     * keeps.
     */
    public PaymentBaseBinding(Object o, View v, int l, LinearLayout linearLayout, ImageView imageView, RecyclerView recyclerView, ProgressBar progressBar, View view, LgTextView textView,
                              SwipeRefreshLayout swipeRefreshLayout
    ) {

        super(o, v, l);
        this.container = linearLayout;
        this.imageView = imageView;
        this.labelText = textView;
    }

    public abstract void setPayment(PaymentHistoryModel p);
}
