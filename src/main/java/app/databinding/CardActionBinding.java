/*
 * Binds a header card layout to a NotificationBadgePresenter: the notification count and subtitle
 * observables fill two text views. A tap on the image finishes the fragment's activity, and a tap
 * on the container calls openSelectBusiness. setViewModel and onFieldChange only OR bits into
 * dirtyFlags and request a rebind. executeBindings then snapshots and clears those bits under the
 * lock and updates only the views whose mask intersects them. updateRegistration inside
 * executeBindings subscribes the two observables to local ids 0 and 1, so their changes are seen
 * only after a binding pass has registered them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.main.fragment.listeners.NotificationBadgePresenter;

import com.ixretro.android.R;

public class CardActionBinding extends ImageListBinding2 {
    // bit 0: title, bit 1: subtitle, bit 2: view model, bit 3: full rebind
    public long dirtyFlags = -1;
    /**
     * Cached listeners, created on the first bind with a non-null view model and reused afterwards
     * with their viewModel field overwritten.
     */
    public CardActionBinding.ActionClickListener bindingB;
    public CardActionBinding.FinishClickListener bindingA;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public CardActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the image, 2 the container, and 3 and 4 the title and subtitle. No
        // id map is passed, so all five views are found through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }

    private CardActionBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two local fields are reserved, matching the title and subtitle observables registered
        // under ids 0 and 1.
        super(bindingComponent, root, 2, (ImageView)bindings[1], (LinearLayout)bindings[2]);
        this.dirtyFlags = -1L;
        this.imageView.setTag((Object)null);
        this.container.setTag((Object)null);
        this.root = (RelativeLayout)bindings[0];
        this.root.setTag((Object)null);
        this.titleView = (TextView)bindings[3];
        this.titleView.setTag((Object)null);
        this.subtitleView = (TextView)bindings[4];
        this.subtitleView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 3 is enough, because every mask tested in executeBindings includes
            // it, so every view is rebound.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.model((ObservableField)object, fieldId);
            case 1:
                return this.subtitle((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean model(ObservableField<String> field, int fieldId) {
        // fieldId 0 signals that the observable's value changed as a whole. Any other id is
        // ignored and reported as unhandled by returning false.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean subtitle(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable NotificationBadgePresenter viewModel) {
        // The model is stored before bit 2 is set under the lock, so a pass that reads the bit
        // also reads this model.
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NotificationBadgePresenter viewModel = this.mViewModel;
        String titleValue;
        CardActionBinding.ActionClickListener actionListener;
        String subtitleValue;
        CardActionBinding.FinishClickListener finishListener;
        // Masks: 0xd is title, model or full rebind; 0xe is subtitle, model or full rebind; 0xc is
        // model or full rebind. For example, a subtitle-only change leaves flags at 2, so only the
        // subtitle is reread and set. A new model sets 4 and refreshes all three groups.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<String> title = viewModel != null ? viewModel.getNotificationCount() : null;
                // Re-registering under id 0 moves the subscription to the current model's field,
                // or drops it when there is none.
                this.updateRegistration(0, title);
                titleValue = title != null ? title.get() : null;
            } else {
                titleValue = null;
            }

            // Listeners are created once and only rebound to the current view model
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                actionListener = this.bindingB;
                if (actionListener == null) {
                    actionListener = new CardActionBinding.ActionClickListener();
                    this.bindingB = actionListener;
                }
                actionListener.viewModel = viewModel;
                finishListener = this.bindingA;
                if (finishListener == null) {
                    finishListener = new CardActionBinding.FinishClickListener();
                    this.bindingA = finishListener;
                }
                finishListener.viewModel = viewModel;
            } else {
                actionListener = null;
                finishListener = null;
            }

            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField<String> subtitle = viewModel != null ? viewModel.getSubtitle() : null;
                this.updateRegistration(1, subtitle);
                subtitleValue = subtitle != null ? subtitle.get() : null;
            } else {
                subtitleValue = null;
            }
        } else {
            subtitleValue = null;
            titleValue = null;
            actionListener = null;
            finishListener = null;
        }

        if ((dirtyFlags & 0xcL) != 0L) {
            // With no view model both listeners are null here, so the click handlers are removed
            // rather than left pointing at an older model.
            this.imageView.setOnClickListener(finishListener);
            this.container.setOnClickListener(actionListener);
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleValue);
        }
    }

    public static class FinishClickListener implements View.OnClickListener {
        public NotificationBadgePresenter viewModel;

        @Override
        public void onClick(View v) {
            // The presenter's fragment must be attached, since requireActivity throws when it is
            // not.
            this.viewModel.getFragment().requireActivity().finish();
        }
    }

    public static class ActionClickListener implements View.OnClickListener {
        public NotificationBadgePresenter viewModel;

        @Override
        public void onClick(View v) {
            this.viewModel.openSelectBusiness(v);
        }
    }
}
