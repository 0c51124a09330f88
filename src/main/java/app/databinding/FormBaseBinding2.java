/*
 * Abstract data-binding base that keeps an ImageView, a ConstraintLayout and two MaterialSpinners
 * as final fields, with a SelectBusinessViewModel variable whose setter, setForm, is left to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.main.fragment.listeners.SelectBusinessViewModel;
import com.ixretro.android.widget.materialspinner.MaterialSpinner;

public abstract class FormBaseBinding2 extends ViewDataBinding {

    public final ImageView icon;
    public final ConstraintLayout rootLayout;
    public final MaterialSpinner leftSpinner;
    public final MaterialSpinner rightSpinner;
    /**
     * Nothing in this class assigns this field; setForm is the declared entry point for it.
     */
    public SelectBusinessViewModel form;

    /**
     * Passes the component, root view and local field count to ViewDataBinding, then keeps four of
     * the given views.
     */
    public FormBaseBinding2(Object o, View v, int l, ImageView imageView, ConstraintLayout constraintLayout

            , MaterialSpinner materialSpinner, MaterialSpinner materialSpinner2, FrameLayout frameLayout) {

        super(o, v, l);
        this.icon = imageView;
        this.rootLayout = constraintLayout;
        this.leftSpinner = materialSpinner;
        this.rightSpinner = materialSpinner2;
    }

    public abstract void setForm(SelectBusinessViewModel b);
}
