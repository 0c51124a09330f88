/*
 * Base for the printer-settings screen binding. It keeps nine of the screen's views in final
 * fields and holds a nullable PrinterSettingsViewModel. PrintersBinding fills both: it passes
 * views it looked up by slot and implements setViewModel to store the model and mark it dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.printersettings.PrinterSettingsViewModel;

import com.ixretro.android.widget.LgTextView;

public abstract class AbstractPrintersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addPrinterButton;
  @NonNull
  public final CheckBox selectCheckBox;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView editIcon;
  @NonNull
  public final RecyclerView printersRecyclerView;
  @NonNull
  public final LgTextView titleText;
  @NonNull
  public final LgTextView subtitleText;
  @NonNull
  public final LgTextView actionText;
  @NonNull
  public final LgTextView statusText;

  @Nullable
  public PrinterSettingsViewModel viewModel;

  /**
   * The back button, title block, divider and header are accepted but not stored, so nothing can
   * reach them through this type. Every other view is stored under the field of the same name.
   */
  public AbstractPrintersBinding(Object bindingComponent, View root, int localFieldCount, ImageView addPrinterButton, ImageView backButton, CheckBox selectCheckBox, ConstraintLayout rootLayout, ImageView editIcon, ConstraintLayout titleBlock, RecyclerView printersRecyclerView, LgTextView titleText, LgTextView subtitleText, LgTextView actionText, LgTextView statusText, View divider, FrameLayout header) {
    super(bindingComponent, root, localFieldCount);
    this.addPrinterButton = addPrinterButton;
    this.selectCheckBox = selectCheckBox;
    this.rootLayout = rootLayout;
    this.editIcon = editIcon;
    this.printersRecyclerView = printersRecyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable PrinterSettingsViewModel viewModel);
}
