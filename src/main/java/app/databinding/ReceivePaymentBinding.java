/*
 * Binds the receive-payment screen to a SharePaymentViewModel. It covers the QR bitmaps, the QR
 * link text, views that follow the loading state, card and button backgrounds, and click handlers
 * for amount share, generic link share, FAQ and the standee QR request. The qrBitmap, isLoading
 * and qrLinkLiveData observables are registered as local fields 0–3. Their changes, setOptions and
 * invalidateAll each set bits in mDirtyFlags and then request a rebind. executeBindings takes and
 * clears those bits under the lock, reads only the inputs whose bits are set and writes only the
 * matching views. The nested listener classes hold the current view model and, on click, send
 * analytics reports, start activities or make network requests.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.f2prateek.rx.preferences2.Preference;

import analytics.event.ButtonName;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.data.UserDataManager;
import app.model.Company;
import app.model.Outlet;
import app.model.User;
import app.payment.share.ErrorDisplayHandler;
import app.payment.share.GenericLinkSuccessHandler;
import app.payment.share.LoadingStartAction;
import app.payment.share.PaymentResultHandler;
import app.payment.share.ShareDialogShowAction;
import app.payment.share.ShareErrorAction;
import app.payment.share.SharePaymentViewModel;
import app.ui.click.ClickListener;

import com.ixretro.android.ui.home.receivepayment.PaymentLinkActivity;
import com.ixretro.android.ui.services.cashback.ServiceFaqActivity;
import com.ixretro.android.widget.LgTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReceivePaymentBinding extends OptionsBaseBinding implements ClickListener.ClickCallback {

    /**
     * Maps the ids of the toolbar, the QR container and the bottom action bar to binding slots
     * 11–13, so mapBindings can find these views by id and the constructor can pass them to the
     * base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener mCallback1;
    public AmountShareListener amountShareListenerOptions;
    public FaqClickListener faqClickListenerOptions;
    public GenericShareListener genericShareListenerOptions;
    /**
     * Every write shown here happens under this binding's lock; the -1 start value is replaced by
     * 0x20 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final LgTextView mboundView1;
    public final RelativeLayout mboundView2;
    public final TextView mboundView4;

    static {
        sViewsWithIds.put(com.ixretro.android.R.id.tool_bar, 11);
        sViewsWithIds.put(com.ixretro.android.R.id.ll_qrcode, 12);
        sViewsWithIds.put(com.ixretro.android.R.id.rl_bottom_action, 13);
    }

    public ReceivePaymentBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 14 slots, and the constructor casts slots 0–13 to fixed view types, so the
        // layout must supply views of those types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ReceivePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one for each case of onFieldChange.
        super(bindingComponent, root, 4, (LgTextView) bindings[1], (LgTextView) bindings[2], (LinearLayout) bindings[0], (ImageView) bindings[5], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[7], (LinearLayout) bindings[12], (RelativeLayout) bindings[13], (View) bindings[11], (LgTextView) bindings[9]);
        footerText.setTag(null);
        titleText.setTag(null);
        optionsContainer.setTag(null);
        iconFirst.setTag(null);
        iconFourth.setTag(null);
        iconSecond.setTag(null);
        iconThird.setTag(null);
        mboundView1 = (LgTextView) bindings[3];
        mboundView1.setTag(null);
        mboundView2 = (RelativeLayout) bindings[4];
        mboundView2.setTag(null);
        mboundView4 = (TextView) bindings[6];
        mboundView4.setTag(null);
        subtitleText.setTag(null);
        // Tagging the root with this binding lets the data binding library find the existing
        // binding for this view.
        root.setTag(com.ixretro.android.R.id.dataBinding, this);
        // Created once, with this binding as the callback and id 1. It is attached to iconSecond
        // only on a full rebind.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setOptions(SharePaymentViewModel Options) {
        this.options = Options;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        SharePaymentViewModel Options = options;
        SharePaymentViewModel viewModel = Options;
        if (viewModel != null) {
            // Requests the standee URL for the bound outlet on the io scheduler and delivers the
            // result on the main thread. LoadingStartAction runs at subscription, and success and
            // error go to PaymentResultHandler and ShareErrorAction, each given the view model.
            // Nothing happens when no view model is set.
            viewModel.standeeQrAPI.getStandeeUrl(viewModel.outlet.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new LoadingStartAction(viewModel)).subscribe(new PaymentResultHandler(viewModel), new ShareErrorAction(viewModel));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SharePaymentViewModel Options = options;
        GradientDrawable optionsRedLeftBackground;
        FaqClickListener FaqClick;
        GradientDrawable optionsRedRightBackground;
        AmountShareListener AmountShare;
        GenericShareListener GenericShare;
        GradientDrawable optionsCardBackground;
        Bitmap optionsQrBitmapGetValue;
        boolean notLoading;
        Bitmap secondQrBitmapGetValue;
        String optionsQrLinkLiveDataGetValue;
        boolean isLoadingValue;
        boolean subUserPaymentSharingEnabled;
        GradientDrawable optionsCardBorder;

        // 0x10 marks a new view model, 0x20 a full rebind, 0x1-0x8 the observed fields 0-3
        if ((0x3fL & dirtyFlags) != 0L) {
            // Listeners, backgrounds and the sharing flag depend only on the view model reference,
            // so they are recomputed only for a new view model or a full rebind. Otherwise the
            // null defaults never reach the views, because the same 0x30 test guards the writes
            // below.
            if ((dirtyFlags & 0x30L) != 0L) {
                UserDataManager optionsUserDataManager;
                if (Options != null) {
                    optionsRedLeftBackground = Options.redLeftBackground;
                    // Each listener is created once for this binding and then only pointed at the
                    // current view model, so repeated setOptions calls don't allocate new
                    // listeners.
                    FaqClick = faqClickListenerOptions;
                    if (FaqClick == null) {
                        FaqClick = new FaqClickListener();
                        faqClickListenerOptions = FaqClick;
                    }
                    FaqClick.model = Options;
                    optionsUserDataManager = Options.userDataManager;
                    optionsRedRightBackground = Options.redRightBackground;
                    AmountShare = amountShareListenerOptions;
                    if (AmountShare == null) {
                        AmountShare = new AmountShareListener();
                        amountShareListenerOptions = AmountShare;
                    }
                    AmountShare.model = Options;
                    GenericShare = genericShareListenerOptions;
                    if (GenericShare == null) {
                        GenericShare = new GenericShareListener();
                        genericShareListenerOptions = GenericShare;
                    }
                    GenericShare.model = Options;
                    optionsCardBackground = Options.cardBackground;
                    optionsCardBorder = Options.cardBorder;
                } else {
                    optionsRedLeftBackground = null;
                    FaqClick = null;
                    optionsRedRightBackground = null;
                    AmountShare = null;
                    optionsUserDataManager = null;
                    GenericShare = null;
                    optionsCardBackground = null;
                    optionsCardBorder = null;
                }
                Preference<User> currentUser;
                // A null at any step (view model, user data manager, current-user preference or
                // user) gives a sharing flag of false.
                if (optionsUserDataManager != null) {
                    currentUser = optionsUserDataManager.getCurrentUser();
                } else {
                    currentUser = null;
                }
                User user;
                if (currentUser != null) {
                    user = currentUser.get();
                } else {
                    user = null;
                }
                subUserPaymentSharingEnabled = user != null ? user.isPaymentSharingEnabled() : false;
            } else {
                optionsRedLeftBackground = null;
                FaqClick = null;
                optionsRedRightBackground = null;
                AmountShare = null;
                subUserPaymentSharingEnabled = false;
                GenericShare = null;
                optionsCardBackground = null;
                optionsCardBorder = null;
            }
            // Field 0 covers bit 0x1 plus 0x30. updateRegistration points field 0 at the current
            // view model's qrBitmap, or drops it when there is no view model.
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField optionsQrBitmap;
                if (Options != null) {
                    optionsQrBitmap = Options.qrBitmap;
                } else {
                    optionsQrBitmap = null;
                }
                updateRegistration(0, optionsQrBitmap);
                if (optionsQrBitmap != null) {
                    optionsQrBitmapGetValue = (Bitmap) optionsQrBitmap.get();
                } else {
                    optionsQrBitmapGetValue = null;
                }
            } else {
                optionsQrBitmapGetValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableBoolean OptionsIsLoading;
                if (Options != null) {
                    OptionsIsLoading = Options.isLoading;
                } else {
                    OptionsIsLoading = null;
                }
                updateRegistration(1, OptionsIsLoading);
                if (OptionsIsLoading != null) {
                    isLoadingValue = OptionsIsLoading.get();
                } else {
                    isLoadingValue = false;
                }
                // Example: isLoading true gives notLoading false, so iconThird and iconFourth get
                // false while mboundView2 and mboundView4 get true. With no view model, isLoading
                // reads as false, so notLoading is true.
                notLoading = !isLoadingValue;
            } else {
                notLoading = false;
                isLoadingValue = false;
            }
            // Reads qrBitmap again, this time as field 2 with its own bit 0x4, and the value feeds
            // iconThird.
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField optionsQrBitmap;
                if (Options != null) {
                    optionsQrBitmap = Options.qrBitmap;
                } else {
                    optionsQrBitmap = null;
                }
                updateRegistration(2, optionsQrBitmap);
                if (optionsQrBitmap != null) {
                    secondQrBitmapGetValue = (Bitmap) optionsQrBitmap.get();
                } else {
                    secondQrBitmapGetValue = null;
                }
            } else {
                secondQrBitmapGetValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField OptionsQrLinkLiveData;
                if (Options != null) {
                    OptionsQrLinkLiveData = Options.qrLinkLiveData;
                } else {
                    OptionsQrLinkLiveData = null;
                }
                updateRegistration(3, OptionsQrLinkLiveData);
                if (OptionsQrLinkLiveData != null) {
                    optionsQrLinkLiveDataGetValue = (String) OptionsQrLinkLiveData.get();
                } else {
                    optionsQrLinkLiveDataGetValue = null;
                }
            } else {
                optionsQrLinkLiveDataGetValue = null;
            }
        } else {
            isLoadingValue = false;
            secondQrBitmapGetValue = null;
            optionsQrLinkLiveDataGetValue = null;
            optionsRedLeftBackground = null;
            FaqClick = null;
            optionsRedRightBackground = null;
            AmountShare = null;
            subUserPaymentSharingEnabled = false;
            optionsCardBorder = null;
            GenericShare = null;
            optionsCardBackground = null;
            optionsQrBitmapGetValue = null;
            notLoading = false;
        }
        // Example: a change to isLoading alone sets 0x2. Since 0x2 & 0x30 is 0, backgrounds and
        // click listeners stay as they were and only the 0x32 block below updates visibility.
        if ((dirtyFlags & 0x30L) != 0L) {
            footerText.setBackground(optionsCardBorder);
            footerText.setOnClickListener(AmountShare);
            // footerText, which carries the amount-share listener, is passed the current user's
            // payment-sharing flag.
            AppUtils.Helpers.setVisibleIfTrue(footerText, subUserPaymentSharingEnabled);
            titleText.setBackground(optionsRedRightBackground);
            titleText.setOnClickListener(GenericShare);
            mboundView2.setBackground(optionsCardBackground);
            mboundView4.setBackground(optionsRedLeftBackground);
            subtitleText.setOnClickListener(FaqClick);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            AppUtils.Helpers.setImageBitmapIfNotNull(iconFirst, optionsQrBitmapGetValue);
        }
        if ((0x32L & dirtyFlags) != 0L) {
            AppUtils.Helpers.setVisibleIfTrue(iconFourth, notLoading);
            AppUtils.Helpers.setVisibleIfTrue(iconThird, notLoading);
            AppUtils.Helpers.setVisibleIfTrue(mboundView2, isLoadingValue);
            AppUtils.Helpers.setVisibleIfTrue(mboundView4, isLoadingValue);
        }
        // The standee callback depends on no input, so it is attached only on a full rebind.
        if ((0x20L & dirtyFlags) != 0L) {
            iconSecond.setOnClickListener(mCallback1);
        }
        if ((0x34L & dirtyFlags) != 0L) {
            AppUtils.Helpers.setImageBitmapIfNotNull(iconThird, secondQrBitmapGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, optionsQrLinkLiveDataGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 instead of OR-ing makes every block of the next executeBindings pass
            // run, since each mask includes that bit.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 and 2 are
        // qrBitmap reads, 1 is isLoading and 3 is qrLinkLiveData.
        switch (localFieldId) {
            case 0: {
                return onChangeQrBitmap((ObservableField) object, fieldId);
            }
            case 1: {
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeOutletGetQrBitmap((ObservableField) object, fieldId);
            }
            case 3: {
                return onChangeQrLinkLiveData((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeQrBitmap(ObservableField FieldId, int i) {
        // Only field id 0 sets the bit and reports a change; other ids return false and leave the
        // flags alone.
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoading(ObservableBoolean FieldId, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOutletGetQrBitmap(ObservableField FieldId, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQrLinkLiveData(ObservableField FieldId, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public static class AmountShareListener implements View.OnClickListener {
        public SharePaymentViewModel model;

        @Override
        public void onClick(View v) {
            //region Analytics report
            SharePaymentViewModel model = this.model;
            // The report carries the partner name from the stored user profile and the outlet
            // name. The constants tie it to the amount-share button on the receive-payment page.
            ButtonName buttonName = ButtonName.btn_amount_share;
            PageName currentPage = PageName.outlet_receivepayment;

            String partner = model.userDataManager.getUserProfile().get().getPartnerName();
            String outletName = model.outlet.getName();

            AppUtils.Helpers.fillDefaultsAndReport(model.analyticTracker, buttonName, currentPage, null, partner, outletName);
            //endregion

            Context context = v.getContext();
            Outlet outlet = model.outlet;

            // The outlet goes to PaymentLinkActivity under the EXTRA_OUTLET key, so that activity
            // must read the same key.
            Intent intent = new Intent(context, PaymentLinkActivity.class);
            intent.putExtra("EXTRA_OUTLET", outlet);
            context.startActivity(intent);
        }
    }


    /**
     * Opens the EltaVel FAQ for the bound outlet and passes the current loading flag.
     */
    public static class FaqClickListener implements View.OnClickListener {
        public SharePaymentViewModel model;

        @Override
        public void onClick(View v) {
            SharePaymentViewModel sharePaymentViewModel = this.model;
            ServiceFaqActivity.Launcher launcher = ServiceFaqActivity.Launcher;
            Context context = v.getContext();
            // isLoading is read at click time, not taken from the last rebind.
            launcher.launch(context, ServiceFaqActivity.FaqType.EltaVel, sharePaymentViewModel.outlet.getId(), sharePaymentViewModel.isLoading.get());
        }
    }

    public static class GenericShareListener implements View.OnClickListener {
        public SharePaymentViewModel model;

        @Override
        public void onClick(View v) {

            //region Analytics report
            SharePaymentViewModel model = this.model;
            ButtonName buttonName = ButtonName.btn_genericlink_share;
            PageName currentPage = PageName.outlet_receivepayment;

            String partner = model.userDataManager.getUserProfile().get().getPartnerName();
            String outletName = model.outlet.getName();

            AppUtils.Helpers.fillDefaultsAndReport(model.analyticTracker, buttonName, currentPage, null, partner, outletName);
            //endregion


            Context context = v.getContext();
            // ShareDialogShowAction shows the progress dialog when the request is subscribed. The
            // same dialog goes to both the success handler and the error handler.
            AlertDialog dialog = AppUtils.Helpers.createProgressDialog(context);
            // The link request uses the outlet id and the stored user's profile id. The call runs
            // on io, and results come back on the main thread, where the handlers can touch views.
            model.oneLinkAPI.getPaymentLink(model.outlet.getId(), model.userDataManager.getUserProfile().get().getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ShareDialogShowAction(dialog)).subscribe(new GenericLinkSuccessHandler(dialog, model, v), new ErrorDisplayHandler(dialog, v));
        }
    }

}
