/*
 * Holds the views of one row (a CheckBox, a container LinearLayout, and title, subtitle and value
 * labels) plus the StatementItem variable mviewModel; subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.payment.history.soa.StatementItem;

import com.ixretro.android.widget.LgTextView;

public abstract class CheckBoxRowBinding extends ViewDataBinding {

    // variables
    public StatementItem mviewModel;
    // views
    public final CheckBox checkBox;
    public final LinearLayout container;
    public final LgTextView titleLabel;
    public final LgTextView subtitleLabel;
    public final LgTextView valueLabel;

    /**
     * Each argument is stored under a different name: containerLayout as container, titleView as
     * titleLabel, subtitleText as subtitleLabel and valueText as valueLabel.
     */
    public CheckBoxRowBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBox checkBox, LinearLayout containerLayout, LgTextView titleView, LgTextView subtitleText, LgTextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.container = containerLayout;
        this.titleLabel = titleView;
        this.subtitleLabel = subtitleText;
        this.valueLabel = valueText;
    }
    public abstract void setViewModel(StatementItem viewModel);
}
