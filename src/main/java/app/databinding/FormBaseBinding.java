/*
 * Declares the view references and model slot that a form layout binding exposes: title, header
 * and footer texts, four text inputs inside a frame container, and the layout around the fourth
 * input. A concrete subclass finds the views and passes them to the constructor, which stores them
 * as final fields. setModel is left to that subclass, which decides how a SetupViewModel reaches
 * the views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ixretro.android.widget.LgTextView;
import com.google.android.material.textfield.TextInputLayout;

import app.setup.callbacks.SetupViewModel;

public abstract class FormBaseBinding extends ViewDataBinding {

    public final FrameLayout formContainer;
    public final EditText fourthInput;
    public final TextInputLayout fourthInputLayout;
    public final EditText firstInput;
    public final LgTextView headerText;
    public final LgTextView footerText;
    /**
     * The only non-final field, so the model can be reassigned after construction while the view
     * references stay fixed.
     */
    public SetupViewModel formModel;
    public final LgTextView titleText;
    public final EditText secondInput;
    public final EditText thirdInput;

    public FormBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
        LgTextView titleText, FrameLayout formContainer, EditText firstInput, EditText secondInput,
        EditText thirdInput, EditText fourthInput, TextInputLayout firstInputLayout,
        TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout,
        TextInputLayout fourthInputLayout, View toolBar, LgTextView headerText,
        LgTextView footerText, View view) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.formContainer = formContainer;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fourthInputLayout = fourthInputLayout;
        this.headerText = headerText;
        this.footerText = footerText;
    }

    public abstract void setModel(SetupViewModel formModel);
}
