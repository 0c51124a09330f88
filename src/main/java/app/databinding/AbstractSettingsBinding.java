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
  public final FrameLayout rootLayout;
  @NonNull
  public final ImageView leadingIcon;
  @NonNull
  public final ImageView trailingIcon;
  @NonNull
  public final LgTextView titleText;
  @NonNull
  public final LgTextView subtitleText;
  @NonNull
  public final LgTextView labelText;
  @NonNull
  public final LgTextView valueText;
  @NonNull
  public final LgTextView hintText;
  @NonNull
  public final LgTextView actionText;
  @NonNull
  public final LgTextView descriptionText;
  @NonNull
  public final LgTextView noticeText;
  @NonNull
  public final LgTextView errorText;
  @NonNull
  public final LgTextView footerText;
  @NonNull
  public final LgTextView headerText;
  @NonNull
  public final LgTextView detailText;
  @NonNull
  public final LgTextView summaryText;
  @NonNull
  public final LgTextView promoText;
  @NonNull
  public final LgTextView buttonText;
  @NonNull
  public final LgTextView helperText;
  @NonNull
  public final LgTextView statusText;
  @NonNull
  public final LgTextView extraText;

  @Nullable
  public StandeeQrViewModel viewModel;

  /**
   * logoView and divider are accepted but not kept. Eighteen arguments are LgTextView, so passing
   * them in the wrong order still compiles and silently swaps which view each field names. Keep
   * the field assignments aligned with the parameter list.
   */
  public AbstractSettingsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootLayout, ImageView logoView, ImageView leadingIcon, ImageView trailingIcon, View divider, LgTextView titleText, LgTextView subtitleText, LgTextView labelText, LgTextView valueText, LgTextView hintText, LgTextView actionText, LgTextView descriptionText, LgTextView noticeText, LgTextView errorText, LgTextView footerText, LgTextView headerText, LgTextView detailText, LgTextView summaryText, LgTextView promoText, LgTextView buttonText, LgTextView helperText, LgTextView statusText, LgTextView extraText) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.actionText = actionText;
    this.descriptionText = descriptionText;
    this.noticeText = noticeText;
    this.errorText = errorText;
    this.footerText = footerText;
    this.headerText = headerText;
    this.detailText = detailText;
    this.summaryText = summaryText;
    this.promoText = promoText;
    this.buttonText = buttonText;
    this.helperText = helperText;
    this.statusText = statusText;
    this.extraText = extraText;
  }

  public abstract void setViewModel(@Nullable StandeeQrViewModel viewModel);
}
