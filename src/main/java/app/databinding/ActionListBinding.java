/*
 * Declares an abstract data-binding class for a list screen bound to a CancellationCodeViewModel.
 * It keeps references to the views the binding drives. A concrete subclass supplies setViewModel
 * and the actual binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.outlet.cancellation.CancellationCodeViewModel;
import com.ixretro.android.widget.ActionButton;
import com.ixretro.android.widget.LgTextView;

/**
 * The ViewDataBinding superclass receives the component, the root view and how many observable
 * fields the subclass tracks. The view references are final and are assigned once in the
 * constructor.
 */
public abstract class ActionListBinding extends ViewDataBinding {

    public final ActionButton actionButton;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final Switch toggleSwitch;
    public final LgTextView titleText;
    public final LgTextView subtitleText;
    public final LgTextView valueText;
    public final LgTextView footerText;
    public final View dividerView;
    /**
     * This field is not final so that the subclass's setViewModel can replace the model after
     * construction. It starts as null.
     */
    public CancellationCodeViewModel viewModel;

    public ActionListBinding(Object component, View root0, int localFieldCount, ActionButton actionButton,
                             ConstraintLayout rootLayout, RecyclerView recyclerView, Switch toggleSwitch,
                             View headerView, LgTextView titleText, LgTextView subtitleText, LgTextView hintText,
                             LgTextView valueText, LgTextView footerText, View spacerView, View dividerView) {
        super(component, root0, localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.dividerView = dividerView;
    }

    /**
     * Implementations store the model and schedule a rebind, so views reflect the new model on the
     * next binding pass.
     */
    public abstract void setViewModel(CancellationCodeViewModel viewModel);
}
