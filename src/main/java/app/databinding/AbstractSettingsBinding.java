/*
 * Base for a generated binding that keeps a frame layout, two image views and eighteen text views
 * in final fields, plus a nullable StandeeQrViewModel that a subclass sets through setViewModel.
 * The fields are filled purely by parameter position. A subclass must therefore pass its views in
 * the constructor's order for each field to hold the intended view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cashback.setup.StandeeQrViewModel;

import com.ixretro.android.widget.LgTextView;

public abstract class AbstractSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout headerView;
  @NonNull
  public final ImageView errorIcon;
  @NonNull
  public final ImageView errorLayout;
  @NonNull
  public final LgTextView visibleToggle;
  @NonNull
  public final LgTextView visibleContent;
  @NonNull
  public final LgTextView deleteToggle;
  @NonNull
  public final LgTextView refreshToggle;
  @NonNull
  public final LgTextView refreshContent;
  @NonNull
  public final LgTextView errorButton;
  @NonNull
  public final LgTextView emptyToggle;
  @NonNull
  public final LgTextView emptyContent;
  @NonNull
  public final LgTextView errorText;
  @NonNull
  public final LgTextView dirtyToggle;
  @NonNull
  public final LgTextView doneToggle;
  @NonNull
  public final LgTextView savingToggle;
  @NonNull
  public final LgTextView savingContent;
  @NonNull
  public final LgTextView doneContent;
  @NonNull
  public final LgTextView failedToggle;
  @NonNull
  public final LgTextView selectedToggle;
  @NonNull
  public final LgTextView printingToggle;
  @NonNull
  public final LgTextView readyToggle;

  @Nullable
  public StandeeQrViewModel viewModel;

  /**
   * Field names differ from parameter names. rootLayout becomes headerView, leadingIcon becomes
   * errorIcon and trailingIcon becomes errorLayout. The eighteen text views go, in parameter
   * order, to the text fields in their declared order, so titleText lands in visibleToggle and
   * extraText in readyToggle. logoView and divider are not kept. Swapping two text arguments in a
   * subclass would silently swap which view each field controls.
   */
  public AbstractSettingsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootLayout, ImageView logoView, ImageView leadingIcon, ImageView trailingIcon, View divider, LgTextView titleText, LgTextView subtitleText, LgTextView labelText, LgTextView valueText, LgTextView hintText, LgTextView actionText, LgTextView descriptionText, LgTextView noticeText, LgTextView errorText, LgTextView footerText, LgTextView headerText, LgTextView detailText, LgTextView summaryText, LgTextView promoText, LgTextView buttonText, LgTextView helperText, LgTextView statusText, LgTextView extraText) {
    super(bindingComponent, root, localFieldCount);
    this.headerView = rootLayout;
    this.errorIcon = leadingIcon;
    this.errorLayout = trailingIcon;
    this.visibleToggle = titleText;
    this.visibleContent = subtitleText;
    this.deleteToggle = labelText;
    this.refreshToggle = valueText;
    this.refreshContent = hintText;
    this.errorButton = actionText;
    this.emptyToggle = descriptionText;
    this.emptyContent = noticeText;
    this.errorText = errorText;
    this.dirtyToggle = footerText;
    this.doneToggle = headerText;
    this.savingToggle = detailText;
    this.savingContent = summaryText;
    this.doneContent = promoText;
    this.failedToggle = buttonText;
    this.selectedToggle = helperText;
    this.printingToggle = statusText;
    this.readyToggle = extraText;
  }

  public abstract void setViewModel(@Nullable StandeeQrViewModel viewModel);
}
