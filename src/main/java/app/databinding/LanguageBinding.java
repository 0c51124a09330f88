/*
 * Concrete binding for a language picker layout with a header, a close button and a radio group.
 * It has no binding expressions, so executeBindings only clears the dirty mask. The constructor
 * maps four views, hands them to AbstractRadioBinding, and forces one initial bind through
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.android.R;

public class LanguageBinding extends AbstractRadioBinding{

    public static final SparseIntArray VIEW_INDEXES;

    public long dirtyFlags;

    public LanguageBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the container at slot 0 from its tag, and the header, close
        // button and radio group at slots 1 to 3 from VIEW_INDEXES.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, VIEW_INDEXES));
    }

    private LanguageBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Argument order to the base is close button (slot 2), container (0), radio group (3),
        // then header frame (1), with 0 observable-field slots.
        super(dataBindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (RadioGroup) bindings[3], (FrameLayout) bindings[1]);
        this.dirtyFlags = -1L;
        // container is the inherited field; only it carried a binding tag that needs clearing.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int n, @Nullable Object o, int n2) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        Object dirtyFlags = this;
        synchronized (dirtyFlags) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        Object dirtyFlags = this;
        synchronized (dirtyFlags) {
            // 1 is the only flag this binding uses.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        // There are no views to update, so clearing the mask is all a bind does; after it,
        // hasPendingBindings returns false.
        Object o = this;
        synchronized (o) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.view_header, 1);
        VIEW_INDEXES.put(R.id.btn_close, 2);
        VIEW_INDEXES.put(R.id.radio_language_group, 3);
    }
}
