/*
 * Abstract binding base for a layout with a bottom navigation bar. It exposes the layout's
 * container and two text views, and holds a nullable PrinterConnection model that concrete
 * bindings receive through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.staffmode.PrinterConnection;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding{

    /**
     * Of the view arguments, only container, titleView and subtitleView are kept; the field named
     * root holds the container argument, not the View passed to super.
     */
    public BottomNavBinding(Object bindingComponent, View root, int localFieldCount, BottomNavigationView bottomNav, ConstraintLayout container, FrameLayout content, View divider, LinearLayout bottomContainer, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.root = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Nullable
    public PrinterConnection model;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * Abstract, so each concrete binding decides how the model reaches its views.
     */
    public abstract void setModel(@Nullable PrinterConnection model);
}
