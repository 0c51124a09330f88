/*
 * Binds a row layout to a profile-completion view model. The title text follows the model's
 * urlLiveData field, and the root layout takes the model's background and visibility. A tap on the
 * root pushes the model's completionState into its refreshTrigger. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock and updates only the views whose bits are set: 0x1 marks a
 * urlLiveData change, 0x2 a new model and 0x4 a full invalidation.
 */
package app.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.forms.profile.ProfileCompletionViewModel;
import app.ui.click.ClickListener;
import com.ixretro.android.R;

public class ArrowRowBinding extends ImageBinding implements ClickListener.ClickCallback {

    /**
     * Puts the arrow image's id into slot 2 of the bindings array, so mapBindings finds that view
     * by id while slots 0 and 1 are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_arrow_right, 2);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x4
     * before any rebind runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;
    public final TextView titleView;
    // listeners
    public final View.OnClickListener clickListener;

    public ArrowRowBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: the root layout at 0, the title at 1 and the arrow image at 2,
        // which goes to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ArrowRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        // Stores this binding on the root view under the dataBinding key so it can be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        // One listener instance is built with this binding as its callback and reused for the
        // lifetime of the binding; it is attached to the root only when the 0x4 bit is present.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setImageModel(ProfileCompletionViewModel ImageModel) {
        this.imageModel = ImageModel;
        synchronized (this) {
            // Bit 0x2 refreshes background, visibility and title on the next rebind, but does not
            // reattach the click listener, which needs 0x4.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        ProfileCompletionViewModel imageModel = this.imageModel;
        // A click that arrives before any model is set does nothing.
        boolean imageModelJavaLangObjectNull = (imageModel) != (null);
        if (imageModelJavaLangObjectNull) {
            imageModel.refreshTrigger.setValue(imageModel.completionState);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change flagged while this
            // pass runs sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileCompletionViewModel imageModel = this.imageModel;
        String noTitle = null;
        GradientDrawable imageModelBackground = null;
        int imageModelVisibility = 0;
        // Any of the three bits refreshes the title. For example, a urlLiveData change alone gives
        // dirtyFlags 0x1: 0x1 & 0x7 is nonzero, so the title updates, while 0x1 & 0x6 is zero, so
        // background and visibility are left alone.
        long titleFlags = 0x7L & dirtyFlags;
        String imageModelUrlLiveDataGet;
        if (titleFlags != 0L) {
            // With no model the fallback is a null background and visibility 0, which is
            // View.VISIBLE, so the row stays shown.
            if ((dirtyFlags & 0x6L) != 0L && imageModel != null) {
                // read imageModel.visibility
                imageModelVisibility = imageModel.visibility;
                // read imageModel.background
                imageModelBackground = imageModel.background;
            } else {
                imageModelBackground = null;
                imageModelVisibility = 0;
            }
            ObservableField imageModelUrlLiveData;
            if (imageModel != null) {
                imageModelUrlLiveData = imageModel.urlLiveData;
            } else {
                imageModelUrlLiveData = null;
            }
            // Registers slot 0 on the current model's field so its later changes reach
            // onFieldChange; passing null drops the watch when there is no model.
            updateRegistration(0, imageModelUrlLiveData);
            // read imageModel.urlLiveData.get()
            imageModelUrlLiveDataGet = imageModelUrlLiveData != null ? (String) imageModelUrlLiveData.get() : noTitle;
        } else {
            imageModelUrlLiveDataGet = null;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            this.rootLayout.setBackground(imageModelBackground);
            this.rootLayout.setVisibility(imageModelVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // The listener object never changes, so it is set only on a full invalidation.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, imageModelUrlLiveDataGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including one set after the last executeBindings, counts as
            // pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x4 alone already passes every mask in executeBindings, so
            // no view is skipped.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object  observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, the urlLiveData field watched in
                // executeBindings; other slots are reported as unhandled.
                return onChangeImageModelUrlLiveData((ObservableField) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeImageModelUrlLiveData(ObservableField ImageModelUrlLiveData, int fieldId) {
        // Only field id 0 marks the title dirty with 0x1; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
