/*
 * Keeps the views of an e-card pricing screen in step with an ECardSetupViewModel, in both
 * directions. Twelve observable fields of the view model each own one bit of dirtyFlags, and two
 * more bits mark a replaced view model and a full invalidation. executeBindings takes and clears
 * that mask under a lock, re-reads only the flagged values, then applies them to text views, seek
 * bars, backgrounds and click listeners. Four inverse listeners copy edited text back into the
 * view model. Four nested click listeners hold the current view model and open dialogs, and the
 * continue button either confirms a large discount or submits.
 */
package app.databinding;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import analytics.event.ButtonName;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.common.ButtonStyle;
import app.data.UserDataManager;
import app.ecard.submit.ConfirmSetupClick;
import app.ecard.submit.ECardSetupViewModel;
import app.model.City;
import app.model.Company;
import app.model.Outlet;
import app.model.User;

import com.f2prateek.rx.preferences2.Preference;
import com.ixretro.android.BR;
import com.ixretro.android.R;

/**
 * Holds the dirty-flag mask and the reusable listener objects; the view references and viewModel
 * it reads and writes are inherited fields filled through the superclass constructor.
 */
public class EcardPricingBinding extends SettingsBindingBase {

  /**
   * Maps the layout ids of nine views to slots 22 to 30 of the array that mapBindings fills; the
   * private constructor reads those same slot numbers, so the two must stay in step.
   */
  public static final SparseIntArray idIndexMap = new SparseIntArray();

  static {
    // Slot 22 is passed to the superclass as a plain View, and slots 23 to 25 as the divider
    // views.
    idIndexMap.put(R.id.tool_bar, 22);
    idIndexMap.put(R.id.view_divider_1, 23);
    idIndexMap.put(R.id.view_divider_2, 24);
    idIndexMap.put(R.id.view_divider_3, 25);
    idIndexMap.put(R.id.view_ecard_preview, 26);
    idIndexMap.put(R.id.img_ecard, 27);
    idIndexMap.put(R.id.txt_set_up_price, 28);
    idIndexMap.put(R.id.txt_discount_rate, 29);
    idIndexMap.put(R.id.txt_takeback_profit, 30);
  }

  /**
   * Created on the first rebind that has a view model and then reused; each rebind that sees a new
   * view model only repoints their value field.
   */
  public OriginalPriceClickListener originalPriceListener;
  public SellingPriceClickListener sellingPriceListener;
  public DiscountClickListener discountListener;
  public TakebackProfitClickListener takebackProfitListener;
  /**
   * Reads txtDiscountPercent and writes viewModel.discountPercent.
   */
  public InverseBindingListener sellingPriceTextCallback =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Inverse of viewModel.discountPercent
          String discountPercent = TextViewBindingAdapter.getTextString(txtDiscountPercent);

          // Reads viewModel when the text changes rather than when the listener was built, so it
          // always writes to the current model; if the model or its field is null, the edit is
          // dropped.
          ECardSetupViewModel vm = viewModel;
          boolean temp = vm != null;
          temp = temp ? vm.discountPercent != null : false;

