/*
 * Binds a RecyclerView to the video list held by a VideoListLoader. The list is an observable
 * registered in slot 0, so its changes, a new loader set through setModel, or invalidateAll each
 * set a bit in mDirtyFlags and trigger a rebind. executeBindings treats all three bits alike: it
 * re-reads the current list, registers the observable again, and passes the result, possibly null,
 * to AppUtils.Helpers.bindRecyclerItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.android.R;

import app.analytics.tracker.AppUtils;
import app.model.TrainingVideoResponse;
import app.partnercode.state.VideoListLoader;

public class RecyclerListBinding extends ListBaseBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar in slot 2 is reached by id only and is not retagged.
        sViewsWithIds.put(R.id.tool_bar, 2);
    }

    public long mDirtyFlags = -1L;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 is the single observable slot; slot 0 is the root layout and slot 1 the list.
        super(bindingComponent, view, 1, (LinearLayout) objArr[0], (RecyclerView) objArr[1], (View) objArr[2]);
        this.rootLayout.setTag(null);
        this.itemList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(VideoListLoader videoListLoader) {
        this.listModel = videoListLoader;
        synchronized (this) {
            // Bit 2 is the model bit and lies within mask 7, so a new loader's list observable
            // replaces the old one's registration in slot 0.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VideoListLoader videoListLoader = this.listModel;
        TrainingVideoResponse trainingVideoResponse = null;
        // Bit 0 marks the video list, bit 1 the model, bit 2 the first full bind.
        long j2 = j & 7;
        if (j2 != 0) {
            ObservableField<TrainingVideoResponse> observableField;
            if (videoListLoader != null) {
                observableField = videoListLoader.getVideoList();
            } else {
                observableField = null;
            }
            // Runs even with a null loader, in which case slot 0 is left with no registration and
            // later changes to the old list are no longer heard.
            updateRegistration(0, observableField);
            if (observableField != null) {
                trainingVideoResponse = (TrainingVideoResponse) observableField.get();
            }
        }
        if (j2 != 0) {
            // With no loader, or an observable holding nothing, null is passed here.
            AppUtils.Helpers.bindRecyclerItem(this.itemList, trainingVideoResponse);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 exists; a change with property id 0 sets bit 1 and returns true, and
        // anything else returns false.
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

}
