/*
 * Binds a Description to a two-view layout by copying its description string into the text view.
 * setItem stores the item and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings sets
 * the text whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixretro.android.R;
import app.cashback.handlers.Description;
import com.ixretro.android.widget.LgTextView;

public class SimpleTextItemBinding extends SimpleTextBinding {

    public final LinearLayout container;
    public final LgTextView titleText;
    public long dirtyFlags;

    public SimpleTextItemBinding(DataBindingComponent bindingComponent, View root)
    {
        // Both views are found through layout tags, so no id map is passed; the two slots hold the
        // container and the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SimpleTextItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1L;
        (this.container = (LinearLayout)array[0]).setTag((Object)null);
        (this.titleText = (LgTextView)array[1]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Description item = this.item;
        String text = null;
        // A null item leaves text null, which clears the view's text instead of keeping the
        // earlier value.
        if ((dirtyFlags
                & 0x3L) != 0L && item != null) {
            text = item.getDesc();
        }
        if ((dirtyFlags
                & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setItem(final Description item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
