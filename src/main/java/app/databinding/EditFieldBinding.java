/*
 * Keeps the root ConstraintLayout and the text input of a single report field, both taken from the
 * constructor arguments a concrete subclass passes in; view2 and the surrounding TextInputLayout
 * are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.report.listeners.EmailReportViewModel;

/**
 * Base binding for a single report field. It is bound to EmailReportViewModel through setData.
 */
public abstract class EditFieldBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText inputField;
    @Nullable
    public EmailReportViewModel viewModel;

    public EditFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, EditText textInputEditText, View view2
        , TextInputLayout textInputLayout    ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // inputField holds the textInputEditText argument, not the TextInputLayout wrapper, so
        // text reads and writes go straight to the EditText.
        this.inputField = textInputEditText;
    }

    public abstract void setData(@Nullable EmailReportViewModel viewModel);

}
