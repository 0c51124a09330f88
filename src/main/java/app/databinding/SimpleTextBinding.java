/*
 * Abstract binding base that holds a Description item for a single-text layout; subclasses store
 * it through setItem and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cashback.handlers.Description;

public abstract class SimpleTextBinding extends ViewDataBinding {

    public Description item;

    public SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(Description item);

}
