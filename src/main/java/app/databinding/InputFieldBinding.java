/*
 * Abstract base for a layout binding that keeps its root ConstraintLayout and its EditText input
 * as fields and carries a SendViewModel for a subclass to bind through setViewModel. The
 * constructor hands the binding component, root view and observable count to ViewDataBinding, then
 * stores the root and field references.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.paymenthistory.SendViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFieldBinding extends ViewDataBinding {

    public SendViewModel mViewModel;

    public final ConstraintLayout root;

    public final EditText inputField;
    public InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, EditText inputField,
        View viewLine, TextInputLayout inputLayout) {
            super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.inputField = inputField;
    }
    public abstract void setViewModel(SendViewModel newViewModel);
}
