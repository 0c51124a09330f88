/*
 * Declares a receipt row binding base whose constructor takes a check box, a container and five
 * text views but forwards only the binding component, root and field count to ViewDataBinding,
 * keeping no view or variable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReceiptRowBaseBinding extends ViewDataBinding {

    public ReceiptRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.view.View container
        , com.ixretro.android.widget.LgTextView txtAmount
        , com.ixretro.android.widget.LgTextView txtDate
        , com.ixretro.android.widget.LgTextView txtReference
        , com.ixretro.android.widget.LgTextView txtStatus
        , com.ixretro.android.widget.LgTextView txtNote
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
