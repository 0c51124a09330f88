/*
 * Changes flow from a registered observable through its FieldListener to onFieldChange, and when
 * that returns true into requestRebind, which posts one runnable; mPendingRebind keeps repeated
 * requests down to a single post until the runnable clears it. Included bindings route both their
 * requests and their passes through mContainingBinding, so the outermost binding runs them.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Stand-in for ViewDataBinding of the androidx data-binding runtime
 * (androidx.databinding:databinding-runtime, not served on Maven Central): the base of the
 * generated bindings. It maps the views of an inflated layout into the bindings array, listens to
 * the observables and LiveData the bindings register, and runs executeBindings once on the main
 * thread after a change was requested (or at once through executePendingBindings).
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private FieldListener<?>[] mListeners;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    /**
     * The library schedules rebinds through Choreographer from API 16; this stub always posts to a
     * Handler on the main looper.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        // The library's runnable waits until the root is attached to a window before executing;
        // this one executes at once.
        executePendingBindings();
    };

    /**
     * The binding whose layout includes this one, or null. Rebinds are requested from and run by
     * that binding. Public because generated code sets it directly.
     */
    public ViewDataBinding mContainingBinding;

    /**
     * bindingComponent is accepted as the generated constructors pass it; the component used for
     * included layouts is the one given to mapBindings.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The library's constructor throws IllegalStateException on a thread without a Looper and
        // keeps bindingComponent; this one does neither.
        mRoot = root;
        mListeners = new FieldListener<?>[localFieldCount];
    }

    /** The root view of the bound layout. */
    public View getRoot() {
        return mRoot;
    }

    /** Writes the pending changes to the views. Called by executePendingBindings. */
    protected abstract void executeBindings();

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** Whether there are changes that executeBindings has not written to the views yet. */
    public abstract boolean hasPendingBindings();

    /**
     * Called when the observable registered under localFieldId changed (fieldId 0 means all of its
     * properties); returns true when the binding has to rebind.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Sets a layout variable by BR id; returns false as none is known here. */
    public boolean setVariable(int variableId, Object value) {
        // The library declares setVariable abstract; here a binding that does not override it
        // answers false for every id.
        return false;
    }

    /**
     * Listens to observable under localFieldId, replacing what was registered there before; null
     * only unregisters. Returns false when observable is already the one registered there.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (isRegistered(localFieldId, observable)) {
            return false;
        }
        return replaceListener(localFieldId,
                observable == null ? null : new PropertyListener(this, localFieldId, observable));
    }

    /** Same for an observable list: any change of the list is reported with field id 0. */
    protected boolean updateRegistration(int localFieldId, ObservableList<?> observable) {
        if (isRegistered(localFieldId, observable)) {
            return false;
        }
        return replaceListener(localFieldId,
                observable == null ? null : new ListListener(this, localFieldId, observable));
    }

    /**
     * Same for LiveData, observed with the lifecycle owner (from setLifecycleOwner; until one is
     * set, the observation waits). A new value is reported with field id 0.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (isRegistered(localFieldId, liveData)) {
            return false;
        }
        return replaceListener(localFieldId,
                liveData == null ? null : new LiveDataListener(this, localFieldId, liveData));
    }

    /** Sets the owner with which the registered LiveData are observed (null stops observing). */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        mLifecycleOwner = lifecycleOwner;
        for (FieldListener<?> listener : mListeners) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    private boolean isRegistered(int localFieldId, Object target) {
        FieldListener<?> current = localFieldId < mListeners.length ? mListeners[localFieldId] : null;
        return current == null ? target == null : current.mTarget == target;
    }

    private boolean replaceListener(int localFieldId, FieldListener<?> listener) {
        if (localFieldId >= mListeners.length) {
            // The library indexes its listener array directly, so an id at or past localFieldCount
            // throws; here the array grows to fit.
            mListeners = Arrays.copyOf(mListeners, localFieldId + 1);
        }
        FieldListener<?> old = mListeners[localFieldId];
        if (old != null) {
            old.stop();
        }
        mListeners[localFieldId] = listener;
        if (listener != null) {
            listener.start(mLifecycleOwner);
        }
        return true;
    }

    /**
     * Asks for executePendingBindings to run once on the main thread. A contained binding asks its
     * containing binding instead.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        // The library drops the request while a set lifecycle owner is not yet STARTED and runs
        // the pending bindings when it starts; this stub schedules whatever the lifecycle state.
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mMainHandler.post(mRebindRunnable);
    }

    /**
     * Writes the pending changes to the views now. A contained binding leaves this to its
     * containing binding, unless that one is running its bindings at the moment (then it is
     * asking for this binding's pass).
     */
    public void executePendingBindings() {
        ViewDataBinding container = mContainingBinding;
        // The library always forwards to the containing binding, which then only requests another
        // pass if it is executing; this stub runs the contained binding inline in that case.
        if (container != null && !container.mIsExecutingPendingBindings) {
            container.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // Asked again from inside executeBindings: run once more afterwards.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // No OnRebindCallback hears of the pass or can halt it here, unlike the library.
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs the pending bindings of an included binding, from its container's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    /** Makes this binding the containing binding of included. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Tags view (the layout root) with this binding, so the binding can be found from it. */
    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    /** The binding that view carries, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag(R.id.dataBinding);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        // Context.getColor exists only from API 23; below that the library uses
        // Resources.getColor, while this stub does not.
        return view.getContext().getColor(resourceId);
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /**
     * Collects the views of the layout under root into an array of numBindings slots: the root
     * (tagged "layout/<name>_0") into slot 0, views tagged "binding_<n>" into slot n, other views
     * whose id is a key of viewsWithIds into the slot mapped there. The child of the view in slot k
     * that is the root of includes.layouts[k][j] is bound with includes.layoutIds[k][j] and its
     * binding put into slot includes.indexes[k][j]. Views that already carry a binding are
     * skipped.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        // The root of another data-bound layout: its tagged views belong to that layout.
        boolean otherLayoutRoot = !isRoot && tagText != null
                && tagText.startsWith(LAYOUT_TAG_PREFIX);
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
            // The library takes the root's slot from the number after the last underscore of its
            // tag; here it is always 0.
            index = 0;
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tagText.substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (otherLayoutRoot || !(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        boolean hostsIncludes = includes != null && index >= 0 && index < includes.layouts.length
                && includes.layouts[index] != null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (hostsIncludes && mapInclude(bindingComponent, child, bindings, includes, index)) {
                continue;
            }
            mapView(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Binds child if it is the root of a layout included in the view at hostIndex. */
    private static boolean mapInclude(DataBindingComponent bindingComponent, View child,
            Object[] bindings, IncludedLayouts includes, int hostIndex) {
        Object tag = child.getTag();
        if (!(tag instanceof String)) {
            return false;
        }
        // The library also binds an included merge layout with several root views through the
        // View[] getDataBinder; here only a single root child is bound.
        String[] names = includes.layouts[hostIndex];
        for (int j = 0; j < names.length; j++) {
            int slot = includes.indexes[hostIndex][j];
            // The first free slot for that layout, so a layout included twice fills both slots.
            if (tag.equals(LAYOUT_TAG_PREFIX + names[j] + "_0") && bindings[slot] == null) {
                bindings[slot] = DataBindingUtil.bind(bindingComponent, child,
                        includes.layoutIds[hostIndex][j]);
                return true;
            }
        }
        return false;
    }

    private static int parseIndex(String digits) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The layouts included in a layout: for the view in slot k, the included layout names, the
     * slots their bindings go to and their layout ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Listens to what is registered under one local field id and reports its changes to the
     * binding, which it holds weakly; once the binding is gone it stops listening.
     */
    private abstract static class FieldListener<T> {
        final WeakReference<ViewDataBinding> mBinding;
        final int mLocalFieldId;
        final T mTarget;

        FieldListener(ViewDataBinding binding, int localFieldId, T target) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        abstract void start(LifecycleOwner owner);

        abstract void stop();

        /** Only LiveData is observed through the lifecycle owner; the others ignore it. */
        void setLifecycleOwner(LifecycleOwner owner) {
        }

        final void changed(Object sender, int fieldId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                stop();
            } else if (binding.onFieldChange(mLocalFieldId, sender, fieldId)) {
                binding.requestRebind();
            }
        }
    }

    private static final class PropertyListener extends FieldListener<Observable> {
        private final Observable.OnPropertyChangedCallback mCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int fieldId) {
                        changed(sender, fieldId);
                    }
                };

        PropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            super(binding, localFieldId, target);
        }

        @Override
        void start(LifecycleOwner owner) {
            mTarget.addOnPropertyChangedCallback(mCallback);
        }

        @Override
        void stop() {
            mTarget.removeOnPropertyChangedCallback(mCallback);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class ListListener extends FieldListener<ObservableList> {
        private final ObservableList.OnListChangedCallback mCallback =
                new ObservableList.OnListChangedCallback() {
                    @Override
                    public void onChanged(ObservableList sender) {
                        changed(sender, 0);
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList sender, int start, int count) {
                        changed(sender, 0);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList sender, int start, int count) {
                        changed(sender, 0);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList sender, int from, int to,
                            int count) {
                        changed(sender, 0);
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                        changed(sender, 0);
                    }
                };

        ListListener(ViewDataBinding binding, int localFieldId, ObservableList target) {
            super(binding, localFieldId, target);
        }

        @Override
        void start(LifecycleOwner owner) {
            mTarget.addOnListChangedCallback(mCallback);
        }

        @Override
        void stop() {
            mTarget.removeOnListChangedCallback(mCallback);
        }
    }

    private static final class LiveDataListener extends FieldListener<LiveData<?>>
            implements Observer<Object> {

        LiveDataListener(ViewDataBinding binding, int localFieldId, LiveData<?> target) {
            super(binding, localFieldId, target);
        }

        @Override
        void start(LifecycleOwner owner) {
            if (owner != null) {
                mTarget.observe(owner, this);
            }
        }

        @Override
        void stop() {
            mTarget.removeObserver(this);
        }

        @Override
        void setLifecycleOwner(LifecycleOwner owner) {
            stop();
            start(owner);
        }

        @Override
        public void onChanged(Object value) {
            changed(mTarget, 0);
        }
    }
}
