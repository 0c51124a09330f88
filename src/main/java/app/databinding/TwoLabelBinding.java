/*
 * Abstract base for a layout binding that stores only its LinearLayout container and forwards the
 * binding component, root view and observable count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixretro.android.widget.LgTextView;

public abstract class TwoLabelBinding extends ViewDataBinding {
    public final LinearLayout container;
    public TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LgTextView firstLabel, LgTextView secondLabel,
        LinearLayout container) {
            super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
