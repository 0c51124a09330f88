/*
 * Abstract binding for a sign-up form layout that carries a nullable SignUpViewModel, which
 * subclasses receive through setData. A concrete subclass passes all layout views to the
 * constructor. The constructor keeps the root, a title, two spinners, a hint label and three text
 * inputs. The TextInputLayout wrappers, the helper label, the second error label, two plain views
 * and the ViewSwitcher are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixretro.android.widget.LgTextView;
import com.ixretro.android.widget.materialspinner.MaterialSpinner;
import com.google.android.material.textfield.TextInputLayout;

import app.signup.verify.SignUpViewModel;

public abstract class FormInputBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LgTextView titleText;
    @NonNull
    public final MaterialSpinner firstSpinner;
    @NonNull
    public final MaterialSpinner secondSpinner;
    @NonNull
    public final LgTextView hintText;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    @Nullable
    public SignUpViewModel viewModel;

    public FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, TextInputLayout textInputLayout
        , TextInputLayout textInputLayout2, TextInputLayout textInputLayout3
        , LgTextView profileText, MaterialSpinner firstSpinner
        , MaterialSpinner secondSpinner, LgTextView errorText, LgTextView helperText
        , EditText textInputEditText2, EditText textInputEditText3, EditText textInputEditText4
        , View view2, LgTextView errorTextView, View view4
        , ViewSwitcher viewSwitcher    ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // Several fields differ from their parameters: titleText holds profileText and hintText
        // holds errorText. firstInput to thirdInput hold textInputEditText2 to textInputEditText4,
        // in that order.
        this.titleText = profileText;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.hintText = errorText;
        this.firstInput = textInputEditText2;
        this.secondInput = textInputEditText3;
        this.thirdInput = textInputEditText4;
    }

    public abstract void setData(@Nullable SignUpViewModel viewModel);

}
