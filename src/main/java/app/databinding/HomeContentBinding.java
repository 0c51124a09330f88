/*
 * Abstract base binding for the home layout that keeps the bottom navigation view and the
 * coordinator layout. The frame layout argument is not stored, and state holds a FragmentNavigator
 * that subclasses set through setViewState.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.main.listeners.FragmentNavigator;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class HomeContentBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;
    public final CoordinatorLayout coordinatorLayout;

    public FragmentNavigator state;

    /**
     * Both fields are final and assigned once here from the views the subclass maps.
     */
    public HomeContentBinding(Object obj, View root, int localFieldCount, BottomNavigationView bottomNavigationView, CoordinatorLayout coordinatorLayout, FrameLayout frameLayout) {
        super(obj, root, localFieldCount);
        this.bottomNavigation = bottomNavigationView;
        this.coordinatorLayout = coordinatorLayout;
    }

    public abstract void setViewState(FragmentNavigator state);

}
