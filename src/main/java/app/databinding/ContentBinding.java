/*
 * Base for a layout with a LinearLayout container; the FrameLayout content argument is taken but
 * not kept in a field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

    // views
    public final LinearLayout container;

    public ContentBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container, FrameLayout content) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
