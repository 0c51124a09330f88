/*
 * Declares an abstract data-binding class for a form with a text input, bound to a
 * DealsSetupPresenter. It keeps the root FrameLayout and the EditText. FormSpinnerBindingImpl
 * supplies the setter and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.deal.submit.DealsSetupPresenter;
import com.ixretro.android.widget.LgTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormSpinnerBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;
    public final EditText inputEdit;
    public DealsSetupPresenter formModel;

    /**
     * Only rootLayout and inputEdit become fields; the other views passed in are not stored by
     * this class.
     */
    public FormSpinnerBinding(Object component, View root0, int localFieldCount, FrameLayout rootLayout, EditText inputEdit,
                              TextInputLayout checkboxList, View threeButton, LgTextView descriptionText) {
        super(component, root0, localFieldCount);
        this.rootLayout = rootLayout;
        this.inputEdit = inputEdit;
    }

    public abstract void setFormModel(DealsSetupPresenter formModel);
}
