/*
 * Abstract binding base for a report form with three frame slots, two spinners and a yes/no radio
 * pair. It exposes those seven views as fields and holds a nullable ReportViewModel, which
 * concrete bindings receive through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.report.listeners.ReportViewModel;
import com.ixretro.android.widget.LgTextView;
import com.ixretro.android.widget.materialspinner.MaterialSpinner;

public abstract class SpinnerFormBinding extends ViewDataBinding{

    /**
     * The radioGroup, spacer, three text views and scrollView arguments are accepted but not kept;
     * only the frames, the spinners and the two radio buttons are stored.
     */
    public SpinnerFormBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLeft, FrameLayout frameCenter, FrameLayout frameRight, MaterialSpinner spinnerFirst, MaterialSpinner spinnerSecond, RadioButton radioYes, RadioGroup radioGroup, RadioButton radioNo, View spacer, LgTextView textOne, LgTextView textTwo, LgTextView textThree, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.frameLeft = frameLeft;
        this.frameCenter = frameCenter;
        this.frameRight = frameRight;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.radioYes = radioYes;
        this.radioNo = radioNo;
    }

    /**
     * Mutable and nullable, unlike the final view fields that the constructor fills.
     */
    @Nullable
    public ReportViewModel model;
    @NonNull
    public final FrameLayout frameLeft;
    @NonNull
    public final FrameLayout frameCenter;
    @NonNull
    public final FrameLayout frameRight;
    @NonNull
    public final MaterialSpinner spinnerFirst;
    @NonNull
    public final MaterialSpinner spinnerSecond;
    @NonNull
    public final RadioButton radioYes;
    @NonNull
    public final RadioButton radioNo;

    /**
     * Abstract, so each concrete binding decides how the report model reaches the form's views.
     */
    public abstract void setModel(@Nullable ReportViewModel model);
}
