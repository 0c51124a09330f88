/*
 * Binds an empty-state dialog row to a DateFilterViewModel, setting two backgrounds, a range label
 * and two click handlers from plain model properties. No observables are registered, so only
 * setModel (bit 0) or invalidateAll (bit 1) mark the binding for a rebind, and onFieldChange
 * rejects every call. executeBindings applies all five view updates together whenever either bit
 * is set. The dismiss and help listeners are created once, pointed at the current model on each
 * bind, and route clicks back to that model's fragment.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixretro.android.R;
import com.ixretro.android.ui.help.HelpActivity;
import com.ixretro.android.widget.LgTextView;

import java.util.Objects;

import analytics.event.ButtonName;
import analytics.event.HomeSection;
import analytics.event.PageName;
import app.paymenthistory.datefilter.DateFilterViewModel;
import app.model.Company;
import app.model.Outlet;
import kotlin.jvm.internal.Intrinsics;

public class EmptyStateDialogBinding extends ImageRowBaseBinding {

    /**
     * image_empty_state takes slot 5 as an id-only view and is passed to the base class without
     * being retagged.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_empty_state, 5);
    }

    public DismissClickListener mDismissListener;
    public HelpClickListener mHelpListener;
    public long mDirtyFlags = -1L;
    public final LinearLayout mContainer;

    public EmptyStateDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private EmptyStateDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 0 declares no observable slots, which matches onFieldChange always returning false.
        // Slot 0 is the root RelativeLayout, slot 1 the inner LinearLayout, slot 2 the leading
        // image, and slots 3 and 4 the two texts.
        super(bindingComponent, view, 0, (ImageView) objArr[2], (RelativeLayout) objArr[0], (ImageView) objArr[5], (LgTextView) objArr[4], (LgTextView) objArr[3]);
        this.leadingImage.setTag(null);
        this.containerLayout.setTag(null);
        this.mContainer = (LinearLayout) objArr[1];
        this.mContainer.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(DateFilterViewModel dateFilterViewModel) {
        this.itemModel = dateFilterViewModel;
        synchronized (this) {
            // Bit 0 lies within mask 3, so a new model, or null, rewrites every bound view.
            this.mDirtyFlags |= 1;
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
        DateFilterViewModel dateFilterViewModel = this.itemModel;
        DismissClickListener dismissClickListener = null;
        // Bit 0 marks the model, bit 1 the first full bind.
        long j2 = j & 3;
        GradientDrawable containerBackground;
        HelpClickListener helpClickListener;
        GradientDrawable textBackground;
        String rangeLabel;
        // With a null model every value stays null, so the image and primary text lose their click
        // handlers and backgrounds and the label is set to null.
        if (j2 != 0 && dateFilterViewModel != null) {
            dismissClickListener = this.mDismissListener;
            if (dismissClickListener == null) {
                dismissClickListener = new DismissClickListener();
                this.mDismissListener = dismissClickListener;
            }
            // One listener of each kind is kept and pointed at the latest model, so rebinding does
            // not allocate new ones.
            dismissClickListener.mItem = dateFilterViewModel;
            containerBackground = dateFilterViewModel.defaultBackground;
            helpClickListener = this.mHelpListener;
            if (helpClickListener == null) {
                helpClickListener = new HelpClickListener();
                this.mHelpListener = helpClickListener;
            }
            helpClickListener.mItem = dateFilterViewModel;
            textBackground = dateFilterViewModel.selectedBackground;
            rangeLabel = dateFilterViewModel.rangeLabel;
        } else {
            containerBackground = null;
            helpClickListener = null;
            textBackground = null;
            rangeLabel = null;
        }
        if (j2 != 0) {
            this.leadingImage.setOnClickListener(dismissClickListener);
            this.mContainer.setBackground(containerBackground);
            this.primaryText.setBackground(textBackground);
            this.primaryText.setOnClickListener(helpClickListener);
            TextViewBindingAdapter.setText(this.secondaryText, rangeLabel);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so no field change can call for a rebind.
        return false;
    }

    public static class HelpClickListener implements View.OnClickListener {
        public DateFilterViewModel mItem;

        @Override
        public void onClick(View view) {
            DateFilterViewModel dateFilterViewModel = this.mItem;
            // Throws if a click arrives before a bind has set mItem.
            Objects.requireNonNull(dateFilterViewModel);
            Intrinsics.checkNotNullParameter(view, "view");
            dateFilterViewModel.getAnalyticTracker().logTap(ButtonName.btn_help_contact, PageName.statements_individual, HomeSection.calendar,
                    dateFilterViewModel.getUserDataManager().getUserProfile().get().getPartnerName(),
                    dateFilterViewModel.getUserDataManager().getUserSettings().get().getName());
            HelpActivity.Companion companion = HelpActivity.Companion;
            // The context comes from the model's fragment rather than the clicked view, and
            // checkNotNull throws if that fragment returns a null context.
            Context context = dateFilterViewModel.getMFragment().getContext();
            Intrinsics.checkNotNull(context);
            Intrinsics.checkNotNullExpressionValue(context, "mFragment.context!!");
            companion.start(context, null, false);
        }
    }

    public static class DismissClickListener implements View.OnClickListener {
        public DateFilterViewModel mItem;

        @Override
        public void onClick(View view) {
            DateFilterViewModel dateFilterViewModel = this.mItem;
            Objects.requireNonNull(dateFilterViewModel);
            Intrinsics.checkNotNullParameter(view, "view");
            // Dismisses the fragment the model holds; the clicked view only has to pass a non-null
            // check.
            dateFilterViewModel.getMFragment().dismiss();
        }
    }

}
