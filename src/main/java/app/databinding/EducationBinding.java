/*
 * Binds the education carousel screen. Two arrow image views get click listeners that funnel into
 * onItemClick with index 1 or 2. onItemClick reads the EducationScreen model at click time and
 * either closes the screen or pages the ViewPager forward, logging analytics on the way. No
 * observable fields are tracked, so the only dirty bits are the view-model bit and the full-rebind
 * bit. executeBindings attaches the listeners only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import analytics.event.ButtonName;
import app.analytics.tracker.AppUtils;
import app.education.EducationScreen;
import app.ui.click.ClickListener;

import com.ixretro.android.R;
import com.zhpan.indicator.IndicatorView;

public class EducationBinding extends CarouselBinding implements ClickListener.ClickCallback {

  /**
   * Maps the view pager and page indicator, which have no binding tags, to slots 3 and 4 of the
   * bindings array.
   */
  @Nullable public static final SparseIntArray SPARSE_VIEW_IDS;

  public long dirtyFlags;
  @Nullable public final View.OnClickListener previousListener;
  @Nullable public final View.OnClickListener nextListener;

  @NonNull public final RelativeLayout root;

  public EducationBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) SPARSE_VIEW_IDS));
  }

  private EducationBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Slots 1 and 2 are the left and right arrows, 3 the pager and 4 the indicator; no local
    // fields are reserved.
    super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[2], (IndicatorView)bindings[4], (ViewPager)bindings[3]);
    this.dirtyFlags = -1L;
    this.imageLeft.setTag((Object)null);
    this.imageRight.setTag((Object)null);
    this.root = (RelativeLayout)bindings[0];
    this.root.setTag((Object)null);
    root.setTag(R.id.dataBinding, this);
    // The listeners are built once per binding and hold only the index, so they stay valid across
    // view model changes.
    this.previousListener = new ClickListener(this, 1);
    this.nextListener = new ClickListener(this, 2);
    this.invalidateAll();
  }

  // 1: close button, 2: next button
  @Override
  public final void onItemClick(int index, View view) {
    EducationScreen viewModel;
    switch (index) {
      case 1:
        viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.resetEducationFlag();
          viewModel.getActivity().finish();
        }
        break;
      case 2:
        viewModel = this.viewModel;
        if (viewModel != null) {
          AppUtils.Helpers.trackButtonClick(viewModel.getAnalyticTracker(), ButtonName.btn_next, viewModel.getTappedScreenName(), null,
              viewModel.getUserDataManager().getUserProfile().get().getPartnerName(),
              viewModel.getUserDataManager().getUserSettings().get().getName());
          // The page is read from the activity's ViewPager, not from the binding, so the
          // activity's layout must contain view_pager_education.
          int currentItem = ((ViewPager) viewModel.getActivity().findViewById(R.id.view_pager_education)).getCurrentItem();
          // Advance to the next page, or leave after the last one
          if (currentItem < viewModel.getEducationList().size() - 1) {
            viewModel.getAnalyticTracker().logScreen(viewModel.getTrackingScreen(), viewModel.getUserDataManager().getUserProfile().get().getPartnerName(),
                viewModel.getUserDataManager().getUserSettings().get().getName());
            ((ViewPager) viewModel.getActivity().findViewById(R.id.view_pager_education)).setCurrentItem(currentItem + 1, true);
          } else {
            // Reached on the last page. With three pages, currentItem 2 is not below 2, so the
            // flag is reset and the activity finishes; currentItem 1 would instead move to page 2.
            viewModel.resetEducationFlag();
            viewModel.getActivity().finish();
          }
        }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 2L;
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
    // No observables are registered, so no field change ever needs a rebind.
    return false;
  }

  @Override
  public void setViewModel(@Nullable EducationScreen viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // executeBindings does not act on this bit alone. Both listeners look up viewModel when
      // clicked, so a new model needs no rebinding.
      this.dirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    if ((dirtyFlags & 2L) != 0L) {
      this.imageLeft.setOnClickListener(this.previousListener);
      this.imageRight.setOnClickListener(this.nextListener);
    }

  }

  static {
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(R.id.view_pager_education, 3);
    SPARSE_VIEW_IDS.put(R.id.indicator_view, 4);
  }
}