          if (temp) {
            vm.discountPercent.set(discountPercent);
          }
        }
      };
  /**
   * Reads txtPromoCode and writes viewModel.promoCode, dropping the edit when either is null.
   */
  public InverseBindingListener discountTextCallback =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Inverse of viewModel.promoCode
          String promoCode = TextViewBindingAdapter.getTextString(txtPromoCode);

          ECardSetupViewModel vm = viewModel;
          boolean temp = vm != null;
          temp = temp ? vm.promoCode != null : false;

          if (temp) {
            vm.promoCode.set(promoCode);
          }
        }
      };
  /**
   * Reads txtOriginalPrice and writes viewModel.originalPrice, dropping the edit when either is
   * null.
   */
  public InverseBindingListener originalPriceTextCallback =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Inverse of viewModel.originalPrice
          String originalPrice = TextViewBindingAdapter.getTextString(txtOriginalPrice);

          ECardSetupViewModel vm = viewModel;
          boolean temp = vm != null;
          temp = temp ? vm.originalPrice != null : false;

          if (temp) {
            vm.originalPrice.set(originalPrice);
          }
        }
      };
  /**
   * Reads txtDiscountedPrice and writes viewModel.discountedPrice, dropping the edit when either
   * is null.
   */
  public InverseBindingListener takebackProfitTextCallback =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Inverse of viewModel.discountedPrice
          String discountedPrice = TextViewBindingAdapter.getTextString(txtDiscountedPrice);

          ECardSetupViewModel vm = viewModel;
          boolean temp = vm != null;
          temp = temp ? vm.discountedPrice != null : false;

          if (temp) {
            vm.discountedPrice.set(discountedPrice);
          }
        }
      };
  /**
   * Starts at -1 so every bit is set before the first pass. Bits 0x1 to 0x800 match localFieldId 0
   * to 11, 0x1000 means the view model was replaced, and 0x2000 means a full invalidation, which
   * is also the only bit that installs the text watchers.
   */
  public long dirtyFlags = -1;

  /**
   * mapBindings walks the root for 31 views and returns them in one array, indexed the way the
   * private constructor casts them.
   */
  public EcardPricingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, idIndexMap));
  }

  private EcardPricingBinding(DataBindingComponent bindingComponent, View root,
      Object[] optionalFields) {
    // The 12 is the number of observable slots, matching localFieldIds 0 to 11 used by
    // updateRegistration and onFieldChange. The views are passed in the superclass's parameter
    // order, not by index, so any layout change must update both the indices and this order.
    super(bindingComponent, root, 12, (androidx.constraintlayout.widget.ConstraintLayout) optionalFields[0],
        (com.facebook.drawee.view.SimpleDraweeView) optionalFields[1],
        (android.widget.ImageView) optionalFields[27], (android.widget.ImageView) optionalFields[9],
        (android.widget.ImageView) optionalFields[16], (android.widget.ImageView) optionalFields[18],
        (androidx.constraintlayout.widget.ConstraintLayout) optionalFields[7],
        (android.widget.SeekBar) optionalFields[14], (android.widget.SeekBar) optionalFields[11],
        (com.ixretro.android.widget.LgTextView) optionalFields[21], (android.view.View) optionalFields[22],
        (com.ixretro.android.widget.LgTextView) optionalFields[29],
        (com.ixretro.android.widget.LgTextView) optionalFields[13],
        (com.ixretro.android.widget.LgTextView) optionalFields[4],
        (com.ixretro.android.widget.LgTextView) optionalFields[3],
        (com.ixretro.android.widget.LgTextView) optionalFields[6],
        (com.ixretro.android.widget.LgTextView) optionalFields[5],
        (com.ixretro.android.widget.LgTextView) optionalFields[8],
        (com.ixretro.android.widget.LgTextView) optionalFields[10],
        (com.ixretro.android.widget.LgTextView) optionalFields[2],
        (com.ixretro.android.widget.LgTextView) optionalFields[19],
        (com.ixretro.android.widget.LgTextView) optionalFields[12],
        (com.ixretro.android.widget.LgTextView) optionalFields[15],
        (com.ixretro.android.widget.LgTextView) optionalFields[17],
        (com.ixretro.android.widget.LgTextView) optionalFields[28],
        (com.ixretro.android.widget.LgTextView) optionalFields[30],
        (com.ixretro.android.widget.LgTextView) optionalFields[20], (android.view.View) optionalFields[23],
        (android.view.View) optionalFields[24], (android.view.View) optionalFields[25],
        (androidx.constraintlayout.widget.ConstraintLayout) optionalFields[26]);
    // Clears the tag each mapped view carried, once its reference has been taken.
    this.rootLayout.setTag(null);
    this.imgCompanyLogo.setTag(null);
    this.imgOriginalPriceInfo.setTag(null);
    this.imgSellingPriceInfo.setTag(null);
    this.imgTakebackProfitInfo.setTag(null);
    this.layoutPriceSetup.setTag(null);
    this.seekBarDiscount.setTag(null);
    this.seekBarPrice.setTag(null);
    this.btnContinue.setTag(null);
    this.txtDiscountPercent.setTag(null);
    this.txtPromoCode.setTag(null);
    this.txtPreviewOriginalPrice.setTag(null);
    this.txtOriginalPriceWithCurrency.setTag(null);
    this.txtDiscountedPriceWithCurrency.setTag(null);
    this.txtPriceHint.setTag(null);
    this.txtOriginalPrice.setTag(null);
    this.txtPartnerName.setTag(null);
    this.txtDisplayPrice.setTag(null);
    this.txtConditionalNote.setTag(null);
    this.txtDiscountHint.setTag(null);
    this.txtDiscountedPrice.setTag(null);
    this.txtSummary.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be looked up from the root
    // view later.
    root.setTag(R.id.dataBinding, this);
    // Runs last, so the first rebind is only scheduled after every view field and tag has been set
    // up.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. 0x2000 is part of every value mask below, so the next pass
      // re-reads every value, refreshes every registration and reinstalls the text watchers.
      dirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  /**
   * True from any change until the next executeBindings takes the mask and clears it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * localFieldId is the slot number later given to updateRegistration in executeBindings, and each
   * case casts to the type registered in that slot, so the slot numbers and types must match.
   * Unknown slots return false, so they set no bit and cause no rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelDiscountTrigger((androidx.databinding.ObservableInt) object, fieldId);
      }
      case 1: {
        return onChangeViewModelPromoCode((androidx.databinding.ObservableField<String>) object, fieldId);
      }
      case 2: {
        return onChangeViewModelDiscountedPrice((androidx.databinding.ObservableField<String>) object, fieldId);
      }
      case 3: {
        return onChangeViewModelResetTrigger((androidx.databinding.ObservableInt) object, fieldId);
      }
      case 4: {
        return onChangeViewModelDisplayPrice((androidx.databinding.ObservableField<String>) object, fieldId);
      }
      case 5: {
        return onChangeViewModelIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      }
      case 6: {
        return onChangeViewModelClearTrigger((androidx.databinding.ObservableInt) object, fieldId);
      }
      case 7: {
        return onChangeViewModelPriceTrigger((androidx.databinding.ObservableInt) object, fieldId);
      }
      case 8: {
        return onChangeViewModelDiscountPercent((androidx.databinding.ObservableField<String>) object, fieldId);
      }
      case 9: {
        return onChangeViewModelSubmitTrigger((androidx.databinding.ObservableInt) object, fieldId);
      }
      case 10: {
        return onChangeViewModelTags((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
      }
      case 11: {
        return onChangeViewModelOriginalPrice((androidx.databinding.ObservableField<String>) object, fieldId);
      }
    }
    // A false result tells the framework that nothing needs rebinding.
    return false;
  }

  /**
   * Each of these handlers marks its bit only for BR._all, which is what an ObservableInt,
   * ObservableField or ObservableBoolean sends when set() is called; other property ids are
   * ignored and return false.
   */
  private boolean onChangeViewModelDiscountTrigger(androidx.databinding.ObservableInt ViewModelDiscountTrigger,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPromoCode(androidx.databinding.ObservableField<String> ViewModelPromoCode,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDiscountedPrice(
      androidx.databinding.ObservableField<String> ViewModelDiscountedPrice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelResetTrigger(androidx.databinding.ObservableInt ViewModelResetTrigger,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDisplayPrice(
      androidx.databinding.ObservableField<String> ViewModelDisplayPrice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsVisible(androidx.databinding.ObservableBoolean ViewModelIsVisible,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelClearTrigger(androidx.databinding.ObservableInt ViewModelClearTrigger,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPriceTrigger(androidx.databinding.ObservableInt ViewModelPriceTrigger,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDiscountPercent(
      androidx.databinding.ObservableField<String> ViewModelDiscountPercent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubmitTrigger(androidx.databinding.ObservableInt ViewModelSubmitTrigger,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTags(
      androidx.databinding.ObservableField<java.lang.String[]> ViewModelTags, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelOriginalPrice(
      androidx.databinding.ObservableField<String> ViewModelOriginalPrice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  /**
   * Flags 0x1000, which lies in every value mask, so the next pass re-reads all values from the
   * new model and moves all twelve registrations onto its observables.
   */
  @Override
  public void setViewModel(ECardSetupViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1000L;
    }
    // Tells anyone watching this binding that property id 5 changed, before the rebind is queued.
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Taking the mask and zeroing it under the same lock means a change arriving during this pass
    // sets a fresh bit and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ECardSetupViewModel viewModel = this.viewModel;
    OriginalPriceClickListener originalPriceClick;
    boolean isVisible;
    String discountedPriceWithCurrency;
    TakebackProfitClickListener takebackProfitClick;
    String displayPriceWithCurrency;
    SellingPriceClickListener sellingPriceClick;
    int clearTrigger;
    String logoUrl;
    String promoCode;
    DiscountClickListener discountClick;
    String originalPrice;
    GradientDrawable selectedBackground;
    int priceTrigger;
    String discountPercent;
    String partnerName;
    GradientDrawable unselectedBackground;
    GradientDrawable highlightBackground;
    String[] tags;
    String[] labelArguments;
    int submitTrigger;
    String discountedPrice;
    int resetTrigger;
    int discountTrigger;
    String originalPriceWithCurrency;

    // 0x3fff covers all fourteen bits. When none is set, the else branch fills every local with
    // null, 0 or false, and no setter below runs, because each checks its own mask.
    if ((0x3fffL & dirtyFlags) != 0L) {
      // Each value block uses its own field bit plus 0x1000 and 0x2000. For example, a promoCode
      // change sets only 0x2: 0x3002 & 0x2 is non-zero, so promo code is re-read, while 0x3001 &
      // 0x2 is zero, so the discount trigger block is skipped.
      if ((dirtyFlags & 0x3001L) != 0L) {
        ObservableInt viewModelDiscountTrigger;
        if (viewModel != null) {
          viewModelDiscountTrigger = viewModel.discountTrigger;
        } else {
          viewModelDiscountTrigger = null;
        }
        // Ties slot 0 to the current observable, or to null. A replaced view model's old
        // observable is dropped, so it no longer triggers rebinds.
        updateRegistration(0, viewModelDiscountTrigger);
        if (viewModelDiscountTrigger != null) {
          discountTrigger = viewModelDiscountTrigger.get();
        } else {
          discountTrigger = 0;
        }
      } else {
        discountTrigger = 0;
      }
      if ((dirtyFlags & 0x3002L) != 0L) {
        ObservableField<String> viewModelPromoCode;
        if (viewModel != null) {
          viewModelPromoCode = viewModel.promoCode;
        } else {
          viewModelPromoCode = null;
        }
        updateRegistration(1, viewModelPromoCode);
        if (viewModelPromoCode != null) {
          promoCode = viewModelPromoCode.get();
        } else {
          promoCode = null;
        }
      } else {
        promoCode = null;
      }
      // The mask is kept in a local because the currency block below uses it to decide whether to
      // build the prefixed discounted price.
      long discountedPriceMask = 0x3004L & dirtyFlags;
      if (discountedPriceMask != 0L) {
        ObservableField<String> viewModelDiscountedPrice;
        if (viewModel != null) {
          viewModelDiscountedPrice = viewModel.discountedPrice;
        } else {
          viewModelDiscountedPrice = null;
        }
        updateRegistration(2, viewModelDiscountedPrice);
        if (viewModelDiscountedPrice != null) {
          discountedPrice = viewModelDiscountedPrice.get();
        } else {
          discountedPrice = null;
        }
      } else {
        discountedPrice = null;
      }
      // Backgrounds, userPlan, the company profile and the listeners come from plain fields with
      // no change notification, so they are only re-read when the model is replaced or everything
      // is invalidated.
      long viewModelMask = dirtyFlags & 0x3000L;
      // When the view model is null, the else branch nulls everything, and the apply step then
      // clears the click listeners and backgrounds.
      if (viewModelMask != 0L && viewModel != null) {
        highlightBackground = viewModel.highlightBackground;
        takebackProfitClick = this.takebackProfitListener;
        if (takebackProfitClick == null) {
          takebackProfitClick = new TakebackProfitClickListener();
          this.takebackProfitListener = takebackProfitClick;
        }
        // Repointing value before the listener is attached means a listener that is set on a view
        // always has a non-null model.
        takebackProfitClick.value = viewModel;
        originalPriceClick = this.originalPriceListener;
        if (originalPriceClick == null) {
          originalPriceClick = new OriginalPriceClickListener();
          this.originalPriceListener = originalPriceClick;
        }
        originalPriceClick.value = viewModel;
        selectedBackground = viewModel.selectedBackground;
        unselectedBackground = viewModel.unselectedBackground;
        discountClick = this.discountListener;
        if (discountClick == null) {
          discountClick = new DiscountClickListener();
          this.discountListener = discountClick;
        }
        discountClick.value = viewModel;
        sellingPriceClick = this.sellingPriceListener;
        if (sellingPriceClick == null) {
          sellingPriceClick = new SellingPriceClickListener();
          this.sellingPriceListener = sellingPriceClick;
        }
        sellingPriceClick.value = viewModel;
        // userPlan is later passed as format arguments to both hint text views.
        labelArguments = viewModel.userPlan;
      } else {
        discountClick = null;
        labelArguments = null;
        sellingPriceClick = null;
        selectedBackground = null;
        unselectedBackground = null;
        highlightBackground = null;
        takebackProfitClick = null;
        originalPriceClick = null;
      }
      if ((dirtyFlags & 0x3008L) != 0L) {
        ObservableInt viewModelResetTrigger;
        if (viewModel != null) {
          viewModelResetTrigger = viewModel.resetTrigger;
        } else {
          viewModelResetTrigger = null;
        }
        updateRegistration(3, viewModelResetTrigger);
        if (viewModelResetTrigger != null) {
          resetTrigger = viewModelResetTrigger.get();
        } else {
          resetTrigger = 0;
        }
      } else {
        resetTrigger = 0;
      }
      // displayPriceMask is kept for the same reason as discountedPriceMask, so the display price
      // is only prefixed when it was re-read.
      long displayPriceMask = dirtyFlags & 0x3010L;
      String displayPrice;
      if (displayPriceMask != 0L) {
        ObservableField<String> viewModelDisplayPrice;
        if (viewModel != null) {
          viewModelDisplayPrice = viewModel.displayPrice;
        } else {
          viewModelDisplayPrice = null;
        }
        updateRegistration(4, viewModelDisplayPrice);
        if (viewModelDisplayPrice != null) {
          displayPrice = viewModelDisplayPrice.get();
        } else {
          displayPrice = null;
        }
      } else {
        displayPrice = null;
      }
      // ObservableBoolean defaults to false when absent, so a missing model sends false to the
      // conditional note.
      if ((dirtyFlags & 0x3020L) != 0L) {
        ObservableBoolean viewModelIsVisible;
        if (viewModel != null) {
          viewModelIsVisible = viewModel.isVisible;
        } else {
          viewModelIsVisible = null;
        }
        updateRegistration(5, viewModelIsVisible);
        if (viewModelIsVisible != null) {
          isVisible = viewModelIsVisible.get();
        } else {
          isVisible = false;
        }
      } else {
        isVisible = false;
      }
      if ((dirtyFlags & 0x3040L) != 0L) {
        ObservableInt viewModelClearTrigger;
        if (viewModel != null) {
          viewModelClearTrigger = viewModel.clearTrigger;
        } else {
          viewModelClearTrigger = null;
        }
        updateRegistration(6, viewModelClearTrigger);
        if (viewModelClearTrigger != null) {
          clearTrigger = viewModelClearTrigger.get();
        } else {
          clearTrigger = 0;
        }
      } else {
        clearTrigger = 0;
      }
      if ((dirtyFlags & 0x3080L) != 0L) {
        ObservableInt viewModelPriceTrigger;
        if (viewModel != null) {
          viewModelPriceTrigger = viewModel.priceTrigger;
        } else {
          viewModelPriceTrigger = null;
        }
        updateRegistration(7, viewModelPriceTrigger);
        if (viewModelPriceTrigger != null) {
          priceTrigger = viewModelPriceTrigger.get();
        } else {
          priceTrigger = 0;
        }
      } else {
        priceTrigger = 0;
      }
      if ((dirtyFlags & 0x3100L) != 0L) {
        ObservableField<String> viewModelDiscountPercent;
        if (viewModel != null) {
          viewModelDiscountPercent = viewModel.discountPercent;
        } else {
          viewModelDiscountPercent = null;
        }
        updateRegistration(8, viewModelDiscountPercent);
        if (viewModelDiscountPercent != null) {
          discountPercent = viewModelDiscountPercent.get();
        } else {
          discountPercent = null;
        }
      } else {
        discountPercent = null;
      }
      String currencySymbol;
      // 0x3814 is 0x2000 or 0x1000 or 0x800 or 0x10 or 0x4. The block runs when the view model
      // needs refreshing or when any of the three currency-prefixed prices (original, display,
      // discounted) changed, and the currency is looked up again each time.
      if ((dirtyFlags & 0x3814L) != 0L) {
        UserDataManager userDataManager;
        if (viewModel != null) {
          userDataManager = viewModel.userDataManager;
        } else {
          userDataManager = null;
        }
        // The logo and partner name are only read on the view-model bits. Leaving them null on
        // other passes has no effect, because they are only applied under 0x3000.
        if (viewModelMask != 0L) {
          Preference<Company> companyResult;
          if (userDataManager != null) {
            companyResult = userDataManager.getUserProfile();
          } else {
            companyResult = null;
          }
          Company company;
          if (companyResult != null) {
            company = companyResult.get();
          } else {
            company = null;
          }
          if (company != null) {
            logoUrl = company.getLogoURL();
            partnerName = company.getPartnerName();
          } else {
            partnerName = null;
            logoUrl = null;
          }
        } else {
          partnerName = null;
          logoUrl = null;
        }
        // Walks current user, then city, then currency. A null at any step leaves the prefix null.
        Preference<User> cityResult;
        if (userDataManager != null) {
          cityResult = userDataManager.getCurrentUser();
        } else {
          cityResult = null;
        }
        City city;
        if (cityResult != null && cityResult.get() != null) {
          city = cityResult.get().getCity();
        } else {
          city = null;
        }
        String currency;
        if (city != null) {
          currency = city.getCurrency();
        } else {
          currency = null;
        }
        if (currency != null) {
          currencySymbol = currency;
        } else {
          currencySymbol = null;
        }
        // Example: currency "$" and discountedPrice "40" give "$40". The result is only built when
        // the discounted price was re-read; otherwise it stays null, and its setter is skipped
        // under the same mask.
        discountedPriceWithCurrency = discountedPriceMask != 0L ? currencySymbol + discountedPrice : null;
        // A null currency or display price is joined as the text "null", as with the other
        // prefixed prices.
        if (displayPriceMask != 0L) {
          displayPriceWithCurrency = currencySymbol + displayPrice;
        } else {
          displayPriceWithCurrency = null;
        }
      } else {
        displayPriceWithCurrency = null;
        currencySymbol = null;
        discountedPriceWithCurrency = null;
        partnerName = null;
        logoUrl = null;
      }
      if ((dirtyFlags & 0x3200L) != 0L) {
        ObservableInt viewModelSubmitTrigger;
        if (viewModel != null) {
          viewModelSubmitTrigger = viewModel.submitTrigger;
        } else {
          viewModelSubmitTrigger = null;
        }
        updateRegistration(9, viewModelSubmitTrigger);
        if (viewModelSubmitTrigger != null) {
          submitTrigger = viewModelSubmitTrigger.get();
        } else {
          submitTrigger = 0;
        }
      } else {
        submitTrigger = 0;
      }
      if ((dirtyFlags & 0x3400L) != 0L) {
        ObservableField<String[]> viewModelTags;
        if (viewModel != null) {
          viewModelTags = viewModel.tags;
        } else {
          viewModelTags = null;
        }
        updateRegistration(10, viewModelTags);
        if (viewModelTags != null) {
          tags = viewModelTags.get();
        } else {
          tags = null;
        }
      } else {
        tags = null;
      }
      // The raw original price feeds the editable field, and the prefixed form feeds the two
      // read-only views.
      if ((dirtyFlags & 0x3800L) != 0L) {
        ObservableField<String> viewModelOriginalPrice;
        if (viewModel != null) {
          viewModelOriginalPrice = viewModel.originalPrice;
        } else {
          viewModelOriginalPrice = null;
        }
        updateRegistration(11, viewModelOriginalPrice);
        if (viewModelOriginalPrice != null) {
          originalPrice = viewModelOriginalPrice.get();
        } else {
          originalPrice = null;
        }
        // This relies on 0x3800 lying inside 0x3814, which guarantees currencySymbol was set
        // above. A null symbol or a null price is joined as the text "null".
        originalPriceWithCurrency = currencySymbol + originalPrice;
      } else {
        originalPrice = null;
        originalPriceWithCurrency = null;
      }
    } else {
      // Nothing was dirty, so every local takes its default, and every apply block below is
      // skipped.
      labelArguments = null;
      originalPriceClick = null;
      resetTrigger = 0;
      takebackProfitClick = null;
      partnerName = null;
      discountClick = null;
      selectedBackground = null;
      unselectedBackground = null;
      highlightBackground = null;
      discountedPriceWithCurrency = null;
      promoCode = null;
      discountPercent = null;
      discountTrigger = 0;
      priceTrigger = 0;
      isVisible = false;
      tags = null;
      displayPriceWithCurrency = null;
      originalPriceWithCurrency = null;
      submitTrigger = 0;
      sellingPriceClick = null;
      originalPrice = null;
      discountedPrice = null;
      clearTrigger = 0;
      logoUrl = null;
    }
    // The apply phase: each view is only touched when one of the bits it depends on was dirty.
    if ((dirtyFlags & 0x3000L) != 0L) {
      // The company logo comes from the user profile; a null URL is passed on as it is.
      AppUtils.Helpers.loadDraweeImage(this.imgCompanyLogo, logoUrl, false, false, 0.0F, 0.0F);
      this.imgOriginalPriceInfo.setOnClickListener(originalPriceClick);
      this.imgSellingPriceInfo.setOnClickListener(sellingPriceClick);
      this.imgTakebackProfitInfo.setOnClickListener(takebackProfitClick);
      this.btnContinue.setBackground(selectedBackground);
      this.btnContinue.setOnClickListener(discountClick);
      this.txtPromoCode.setBackground(highlightBackground);
      this.txtPreviewOriginalPrice.setBackground(unselectedBackground);
      // Both hint views get the same userPlan arguments.
      this.txtPriceHint.setArguments(labelArguments);
      TextViewBindingAdapter.setText(this.txtPartnerName, partnerName);
      this.txtDiscountHint.setArguments(labelArguments);
    }
    // The maximum of seekBarDiscount comes from clearTrigger and is set before its progress.
    // Otherwise the new progress could be clamped to the old maximum: with an old max of 50, a new
    // progress of 80 would stick at 50.
    if ((0x3040L & dirtyFlags) != 0L) {
      this.seekBarDiscount.setMax(clearTrigger);
    }
    if ((0x3008L & dirtyFlags) != 0L) {
      SeekBar bar = this.seekBarDiscount;
      // Calls setProgress only when the value differs from the bar's current progress.
      if (resetTrigger != bar.getProgress()) {
        bar.setProgress(resetTrigger);
      }
    }
    // The maximum of seekBarPrice comes from priceTrigger and is applied before its progress, for
    // the same clamping reason as the discount bar.
    if ((0x3080L & dirtyFlags) != 0L) {
      this.seekBarPrice.setMax(priceTrigger);
    }
    // The progress of seekBarPrice comes from discountTrigger, and is only set when it differs
    // from the current progress.
    if ((dirtyFlags & 0x3001L) != 0L) {
      SeekBar bar = this.seekBarPrice;
      if (discountTrigger != bar.getProgress()) {
        bar.setProgress(discountTrigger);
      }
    }
    // TextViewBindingAdapter.setText leaves the view alone when the text has not changed, so an
    // inverse-listener write does not echo back into the field being typed in.
    if ((0x3100L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.txtDiscountPercent, discountPercent);
    }
    // Watchers are only installed on full invalidation, which the constructor triggers. They do
    // not depend on the model, because the listeners read viewModel when they fire, and
    // setTextWatcher replaces the watcher it set before instead of adding another.
    if ((0x2000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setTextWatcher(this.txtDiscountPercent, null, null, null, sellingPriceTextCallback);
      TextViewBindingAdapter.setTextWatcher(this.txtPromoCode, null, null, null, discountTextCallback);
      TextViewBindingAdapter.setTextWatcher(this.txtOriginalPrice, null, null, null, originalPriceTextCallback);
      TextViewBindingAdapter.setTextWatcher(this.txtDiscountedPrice, null, null, null, takebackProfitTextCallback);
    }
    // Writes the promo code into the same view whose edits discountTextCallback sends back.
    if ((0x3002L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.txtPromoCode, promoCode);
    }
    // Both read-only views show the same prefixed string, for example "$100", while
    // txtOriginalPrice gets just "100".
    if ((dirtyFlags & 0x3800L) != 0L) {
      TextViewBindingAdapter.setText(this.txtPreviewOriginalPrice, originalPriceWithCurrency);
      TextViewBindingAdapter.setText(this.txtOriginalPriceWithCurrency, originalPriceWithCurrency);
      TextViewBindingAdapter.setText(this.txtOriginalPrice, originalPrice);
    }
    // The discounted price is shown twice, once with the currency prefix and once raw in the
    // editable field.
    if ((0x3004L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.txtDiscountedPriceWithCurrency, discountedPriceWithCurrency);
      TextViewBindingAdapter.setText(this.txtDiscountedPrice, discountedPrice);
    }
    // Only the prefixed form of the display price is shown.
    if ((0x3010L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.txtDisplayPrice, displayPriceWithCurrency);
    }
    // Sends isVisible to an AppUtils helper for txtConditionalNote, which means false whenever
    // there is no model.
    if ((dirtyFlags & 0x3020L) != 0L) {
      AppUtils.Helpers.setVisibleIfTrue(this.txtConditionalNote, isVisible);
    }
    // submitTrigger is used as the translation key id of txtSummary, and tags as its arguments.
    // Each has its own mask, so either can change without the other being reset.
    if ((dirtyFlags & 0x3200L) != 0L) {
      this.txtSummary.setTransKeyId(submitTrigger);
    }
    if ((dirtyFlags & 0x3400L) != 0L) {
      this.txtSummary.setArguments(tags);
    }
  }

    /**
     * Opens an information dialog about the original price, with a fixed image and strings taken
     * from the view model's context.
     */
    public static class OriginalPriceClickListener implements android.view.View.OnClickListener{
        public app.ecard.submit.ECardSetupViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, since executeBindings sets it before attaching the
            // listener.
            app.ecard.submit.ECardSetupViewModel viewModel = this.value;
            Context context = viewModel.context;
            Drawable drawable = context.getDrawable(R.drawable.img_original_price);
            AppUtils.Helpers.createDialog(context, drawable, null,
                    R.string.ecards_dialog_original_price_recommended_title,
                    R.string.ecards_dialog_original_price_recommended_desc, null,
                    R.string.cta_got_it, 0, ButtonStyle.NORMAL_GREEN, ButtonStyle.BORDERED_GREEN, null, null, null, null,
                    true, false, false).show();
        }
    }
    /**
     * Opens an information dialog about the selling price, built the same way as the
     * original-price dialog but with its own image and strings.
     */
    public static class SellingPriceClickListener implements android.view.View.OnClickListener{
        public app.ecard.submit.ECardSetupViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            app.ecard.submit.ECardSetupViewModel viewModel = this.value;
            Context context = viewModel.context;
            Drawable drawable = context.getDrawable(R.drawable.img_selling_price);
            AppUtils.Helpers.createDialog(context, drawable, null, R.string.ecards_dialog_selling_price_title,
                    R.string.ecards_dialog_selling_price_desc, null,
                    R.string.cta_got_it, 0, ButtonStyle.NORMAL_GREEN, ButtonStyle.BORDERED_GREEN, null, null, null, null,
                    true, false, false).show();
        }
    }
    /**
     * Attached to btnContinue. It records the click, then either asks for confirmation of a large
     * discount or submits the e-card directly.
     */
    public static class DiscountClickListener implements android.view.View.OnClickListener{
        public app.ecard.submit.ECardSetupViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            app.ecard.submit.ECardSetupViewModel viewModel = this.value;
            // Tracking happens first on every click, reading the partner name from the profile
            // preference and the name from the settings preference.
            AppUtils.Helpers.trackClick(viewModel.analyticTracker, ButtonName.btn_continue, PageName.ecard_setup1, null,
                    viewModel.userDataManager.getUserProfile().get().getPartnerName(),
                    viewModel.userDataManager.getUserSettings().get().getName());
            // When the discount text is null, nothing happens after tracking: no dialog is shown
            // and nothing is submitted.
            String percentText = viewModel.discountPercent.get();
            if (percentText != null) {
                // A discount of 50% or more needs confirmation before the setup goes on
                if (Integer.parseInt(percentText.replace("%", "")) >= 50) {
                    // Builds both prices with the currency prefix through Kotlin's stringPlus.
                    // Example: "$" with "100" and "40" gives "$100" and "$40".
                    Preference<User> cityResult = viewModel.userDataManager.getCurrentUser();
                    String currency = cityResult.get().getCity().getCurrency();
                    String originalPriceText = Intrinsics.stringPlus(currency,
                            viewModel.originalPrice.get());
                    Preference<User> cityResultAgain = viewModel.userDataManager.getCurrentUser();
                    String currencyAgain = cityResultAgain.get().getCity().getCurrency();
                    String discountedPriceText = Intrinsics.stringPlus(currencyAgain,
                            viewModel.discountedPrice.get());
                    // Re-reads the percent and strips "%", so "60%" becomes "60"; a null at this
                    // point becomes "-1". The three strings fill the dialog description.
                    String currentPercent = viewModel.discountPercent.get();
                    String percentValue = String.valueOf(currentPercent == null ? -1
                            : Integer.parseInt(currentPercent.replace("%", "")));
                    Context context = viewModel.context;
                    // On API 23 and below the icon is read through the resources instead.
                    // The yes button runs ConfirmSetupClick, and the no button gets no handler.
                    AppUtils.Helpers.createDialog(context,
                            Build.VERSION.SDK_INT > 23 ? context.getDrawable(R.drawable.ic_confirmation)
                            : context.getResources().getDrawable(R.drawable.ic_confirmation), null, R.string.ecards_dialog_discount_title,
                            R.string.ecards_dialog_discount_desc,
                            new String[]{originalPriceText, discountedPriceText, percentValue},
                            R.string.cta_yes_im_sure, R.string.cta_no,
                            ButtonStyle.NORMAL_GREEN, ButtonStyle.BORDERED_GREEN, new ConfirmSetupClick(viewModel),
                            null, null, null, true, false, false).show();
                } else {
                    // Discounts under 50, such as "20%", go straight to submission with no dialog.
                    viewModel.submitECard();
                }
            }
        }
    }
    /**
     * Opens the takeback-profit information dialog, choosing between two description strings with
     * isMyPlan.
     */
    public static class TakebackProfitClickListener implements android.view.View.OnClickListener{
        public app.ecard.submit.ECardSetupViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            app.ecard.submit.ECardSetupViewModel viewModel = this.value;
            Context context = viewModel.context;
            AppUtils.Helpers.createDialog(context, context.getDrawable(R.drawable.ic_takeback_profit), null,
                    R.string.ecards_dialog_takeback_profit_title,
                    viewModel.isMyPlan ? R.string.ecards_dialog_takeback_profit_desc_my
                    : R.string.ecards_dialog_takeback_profit_desc_sg, null,
                    R.string.cta_got_it, 0, ButtonStyle.NORMAL_GREEN, ButtonStyle.BORDERED_GREEN, null, null, null, null,
                    true, false, false).show();
        }
    }
}
