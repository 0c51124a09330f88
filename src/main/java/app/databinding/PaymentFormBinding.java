/*
 * Abstract base for a form layout binding that keeps its root layout, a currency amount field, a
 * note field, a footer and a title label, and carries a ShareAmountViewModel. A subclass binds the
 * model through setViewModel. The constructor forwards the binding component, root view and
 * observable count to ViewDataBinding before storing the view references.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.payment.share.ShareAmountViewModel;
import com.ixretro.android.widget.CurrencyEditText;
import com.ixretro.android.widget.LgTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PaymentFormBinding extends ViewDataBinding {

    public ShareAmountViewModel viewModel;

    public final ConstraintLayout root;

    public final CurrencyEditText amountField;

    public final EditText noteField;

    public final RelativeLayout footer;

    public final LgTextView title;
    public PaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, TextInputLayout amountLayout,
        TextInputLayout noteLayout, CurrencyEditText amountField,
        EditText noteField, RelativeLayout footer,
        View guidelineRight, LgTextView symbol1, LgTextView title, LgTextView symbol) {
            super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.amountField = amountField;
        this.noteField = noteField;
        this.footer = footer;
        this.title = title;
    }
    public abstract void setViewModel(ShareAmountViewModel newViewModel);
}
