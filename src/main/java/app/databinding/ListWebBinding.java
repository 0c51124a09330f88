/*
 * Keeps the root layout, a nested header binding and the list of a screen that also has a progress
 * bar, a refresh layout, a failure text and a web view. The constructor accepts those extra views
 * but stores only three fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixretro.android.widget.IxreTroWebView;
import com.ixretro.android.widget.LgTextView;

/**
 * Layout binding with no variables and no setter. header is a nested HeaderItemBinding, not a
 * plain view.
 */
public abstract class ListWebBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final HeaderItemBinding header;
    @NonNull
    public final RecyclerView recyclerView;

    public ListWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ProgressBar layoutProgress
        , HeaderItemBinding toolbar, RecyclerView recyclerView1
        , SwipeRefreshLayout swipeRefreshLayout, LgTextView textViewRequestFailed
        , IxreTroWebView webView    ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // header is taken from the toolbar argument and recyclerView from recyclerView1; the
        // remaining arguments are discarded.
        this.header = toolbar;
        this.recyclerView = recyclerView1;
    }

}
