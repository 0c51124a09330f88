/*
 * All lookups share one mapper, built on first use and cached in sMapper.
 */
package androidx.databinding;

import android.view.View;
import android.view.ViewParent;

/**
 * Stand-in for DataBindingUtil of the androidx data-binding runtime
 * (androidx.databinding:databinding-runtime, not served on Maven Central): creates the binding for
 * an inflated data-bound layout through the app's generated mapper, and finds the binding that a
 * view already carries.
 */
public class DataBindingUtil {
    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    /** Same as bind(root, null). */
    public static <T extends ViewDataBinding> T bind(View root) {
        // The library passes its default component here instead of null.
        return bind(root, null);
    }

    /**
     * Returns the binding root already carries, or creates one from root's layout tag
     * ("layout/<name>_0"). Throws IllegalArgumentException when root is not the root of a
     * data-bound layout.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root,
            DataBindingComponent bindingComponent) {
        T existing = getBinding(root);
        if (existing != null) {
            return existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            // A non-null tag that is not a String throws this here, where the library's cast
            // throws ClassCastException.
            throw new IllegalArgumentException("View is not a binding layout");
        }
        DataBinderMapper mapper = getMapper(root);
        int layoutId = mapper.getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) mapper.getDataBinder(bindingComponent, root, layoutId);
    }

    /** Binds root as the layout layoutId; used for included layouts. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        T existing = getBinding(root);
        if (existing != null) {
            return existing;
        }
        return (T) getMapper(root).getDataBinder(bindingComponent, root, layoutId);
    }

    /** The binding of view or of its nearest ancestor that carries one, or null. */
    public static <T extends ViewDataBinding> T findBinding(View view) {
        while (view != null) {
            T binding = getBinding(view);
            if (binding != null) {
                return binding;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** The binding that this very view carries (it is the root of a bound layout), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /**
     * The app's generated mapper, <package>.DataBinderMapperImpl, merged with its dependencies.
     * Loaded by name, once.
     */
    private static synchronized DataBinderMapper getMapper(View view) {
        if (sMapper == null) {
            // The library instantiates androidx.databinding.DataBinderMapperImpl directly instead
            // of loading the app package's class by name.
            String name = view.getContext().getPackageName() + ".DataBinderMapperImpl";
            MergedDataBinderMapper merged = new MergedDataBinderMapper();
            try {
                Class<?> type = Class.forName(name, true, DataBindingUtil.class.getClassLoader());
                merged.addMapper((DataBinderMapper) type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("Cannot load the data binder mapper " + name, e);
            }
            sMapper = merged;
        }
        return sMapper;
    }
}
