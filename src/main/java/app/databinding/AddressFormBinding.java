/*
 * Holds handles to the views of a form built from EditText inputs, a MaterialSpinner, three
 * LgTextView labels and a TextInputLayout. It also holds the SetupBankViewModel variable
 * mViewModel. A subclass passes the binding component, the root view and every view to the
 * constructor, which keeps a subset of them in final fields. The subclass also implements
 * setViewModel. Code that uses the form reads and writes the inputs through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.setup.callbacks.SetupBankViewModel;

import com.ixretro.android.widget.LgTextView;
import com.ixretro.android.widget.materialspinner.MaterialSpinner;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddressFormBinding extends ViewDataBinding {

    // variables
    public SetupBankViewModel mViewModel;
    // views
    public final FrameLayout rootLayout;
    public final EditText fifthInput;
    public final EditText firstInput;
    public final LgTextView firstLabel;
    public final EditText fourthInput;
    public final EditText ninthInput;
    public final MaterialSpinner stateSpinner;
    public final EditText secondInput;
    public final LgTextView secondLabel;
    public final EditText seventhInput;
    public final EditText sixthInput;
    public final EditText tenthInput;
    public final EditText thirdInput;
    public final LgTextView thirdLabel;
    public final TextInputLayout inputLayout;

    /**
     * Only some of the views passed in are kept. textInputLayout2 becomes inputLayout, while
     * imageView2, dividerView, headerLabel and the other TextInputLayout arguments are accepted
     * and dropped. Subclasses must pass views in exactly this parameter order, because several
     * parameters share a type and a reordering would silently swap those views.
     */
    public AddressFormBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout rootLayout, ImageView imageView2, EditText firstInput, MaterialSpinner stateSpinner, EditText secondInput, EditText thirdInput, EditText fourthInput, EditText fifthInput, EditText sixthInput, EditText seventhInput, TextInputLayout textInputLayout4, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout5, TextInputLayout textInputLayout10, TextInputLayout textInputLayout6, TextInputLayout textInputLayout7, TextInputLayout textInputLayout8, TextInputLayout textInputLayout9, View dividerView, LgTextView headerLabel, LgTextView firstLabel, LgTextView secondLabel, LgTextView thirdLabel, EditText afterPanInput, EditText afterSalesTaxInput) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.stateSpinner = stateSpinner;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.inputLayout = textInputLayout2;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        // ninthInput and tenthInput are filled from the afterPanInput and afterSalesTaxInput
        // arguments, so each field name differs from its parameter name.
        this.ninthInput = afterPanInput;
        this.tenthInput = afterSalesTaxInput;
    }
    public abstract void setViewModel(SetupBankViewModel viewModel);
}
