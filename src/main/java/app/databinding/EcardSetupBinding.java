/*
 * Abstract binding base that carries a nullable PaymentHistoryViewModel. Its constructor receives
 * the layout's views from a concrete subclass but stores only some of them, several under
 * different names. Subclasses implement setData for the model. Because the data field is
 * protected, outside readers go through getData instead of the field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.payment.history.soa.PaymentHistoryViewModel;

import com.ixretro.android.widget.LgTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for the statement-of-accounts layout (activity_payment_history_v2). Only four of
 * the constructor's views are kept as fields.
 */
public abstract class EcardSetupBinding extends ViewDataBinding {

    @NonNull
    public final LgTextView filterAppliedText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView dateFilterButton;
    @Nullable
    protected PaymentHistoryViewModel data;

    public EcardSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView botLayout, LgTextView emailText, LinearLayout firstColumn
        , ImageView imageView2, ImageView imageView3, ImageView imageView4
        , ImageView imageView5, LinearLayout linearLayout2, RelativeLayout ordersTrackingLayout
        , RecyclerView outletsRecyclerview, TextView outletsText, SwipeRefreshLayout refreshLayout
        , Toolbar toolbar, LgTextView welcomeText, LgTextView youLabelText    ) {
            super(_bindingComponent, _root, _localFieldCount);
        // filterAppliedText is taken from the emailText argument, so renaming either side must
        // keep this pairing in step with the argument order the subclass passes.
        this.filterAppliedText = emailText;
        // Field names differ from the parameters: rootLayout holds firstColumn, statusImage holds
        // imageView4 and dateFilterButton holds outletsText.
        this.rootLayout = firstColumn;
        this.statusImage = imageView4;
        this.dateFilterButton = outletsText;
    }

    /**
     * Returns null until data is assigned, since the field has no initializer.
     */
    @Nullable
    public PaymentHistoryViewModel getData() {
        return data;
    }

    public abstract void setData(@Nullable PaymentHistoryViewModel data);

}
