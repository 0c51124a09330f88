/*
 * Fixes, at construction, the references to the pricing screen's views that a concrete binding
 * writes to, and keeps the ECardSetupViewModel it reads. The concrete class supplies setViewModel,
 * and getViewModel returns the stored model, which is null before one is set. Of the 31 views
 * passed in, 22 become final fields and the other nine are only accepted.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ecard.submit.ECardSetupViewModel;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixretro.android.widget.LgTextView;

/**
 * Base binding for the e-card pricing layout (activity_set_up_e_card), backed by
 * ECardSetupViewModel. Only the views EcardPricingBinding sets are kept; the views that carry just
 * an id are passed in but not stored.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
  /**
   * The outer ConstraintLayout, which comes first in the constructor after the three base
   * arguments.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView imgCompanyLogo;

  @NonNull
  public final ImageView imgOriginalPriceInfo;

  @NonNull
  public final ImageView imgSellingPriceInfo;

  @NonNull
  public final ImageView imgTakebackProfitInfo;

  /**
   * A nested ConstraintLayout distinct from rootLayout, so the price controls can be reached as
   * one group.
   */
  @NonNull
  public final ConstraintLayout layoutPriceSetup;

  /**
   * The two seek bars share a type, so their order in the constructor is all that tells them
   * apart.
   */
  @NonNull
  public final SeekBar seekBarDiscount;

  @NonNull
  public final SeekBar seekBarPrice;

  @NonNull
  public final LgTextView btnContinue;

  @NonNull
  public final LgTextView txtDiscountPercent;

  @NonNull
  public final LgTextView txtPromoCode;

  @NonNull
  public final LgTextView txtPreviewOriginalPrice;

  @NonNull
  public final LgTextView txtOriginalPriceWithCurrency;

  @NonNull
  public final LgTextView txtDiscountedPriceWithCurrency;

  @NonNull
  public final LgTextView txtPriceHint;

  @NonNull
  public final LgTextView txtOriginalPrice;

  @NonNull
  public final LgTextView txtPartnerName;

  @NonNull
  public final LgTextView txtDisplayPrice;

  @NonNull
  public final LgTextView txtConditionalNote;

  @NonNull
  public final LgTextView txtDiscountHint;

  @NonNull
  public final LgTextView txtDiscountedPrice;

  @NonNull
  public final LgTextView txtSummary;

  /**
   * Set through setViewModel, which also schedules the rebind.
   */
  @Nullable
  protected ECardSetupViewModel viewModel;

  /**
   * Views are passed by position, in the order EcardPricingBinding casts them.
   */
  public SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SimpleDraweeView imgCompanyLogo, ImageView imgEcard,
      ImageView imgOriginalPriceInfo, ImageView imgSellingPriceInfo,
      ImageView imgTakebackProfitInfo, ConstraintLayout layoutPriceSetup, SeekBar seekBarDiscount,
      SeekBar seekBarPrice, LgTextView btnContinue, View toolBar, LgTextView txtDiscountRate,
      LgTextView txtDiscountPercent, LgTextView txtPromoCode, LgTextView txtPreviewOriginalPrice,
      LgTextView txtOriginalPriceWithCurrency, LgTextView txtDiscountedPriceWithCurrency,
      LgTextView txtPriceHint, LgTextView txtOriginalPrice, LgTextView txtPartnerName,
      LgTextView txtDisplayPrice, LgTextView txtConditionalNote, LgTextView txtDiscountHint,
      LgTextView txtDiscountedPrice, LgTextView txtSetUpPrice, LgTextView txtTakebackProfit,
      LgTextView txtSummary, View viewDivider1, View viewDivider2, View viewDivider3,
      ConstraintLayout viewEcardPreview) {
    // Each kept argument is copied into its field once. The dropped ones (imgEcard, toolBar,
    // txtDiscountRate, txtSetUpPrice, txtTakebackProfit, the three dividers and viewEcardPreview)
    // cannot be reached through this binding afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgOriginalPriceInfo = imgOriginalPriceInfo;
    this.imgSellingPriceInfo = imgSellingPriceInfo;
    this.imgTakebackProfitInfo = imgTakebackProfitInfo;
    this.layoutPriceSetup = layoutPriceSetup;
    this.seekBarDiscount = seekBarDiscount;
    this.seekBarPrice = seekBarPrice;
    this.btnContinue = btnContinue;
    // From here on every stored field is an LgTextView. An argument moved among the seventeen
    // LgTextView parameters compiles but binds text to the wrong view.
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtPromoCode = txtPromoCode;
    this.txtPreviewOriginalPrice = txtPreviewOriginalPrice;
    this.txtOriginalPriceWithCurrency = txtOriginalPriceWithCurrency;
    this.txtDiscountedPriceWithCurrency = txtDiscountedPriceWithCurrency;
    this.txtPriceHint = txtPriceHint;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtPartnerName = txtPartnerName;
    this.txtDisplayPrice = txtDisplayPrice;
    this.txtConditionalNote = txtConditionalNote;
    this.txtDiscountHint = txtDiscountHint;
    this.txtDiscountedPrice = txtDiscountedPrice;
    this.txtSummary = txtSummary;
  }

  public abstract void setViewModel(@Nullable ECardSetupViewModel viewModel);

  /**
   * Returns the field as it is: null until a model has been set, and never a copy.
   */
  @Nullable
  public ECardSetupViewModel getViewModel() {
    return viewModel;
  }
}
