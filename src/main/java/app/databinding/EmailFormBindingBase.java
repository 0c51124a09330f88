/*
 * Keeps the four views the concrete binding sets in final fields fixed at construction, along with
 * the EmailStatementViewModel it reads. The concrete class supplies setViewModel, and getViewModel
 * returns whatever is in the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.paymenthistory.EmailStatementViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.ixretro.android.widget.LgTextView;

/**
 * Base for the e-mail statements form (fragment_email_statements): the close image, the header,
 * and the e-mail and cc inputs. The two input layouts, the success image and the outlet links text
 * are accepted but not stored.
 */
public abstract class EmailFormBindingBase extends ViewDataBinding {

    // views
    public final ImageView closeImage;
    public final LinearLayout headerLayout;
    public final EditText ccEmailInput;
    public final EditText statementEmailInput;

    // variables
    protected EmailStatementViewModel viewModel;

    /**
     * The eight views arrive by position and four of them are dropped, so the caller's order must
     * match this list. The two TextInputLayout arguments sit side by side, as do the two EditText
     * ones, so swapping either pair compiles without error.
     */
    public EmailFormBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView closeImage, LinearLayout headerLayout, TextInputLayout statementCcEmail,
            TextInputLayout statementEmail, ImageView successImg, LgTextView txtOutletLinks,
            EditText ccEmailInput, EditText statementEmailInput) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = closeImage;
        this.headerLayout = headerLayout;
        this.ccEmailInput = ccEmailInput;
        this.statementEmailInput = statementEmailInput;
    }

    public abstract void setViewModel(EmailStatementViewModel viewModel);

    /**
     * Returns null until a model has been stored in viewModel.
     */
    public EmailStatementViewModel getViewModel() {
        return viewModel;
    }
}
