/*
 * Binds a getting-started scroll screen to a BannerImageResolver: a banner image resource and four
 * click listeners taken from the model are applied to cards and icons. Each listener is a static
 * class holding the model. Three of them log a button click through the model's analytics tracker
 * and then open a screen: the FAVEPAY or DEALS service info, or help. The fourth returns to
 * MainActivity. No observable fields are registered, so the views change only after setViewModel
 * (bit 0x1) or invalidateAll (bit 0x2), and either bit reapplies everything.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import analytics.event.ButtonName;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.model.Company;
import app.model.Outlet;
import app.signup.verify.BannerImageResolver;
import com.ixretro.android.R;
import com.ixretro.android.ui.help.HelpActivity;
import com.ixretro.android.ui.main.MainActivity;
import com.ixretro.android.ui.services.ServiceInfoActivity;
import com.ixretro.android.widget.LgTextView;
import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

public class GettingStartedBinding extends AbstractScrollBinding  {

    /**
     * Supplies slots 6 to 10, the five text views that have no binding expressions.
     */
    public static final SparseIntArray VIEW_INDEXES;

    /**
     * Listener caches, created on the first bind that has a model and reused afterwards with only
     * their item field replaced.
     */
    public MainClickListener mainListener;
    public FavepayClickListener favepayListener;
    public DealsClickListener dealsListener;
    public HelpClickListener helpListener;

    /**
     * Pending-change bitmask guarded by synchronizing on this: 0x1 from setViewModel, 0x2 from
     * invalidateAll.
     */
    public long dirtyFlags;

    @NonNull
    public final ImageView iconFavepay;
    @NonNull
    public final MaterialCardView cardDeals;
    @NonNull
    public final ImageView iconHelp;
    @NonNull
    public final MaterialCardView cardHelp;
    @NonNull
    public final MaterialCardView cardMain;

    public GettingStartedBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: slots 0 to 5 from tagged views and slots 6 to 10 from
        // VIEW_INDEXES.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 11, null, VIEW_INDEXES));
    }

    private GettingStartedBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Passes 0 observable-field slots, then the scroll view from slot 0 and the text views
        // from slots 9, 8, 10, 7 and 6, in that order.
        super(dataBindingComponent, root, 0, (ScrollView) bindings[0], (LgTextView) bindings[9], (LgTextView) bindings[8], (LgTextView) bindings[10], (LgTextView) bindings[7], (LgTextView) bindings[6]);
        this.dirtyFlags = -1L;
        // scrollView is the field inherited from the base binding.
        this.scrollView.setTag(null);
        this.iconFavepay = (ImageView) bindings[1];
        this.iconFavepay.setTag(null);
        this.cardDeals = (MaterialCardView) bindings[2];
        this.cardDeals.setTag(null);
        this.iconHelp = (ImageView) bindings[3];
        this.iconHelp.setTag(null);
        this.cardHelp = (MaterialCardView) bindings[4];
        this.cardHelp.setTag(null);
        this.cardMain = (MaterialCardView) bindings[5];
        this.cardMain.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int n, @Nullable Object o, int n2) {
        // Nothing is ever registered, so no field change can trigger a rebind.
        return false;
    }

    /**
     * Logs btn_activate_favepay on the getting_started page with no section, then launches
     * ServiceInfoActivity for ServiceType.FAVEPAY.
     */
    public static class FavepayClickListener implements View.OnClickListener
    {
        public BannerImageResolver item;

        @Override
        public void onClick(View view) {
            BannerImageResolver model = item;
            // Throws NullPointerException if clicked before a model is bound.
            Objects.requireNonNull(model);
            // The selected company and outlet are read with get(); the click needs both to hold a
            // value.
            AppUtils.Helpers.trackButtonClick(model.analyticTracker, ButtonName.btn_activate_favepay, PageName.getting_started, null,
                    ((Company) model.userDataManager.getUserProfile().get()).getPartnerName(), ((Outlet) model.userDataManager.getUserSettings().get()).getName());
            ServiceInfoActivity.Companion companion = ServiceInfoActivity.Companion;
            Context context = view.getContext();
            companion.launch(context, ServiceInfoActivity.ServiceType.FAVEPAY, null, null, false);
        }
    }

    /**
     * Same pattern as the FAVEPAY listener, but logs btn_setup_deals and opens ServiceType.DEALS.
     */
    public static class DealsClickListener implements View.OnClickListener
    {

        public BannerImageResolver item;

        @Override
        public void onClick(View view) {
            BannerImageResolver model = item;
            Objects.requireNonNull(model);
            AppUtils.Helpers.trackButtonClick(model.analyticTracker, ButtonName.btn_setup_deals, PageName.getting_started, null,
                    ((Company) model.userDataManager.getUserProfile().get()).getPartnerName(), ((Outlet) model.userDataManager.getUserSettings().get()).getName());
            ServiceInfoActivity.Companion companion = ServiceInfoActivity.Companion;
            Context context = view.getContext();
            companion.launch(context, ServiceInfoActivity.ServiceType.DEALS, null, null, false);
        }
    }

    /**
     * Logs btn_help_contact with the same partner and outlet lookup, then opens HelpActivity.
     */
    public static class HelpClickListener implements View.OnClickListener
    {

        public BannerImageResolver item;

        @Override
        public void onClick(View view) {
            BannerImageResolver model = item;
            Objects.requireNonNull(model);
            AppUtils.Helpers.trackButtonClick(model.analyticTracker, ButtonName.btn_help_contact, PageName.getting_started, null,
                    ((Company) model.userDataManager.getUserProfile().get()).getPartnerName(), ((Outlet) model.userDataManager.getUserSettings().get()).getName());
            HelpActivity.Companion companion = HelpActivity.Companion;
            Context context = view.getContext();
            companion.start(context, null, false);
        }
    }

    /**
     * Logs nothing; it only requires a bound model and then restarts MainActivity with clear-top,
     * passing 0.
     */
    public static class MainClickListener implements View.OnClickListener
    {

        public BannerImageResolver item;

        @Override
        public void onClick(View view) {
            // The item is not otherwise used here, but a click before any bind still throws.
            Objects.requireNonNull(item);
            MainActivity.Navigator companion = MainActivity.Navigator;
            Context context = view.getContext();
            companion.startClearTop(context, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        Object dirtyFlags = this;
        synchronized (dirtyFlags) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        Object dirtyFlags = this;
        synchronized (dirtyFlags) {
            // Assigns 2L, replacing any pending 0x1 bit, and requests a rebind.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BannerImageResolver model = this.viewModel;
        int bannerRes = 0;
        MainClickListener mainClick = null;
        // Example: flags is 0x1 after setViewModel and 0x2 after invalidateAll; either makes
        // changed non-zero, so every view is reapplied.
        long changed = flags & 0x3L;
        FavepayClickListener favepayClick;
        DealsClickListener dealsClick;
        HelpClickListener helpClick;
        // With a null model all four listeners stay null and bannerRes stays 0, and those values
        // are still pushed to the views below.
        if (changed != 0L && model != null) {
            mainClick = this.mainListener;
            if (mainClick == null) {
                mainClick = new MainClickListener();
                this.mainListener = mainClick;
            }
            mainClick.item = model;
            favepayClick = this.favepayListener;
            if (favepayClick == null) {
                favepayClick = new FavepayClickListener();
                this.favepayListener = favepayClick;
            }
            favepayClick.item = model;
            dealsClick = this.dealsListener;
            if (dealsClick == null) {
                dealsClick = new DealsClickListener();
                this.dealsListener = dealsClick;
            }
            dealsClick.item = model;
            // The banner image resource id is read from the model during the same pass that wires
            // the listeners.
            bannerRes = model.bannerRes;
            helpClick = this.helpListener;
            if (helpClick == null) {
                helpClick = new HelpClickListener();
                this.helpListener = helpClick;
            }
            helpClick.item = model;
        } else {
            favepayClick = null;
            dealsClick = null;
            helpClick = null;
        }
        if (changed != 0L) {
            // The pairing is: iconFavepay gets the MainActivity listener, cardDeals the FAVEPAY
            // listener, cardHelp the DEALS listener, and cardMain the help listener.
            this.iconFavepay.setOnClickListener(mainClick);
            this.cardDeals.setOnClickListener(favepayClick);
            // The banner resource is applied to iconHelp.
            AppUtils.Helpers.setImageResourceIfNonZero(this.iconHelp, bannerRes);
            this.cardHelp.setOnClickListener(dealsClick);
            this.cardMain.setOnClickListener(helpClick);
        }
    }

    @Override
    public void setViewModel(@Nullable BannerImageResolver viewModel) {
        this.viewModel = viewModel;
        Object dirtyFlags = this;
        synchronized (dirtyFlags) {
            this.dirtyFlags |= 0x1L;
        }
        // 5 is the property id this binding announces for its view model.
        notifyPropertyChanged(5);
        requestRebind();
    }

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.txt_title, 6);
        VIEW_INDEXES.put(R.id.txt_subtitle, 7);
        VIEW_INDEXES.put(R.id.txt_favepay, 8);
        VIEW_INDEXES.put(R.id.txt_deals, 9);
        VIEW_INDEXES.put(R.id.txt_need_help, 10);
    }
}
