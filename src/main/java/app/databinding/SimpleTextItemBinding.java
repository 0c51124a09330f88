package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixretro.android.R;
import app.cashback.handlers.Description;
import com.ixretro.android.widget.LgTextView;

/**
 * Row binding for a single text. It has no id map; both views carry tags, so the array size of 2
 * covers slots 0 and 1.
 */
public class SimpleTextItemBinding extends SimpleTextBinding {

    public final LinearLayout container;
    public final LgTextView titleText;
    public long dirtyFlags;

    public SimpleTextItemBinding(i.k.e_2 bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 2, null, null));
    }

    private SimpleTextItemBinding(final i.k.e_2 dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1L;
        (this.container = (LinearLayout)array[0]).setTag((Object)null);
        (this.titleText = (LgTextView)array[1]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.s();
    }

    @Override
    public void i() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Description item = this.item;
        String text = null;
        // 0x3 covers a new item (0x1) or the initial pass (0x2). A null item writes null text.
        if ((dirtyFlags
                & 0x3L) != 0L && item != null) {
            text = item.text;
        }
        if ((dirtyFlags
                & 0x3L) != 0L) {
            i.h.b.f_2.S(this.titleText, text);
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void s() {
        synchronized (this) {
            // 2 is the initial-pass bit, inside the 0x3 mask, so the first pass sets the text.
            this.dirtyFlags = 2L;
        }
        this.C();
    }

    @Override
    public void setItem(final Description item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.f(5);
        this.C();
    }

    @Override
    public boolean y(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
