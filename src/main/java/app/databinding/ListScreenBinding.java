package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cashback.handlers.ServiceInfoViewModel;

import com.ixretro.android.widget.LgTextView;

/**
 * Base binding for a list screen with a title, two recycler views, an empty-state text, an action
 * and a footer. listState holds a ServiceInfoViewModel, and setListState is left to subclasses.
 */
public abstract class ListScreenBinding extends ViewDataBinding {

    public final LgTextView actionText;
    public final ConstraintLayout contentLayout;
    public final TextView emptyText;
    public final LgTextView footerText;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;
    public final LgTextView titleText;
    public final View divider;

    public ServiceInfoViewModel listState;

    public ListScreenBinding(Object obj, View root, int localFieldCount,
                             TextView emptyText, ConstraintLayout contentLayout,
                             LinearLayout headerLayout, LgTextView titleText, RecyclerView recyclerView,
                             RecyclerView secondRecyclerView, View divider, LgTextView actionText, LgTextView footerText,
                             View divider2) {
        super(obj, root, localFieldCount);
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.actionText = actionText;
        this.footerText = footerText;
        this.divider = divider2;
    }

    public abstract void setListState(ServiceInfoViewModel state);

}
