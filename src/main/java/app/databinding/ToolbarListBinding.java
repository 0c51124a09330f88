/*
 * Binds a NotificationCenterViewModel to a list screen with a recycler view, an empty-state image
 * and a summary text. Two observables are watched: emptyState in slot 0 drives the image and
 * summary through AppUtils.Helpers.setVisibleIfTrue, and inboxLiveData in slot 1 hands its list to
 * the recycler through AppUtils.Helpers.setRecyclerAdapterList. Each change sets its own dirty
 * bit, so executeBindings refreshes only the views tied to that observable, while a new view model
 * or a full invalidation refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.analytics.tracker.AppUtils;
import app.notification.center.NotificationCenterViewModel;

import com.ixretro.android.R;

public class ToolbarListBinding extends ImageListBinding  {

    /**
     * Only the toolbar lacks a binding expression; it is found by id into slot 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tool_bar, 4);
    }
    // views
    public final com.ixretro.android.widget.LgTextView summaryText;

    public ToolbarListBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the bindings array size, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private ToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for emptyState and 1 for inboxLiveData, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.imageView.setTag(null);
        // Assigned before invalidateAll, so the first bind finds it set.
        this.summaryText = (com.ixretro.android.widget.LgTextView) bindings[3];
        this.summaryText.setTag(null);
        this.recyclerView.setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so the first pass refreshes the empty state and
                // the list.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 5 carries the view model; any other id reports false.
        if (5 == variableId) {
            setViewModel((NotificationCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NotificationCenterViewModel ViewModel) {
        this.mviewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model registers both observables again and
            // refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slots in executeBindings; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInboxLiveData((androidx.databinding.ObservableField<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.databinding.ObservableBoolean IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 refreshes only the image and summary visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInboxLiveData(androidx.databinding.ObservableField<?> InboxLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 refreshes only the recycler's list.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made during this pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ViewModelIsEmpty = null;
        boolean ViewUtilsSetVisibleIfTrueImageViewViewModelIsEmpty0 = false;
        java.util.List ViewModelInboxLiveDataGet = null;
        androidx.databinding.ObservableField<?> ViewModelInboxLiveData = null;
        NotificationCenterViewModel ViewModel = mviewModel;

        // 0xf covers every input bit; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. Example: emptyState flips and sets bit 0x1, so this block
            // and the visibility block run while the list block (0xe) is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.emptyState
                        ViewModelIsEmpty = ViewModel.emptyState;
                    }
                    // Points slot 0 at the current view model's emptyState; a null view model
                    // releases the old observable.
                    updateRegistration(0, ViewModelIsEmpty);


                    // Without a view model or observable, the flag stays false, and that is what
                    // both visibility calls receive.
                    if (ViewModelIsEmpty != null) {
                        // read ViewModel.isEmpty.get()
                        ViewUtilsSetVisibleIfTrueImageViewViewModelIsEmpty0 = ViewModelIsEmpty.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.inboxLiveData
                        ViewModelInboxLiveData = ViewModel.inboxLiveData;
                    }
                    // Slot 1 tracks inboxLiveData, so a new list set on it reaches
                    // onChangeInboxLiveData and bit 0x2.
                    updateRegistration(1, ViewModelInboxLiveData);


                    // The value is cast to a raw List; without a view model or observable it stays
                    // null, and null is handed to the recycler helper.
                    if (ViewModelInboxLiveData != null) {
                        // read ViewModel.inboxLiveData.get()
                        ViewModelInboxLiveDataGet = (java.util.List) ViewModelInboxLiveData.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same flag feeds both the image and the summary text, so the two always receive
            // the same value.
            AppUtils.Helpers.setVisibleIfTrue(this.imageView, ViewUtilsSetVisibleIfTrueImageViewViewModelIsEmpty0);
            AppUtils.Helpers.setVisibleIfTrue(this.summaryText, ViewUtilsSetVisibleIfTrueImageViewViewModelIsEmpty0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            AppUtils.Helpers.setRecyclerAdapterList(this.recyclerView, ViewModelInboxLiveDataGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
