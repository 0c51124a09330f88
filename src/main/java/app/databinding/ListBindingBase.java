/*
 * Fixes the four views of a month row at construction and leaves the binding logic to a subclass,
 * which must implement setViewModel. getViewModel returns the StatementItem held in the protected
 * field, or null before one has been set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.history.soa.StatementItem;

import com.ixretro.android.widget.LgTextView;

/**
 * Binding of one month of the statement list (view_month_payment_item): the month header, the
 * nested list of its journals, and the select-all and deselect-all texts, shown while the item is
 * loading and expanded respectively.
 */
public abstract class ListBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LgTextView titleLabel;
    @NonNull
    public final LgTextView loadingText;
    @NonNull
    public final LgTextView expandedText;
    /**
     * The item last given to setViewModel.
     */
    @Nullable
    protected StatementItem viewModel;

    /**
     * Protected, so only subclasses build it. The three LgTextView arguments share a type, so
     * passing them out of order compiles but binds the wrong label.
     */
    protected ListBindingBase(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, LgTextView titleLabel, LgTextView loadingText,
            LgTextView expandedText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleLabel = titleLabel;
        this.loadingText = loadingText;
        this.expandedText = expandedText;
    }

    @Nullable
    public StatementItem getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable StatementItem viewModel);
}
