/*
 * Abstract base for a PIN entry layout binding that keeps its root ConstraintLayout, a PinView, a
 * PinExtraView and a title label, and carries a PinVerifyViewModel. A subclass implements
 * setViewModel. The constructor forwards the binding component, root view and observable count to
 * ViewDataBinding before storing these views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.signup.verify.PinVerifyViewModel;
import com.ixretro.android.widget.LgTextView;
import com.ixretro.android.widget.pin.PinExtraView;
import com.ixretro.android.widget.pin.PinView;

public abstract class PinEntryBinding extends ViewDataBinding {

    public PinVerifyViewModel viewModel;

    public final ConstraintLayout root;

    public final PinExtraView pinExtra;

    public final LgTextView title;

    public final PinView pinView;
    public PinEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, PinExtraView pinExtra,
        View guidelineRight, LgTextView title, PinView pinView) {
            super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.pinExtra = pinExtra;
        this.title = title;
        this.pinView = pinView;
    }
    public abstract void setViewModel(PinVerifyViewModel newViewModel);
}
