/*
 * Keeps the frame and RecyclerView of a list screen plus the StaffModeSelectionViewModel behind
 * it. The toolBar argument only holds its place in the parameter order and is not kept, and
 * mViewModel starts as null until setViewModel is given a value.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.staffmode.StaffModeSelectionViewModel;

public abstract class ListBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final RecyclerView recyclerView;

  public StaffModeSelectionViewModel mViewModel;

  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RecyclerView recyclerView, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(StaffModeSelectionViewModel viewModel);
}
