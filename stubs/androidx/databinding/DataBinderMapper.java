/*
 * The merged mapper asks each of these in turn and treats a null binding or a 0 layout id as
 * unknown.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for DataBinderMapper of the androidx data-binding runtime
 * (androidx.databinding:databinding-runtime, not served on Maven Central): the base of the
 * generated mappers that turn a layout id (or a layout tag) into a new binding.
 */
public abstract class DataBinderMapper {

    /** Returns a new binding for the layout with this id rooted at view, or null if unknown here. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** Same for a layout with several roots (a merge layout), or null if unknown here. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    /** Returns the layout id for a root tag such as "layout/activity_main_0", or 0 if unknown. */
    public abstract int getLayoutId(String tag);

    /** The mappers of the libraries this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
