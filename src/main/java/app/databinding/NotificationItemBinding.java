/*
 * Binds a NotificationBadgePresenter to a header row that shows a notification count, a subtitle
 * and a badge. Four observables of the presenter are registered under local ids 0 to 3. Each
 * change arrives in onFieldChange, which sets one bit in mDirtyFlags. The rebind that follows runs
 * executeBindings, which reads only the values whose bits are set and writes them into the
 * TextViews. Two click listener objects are created once and reused; on each view-model pass their
 * value field is pointed at the current presenter.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import analytics.event.ButtonName;
import analytics.event.HomeSection;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.model.Company;
import app.model.Outlet;
import app.main.fragment.listeners.NotificationBadgePresenter;

import com.ixretro.android.R;
import com.ixretro.android.ui.notif.NotificationCenterActivity;

import java.util.Objects;

public class NotificationItemBinding extends HeaderItemBinding {

    // listeners
    public ItemClickListener mboundView0androidViewViewOnClickListener;
    /**
     * Both listener fields are created lazily in executeBindings and kept for the life of the
     * binding; only their value field changes.
     */
    public NotificationCenterClickListener mboundView5androidViewViewOnClickListener;

    // state
    public long mDirtyFlags = -1L;

    // views
    public final ConstraintLayout mboundView0;
    /**
     * mboundView2 shows the notification count and mboundView3 the subtitle; mboundView5 takes the
     * badge text, background and visibility.
     */
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView5;

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array from tagged views only, with no id map. Slots 1 and 4
        // go to the base class as rootLayout and iconImage, and the rest go to the fields here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 matches the four observables registered through updateRegistration
        // with ids 0 to 3.
        super(bindingComponent, root, 4, (LinearLayout) bindings[1], (ImageView) bindings[4]);
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll sets 0x20, so the first pass binds every value.
        invalidateAll();
    }

    @Override
    public void setViewModel(NotificationBadgePresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 lies in every mask of executeBindings, so a new presenter re-reads all four
            // observables and rebuilds the listeners and the badge background.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 badgeVisible, 1 notificationCount,
        // 2 badgeText, 3 subtitle. Returning true tells the base class a rebind is needed; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBadgeVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNotificationCount((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelBadgeText((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBadgeVisible(ObservableBoolean ViewModelBadgeVisible, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableBoolean or ObservableField reports
        // from set; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationCount(ObservableField ViewModelNotificationCount, int fieldId) {
        // Bit 0x2 reruns only the count section (mask 0x32) and the write to mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeText(ObservableField ViewModelBadgeText, int fieldId) {
        // Bit 0x4 reruns only the badge text section (mask 0x34).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField ViewModelSubtitle, int fieldId) {
        // Bit 0x8 reruns only the subtitle section (mask 0x38).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NotificationBadgePresenter viewModel = this.mViewModel;
        boolean viewModelBadgeVisibleGet = false;
        GradientDrawable viewModelBadgeBackground;
        String viewModelNotificationCountGet;
        String viewModelBadgeTextGet;
        String viewModelSubtitleGet;
        NotificationCenterClickListener notificationCenterClickListener;
        ItemClickListener itemClickListener;

        // 0x3f covers every bit from 0x1 to 0x20. With none of them set, all locals stay null and
        // every view update below is skipped.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // The listeners and the background depend only on the presenter, so they run for 0x10
            // or 0x20. With a null presenter they become null, which removes the click listeners
            // and the background from the views.
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                viewModelBadgeBackground = viewModel.getBadgeBackground();
                itemClickListener = mboundView0androidViewViewOnClickListener;
                if (itemClickListener == null) {
                    itemClickListener = new ItemClickListener();
                    mboundView0androidViewViewOnClickListener = itemClickListener;
                }
                // Because the instance is reused and only value is replaced, a listener already
                // installed on rootLayout points at the new presenter.
                itemClickListener.value = viewModel;
                notificationCenterClickListener = mboundView5androidViewViewOnClickListener;
                if (notificationCenterClickListener == null) {
                    notificationCenterClickListener = new NotificationCenterClickListener();
                    mboundView5androidViewViewOnClickListener = notificationCenterClickListener;
                }
                notificationCenterClickListener.value = viewModel;
            } else {
                viewModelBadgeBackground = null;
                itemClickListener = null;
                notificationCenterClickListener = null;
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableBoolean viewModelBadgeVisible = null;
                if (viewModel != null) {
                    viewModelBadgeVisible = viewModel.getBadgeVisible();
                }
                // updateRegistration moves the id-0 listener to the current observable, dropping
                // any observable from an earlier presenter; passing null only unregisters.
                updateRegistration(0, viewModelBadgeVisible);
                if (viewModelBadgeVisible != null) {
                    // badgeVisible stays false when the presenter or its observable is null, which
                    // hides the badge.
                    viewModelBadgeVisibleGet = viewModelBadgeVisible.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField viewModelNotificationCount = null;
                if (viewModel != null) {
                    viewModelNotificationCount = viewModel.getNotificationCount();
                }
                updateRegistration(1, viewModelNotificationCount);
                if (viewModelNotificationCount != null) {
                    // For example, setting the count to "3" marks 0x2. Since 0x2 & 0x32 is
                    // non-zero, the count is read here and written to mboundView2, while the other
                    // sections are skipped.
                    viewModelNotificationCountGet = (String) viewModelNotificationCount.get();
                } else {
                    viewModelNotificationCountGet = null;
                }
            } else {
                viewModelNotificationCountGet = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField viewModelBadgeText = null;
                if (viewModel != null) {
                    viewModelBadgeText = viewModel.getBadgeText();
                }
                updateRegistration(2, viewModelBadgeText);
                if (viewModelBadgeText != null) {
                    viewModelBadgeTextGet = (String) viewModelBadgeText.get();
                } else {
                    viewModelBadgeTextGet = null;
                }
            } else {
                viewModelBadgeTextGet = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(3, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = (String) viewModelSubtitle.get();
                } else {
                    viewModelSubtitleGet = null;
                }
            } else {
                viewModelSubtitleGet = null;
            }
        } else {
            notificationCenterClickListener = null;
            viewModelBadgeBackground = null;
            viewModelSubtitleGet = null;
            viewModelBadgeTextGet = null;
            itemClickListener = null;
            viewModelNotificationCountGet = null;
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0L) {
            // A tap on rootLayout reaches openSelectBusiness through ItemClickListener; a tap on
            // iconImage opens the notification centre.
            this.rootLayout.setOnClickListener(itemClickListener);
            this.iconImage.setOnClickListener(notificationCenterClickListener);
            this.mboundView5.setBackground(viewModelBadgeBackground);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNotificationCountGet);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelBadgeTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // Runs for 0x1, 0x10 or 0x20; the helper receives false when there is no presenter or
            // no badgeVisible observable.
            AppUtils.Helpers.setVisibleIfTrue(this.mboundView5, viewModelBadgeVisibleGet);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, but 0x20 lies in every mask, so the
                // pass that follows still binds everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Sends a click event before opening NotificationCenterActivity. The company and outlet names
     * are read from preferences at click time.
     */
    public static class NotificationCenterClickListener implements View.OnClickListener {
        public NotificationBadgePresenter value;

        @Override
        public void onClick(View arg0) {
            NotificationBadgePresenter value = this.value;
            // The user profile and the user settings must both hold a value here, because their
            // names are read with no null check before the tap is logged.
            value.getAnalyticTracker().logTap(ButtonName.btn_notification_centre, PageName.navigation_bar,
                    HomeSection.bar_top,
                    value.getUserDataManager().getUserProfile().get().getPartnerName(),
                    value.getUserDataManager().getUserSettings().get().getName());
            Context context = value.getFragment().getContext();
            // requireNonNull throws NullPointerException when the fragment returns no context, so
            // in that case no activity is started.
            Objects.requireNonNull(context);
            context.startActivity(new Intent(value.getFragment().getContext(), NotificationCenterActivity.class));
        }
    }
    /**
     * Passes the clicked rootLayout to openSelectBusiness, the business and outlet switcher.
     */
    public static class ItemClickListener implements View.OnClickListener {
        public NotificationBadgePresenter value;

        @Override
        public void onClick(View arg0) {
            this.value.openSelectBusiness(arg0);
        }
    }
}
