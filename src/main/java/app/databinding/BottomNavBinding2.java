/*
 * Binds a FragmentNavigator onto the home layout's bottom navigation view. setViewState stores the
 * navigator and marks bit 0x1 dirty, and invalidateAll marks bit 0x2. Each rebind pass in
 * executeBindings reads and clears the flags under the lock, wraps the navigator in a
 * BottomNavSelectionListener and installs it as the item-selected listener. The superclass holds
 * the bound views and the state field; this class only tracks which inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.android.R;
import app.main.listeners.BottomNavSelectionListener;
import app.main.listeners.FragmentNavigator;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavBinding2 extends HomeContentBinding {

    /**
     * Maps the content view, which has no binding expression, to slot 2 of the array mapBindings
     * fills, where the constructor reads it as the FrameLayout.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.content, 2);
    }

    public long mDirtyFlags;

    public BottomNavBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots are filled: 0 is the coordinator layout, 1 the bottom navigation view and 2
        // the content frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, BottomNavBinding2.sViewIds));
    }

    private BottomNavBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (BottomNavigationView)array[1], (CoordinatorLayout)array[0], (FrameLayout)array[2]);
        // All bits stay set until the invalidateAll call below replaces them with the initial-pass
        // bit.
        this.mDirtyFlags = -1L;
        this.bottomNavigation.setTag((Object)null);
        this.coordinatorLayout.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the initial-pass bit and setViewState sets 0x1. executeBindings() acts when
            // either bit in 0x3 is set.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, final Object o, final int n) {
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        BottomNavSelectionListener listener = null;
        final FragmentNavigator state = this.state;
        final long lng = 0x3L & mDirtyFlags;
        // A null navigator leaves listener null, so the install below removes any listener an
        // earlier pass set.
        if (lng != 0x0L && state != null) {
            listener = new BottomNavSelectionListener(state);
        }
        if (lng != 0x0L) {
            BottomNavigationView view = this.bottomNavigation;
            view.setOnNavigationItemSelectedListener(listener);
        }
    }

    @Override
    public void setViewState(final FragmentNavigator state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }
}
