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
 * Base binding for the service info screen: the CTA button, the how-it-works heading, the tips and
 * instruction lists, the FAQ and help links and a divider. listState holds a ServiceInfoViewModel,
 * and setListState is left to subclasses.
 */
public abstract class ListScreenBinding extends ViewDataBinding {

    public final LgTextView faqText;
    public final ConstraintLayout root;
    public final TextView ctaButton;
    public final LgTextView helpText;
    public final RecyclerView instructionsList;
    public final RecyclerView tipsList;
    public final LgTextView ctaLayout;
    public final View toolbarDivider;

    public ServiceInfoViewModel listState;

    public ListScreenBinding(Object obj, View root, int localFieldCount,
                             TextView ctaButton, ConstraintLayout contentLayout,
                             LinearLayout headerLayout, LgTextView ctaLayout, RecyclerView instructionsList,
                             RecyclerView tipsList, View divider, LgTextView faqText, LgTextView helpText,
                             View divider2) {
        super(obj, root, localFieldCount);
        this.ctaButton = ctaButton;
        this.root = contentLayout;
        this.ctaLayout = ctaLayout;
        this.instructionsList = instructionsList;
        this.tipsList = tipsList;
        this.faqText = faqText;
        this.helpText = helpText;
        this.toolbarDivider = divider2;
    }

    public abstract void setListState(ServiceInfoViewModel state);

}
