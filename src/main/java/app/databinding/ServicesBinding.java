/*
 * Binds the services dashboard layout to a ServiceHomeViewModel: it resolves the layout's views
 * and included layouts into numbered slots, attaches a click listener to each of the nine service
 * cards, and shows or hides the lock overlays from the view model's observable flags. State moves
 * one way. setViewModel and the observed-field callbacks set bits in mDirtyFlags and schedule a
 * rebind, and executeBindings reads and clears those bits and touches only the views whose bits
 * are set. The nested listeners read the view model on each tap, log analytics, and open a web
 * page or an activity; six of the nine act only while a lock flag is true. The seven contained
 * bindings are invalidated, executed and checked for pending work together with this one.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import analytics.event.ButtonName;
import analytics.event.PageName;
import analytics.event.ScreenName;
import app.analytics.tracker.AppUtils;
import app.cashback.handlers.Description;
import app.cashback.handlers.ServiceHomeViewModel;
import app.common.AppScreen;
import app.common.UrlBuilder;

import com.ixretro.android.R;
import com.ixretro.android.core.WebViewActivity;
import com.ixretro.android.ui.home.cashback.CashbackActivity;
import com.ixretro.android.ui.services.ServiceInfoActivity;
import com.ixretro.android.ui.services.ecards.ECardsActivity;
import com.ixretro.android.widget.LgTextView;
import com.ixretro.android.widget.bluebanner.ProfileCompletionView;
import com.google.android.material.card.MaterialCardView;

public class ServicesBinding extends DashboardBaseBinding {
    /**
     * Records which parent slot holds each included layout and which slot its binding fills; it is
     * built once in the static block below and passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that are looked up by id rather than by a binding tag to their slots, 18 to
     * 20.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener is created lazily in executeBindings and then kept, so a later rebind only
     * re-points its mViewModel instead of allocating a new one.
     */
    public EcardsClickListener mEcardsListener;
    public FinancingClickListener mFinancingListener;
    public TableOrderingClickListener mTableOrderingListener;
    public FavePayClickListener mFavePayListener;
    public MarketingClickListener mMarketingListener;
    public CampaignsClickListener mCampaignsListener;
    public CashbackClickListener mCashbackListener;
    public FeedClickListener mFeedListener;
    public DealsClickListener mDealsListener;
    /**
     * Bit set of pending work, listed in executeBindings. After construction, every write and the
     * snapshot in executeBindings happen under synchronized (this).
     */
    public long mDirtyFlags;
    /**
     * mContainedBinding3, 4, 7, 8 and 9 take slots 12 to 16, included under views 3, 4, 7, 8 and
     * 9; mContainedBinding1 takes slot 17, included under view 10.
     */
    public final SimpleTextBinding mContainedBinding1;
    public final SimpleTextBinding mContainedBinding3;
    public final SimpleTextBinding mContainedBinding4;
    /**
     * Slot 6. It receives the view model's background drawable on each pass where the model is new
     * or everything is invalid.
     */
    public final LgTextView mCashbackBanner;
    public final SimpleTextBinding mContainedBinding7;
    public final SimpleTextBinding mContainedBinding8;
    public final SimpleTextBinding mContainedBinding9;

    static {
        // 21 slots in all. Slots 0 to 10 are views bound directly, 11 to 17 are the included
        // bindings, and 18 to 20 are the id-only views.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        sIncludes = includedLayouts;
        // Each call gives the parent slot, the include's layout name, the slot its binding fills,
        // and its layout resource. Slot 0, the root layout, holds the header include in slot 11.
        includedLayouts.setIncludes(
                0,
                new String[]{"view_outlet_header"},
                new int[]{11},
                new int[]{R.layout.view_outlet_header});
        // Slots 3, 4, 7, 8, 9 and 10 each include one locked-service layout, filling slots 12
        // through 17 in that order.
        sIncludes.setIncludes(
                3,
                new String[]{"view_locked_service"},
                new int[]{12},
                new int[]{R.layout.view_locked_service});
        sIncludes.setIncludes(
                4,
                new String[]{"view_locked_service"},
                new int[]{13},
                new int[]{R.layout.view_locked_service});
        sIncludes.setIncludes(
                7,
                new String[]{"view_locked_service"},
                new int[]{14},
                new int[]{R.layout.view_locked_service});
        sIncludes.setIncludes(
                8,
                new String[]{"view_locked_service"},
                new int[]{15},
                new int[]{R.layout.view_locked_service});
        sIncludes.setIncludes(
                9,
                new String[]{"view_locked_service"},
                new int[]{16},
                new int[]{R.layout.view_locked_service});
        sIncludes.setIncludes(
                10,
                new String[]{"view_locked_service"},
                new int[]{17},
                new int[]{R.layout.view_locked_service});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These three views are found by id and land in slots 18, 19 and 20.
        sparseIntArray.put(R.id.view_complete_setup, 18);
        sViewsWithIds.put(R.id.grid_service, 19);
        sViewsWithIds.put(R.id.text_view_cashback, 20);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 21-entry array using sIncludes and
     * sViewsWithIds. The private constructor then takes entries out by slot.
     */
    public ServicesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Every cast below assumes the layout puts the declared view type in that slot.
     */
    private ServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields and matches the field ids 0 to 3 that
        // onFieldChange handles. The other arguments hand the base class the root, the grid, the
        // header binding, nine cards, the cashback text and the completion view, by slot.
        super(
                bindingComponent,
                root,
                4,
                (LinearLayout) bindings[0],
                (GridLayout) bindings[19],
                (HeaderItemBinding) bindings[11],
                (MaterialCardView) bindings[7],
                (MaterialCardView) bindings[8],
                (MaterialCardView) bindings[3],
                (MaterialCardView) bindings[2],
                (MaterialCardView) bindings[4],
                (MaterialCardView) bindings[1],
                (MaterialCardView) bindings[5],
                (MaterialCardView) bindings[9],
                (MaterialCardView) bindings[10],
                (LgTextView) bindings[20],
                (ProfileCompletionView) bindings[18]);
        // All bits stay set until invalidateAll, at the end of the constructor, replaces them with
        // the single all bit, 32.
        this.mDirtyFlags = -1L;
        // The tags used to locate views during mapping are cleared once the views are held in
        // fields.
        this.rootLayout.setTag(null);
        SimpleTextBinding simpleTextBinding =
                (SimpleTextBinding) bindings[17];
        this.mContainedBinding1 = simpleTextBinding;
        // setContainedBinding is called only for filled slots. It links the included binding to
        // this one as its parent.
        if (simpleTextBinding != null) {
            setContainedBinding(simpleTextBinding);
        }
        SimpleTextBinding simpleTextBinding2 =
                (SimpleTextBinding) bindings[12];
        this.mContainedBinding3 = simpleTextBinding2;
        if (simpleTextBinding2 != null) {
            setContainedBinding(simpleTextBinding2);
        }
        SimpleTextBinding simpleTextBinding3 =
                (SimpleTextBinding) bindings[13];
        this.mContainedBinding4 = simpleTextBinding3;
        if (simpleTextBinding3 != null) {
            setContainedBinding(simpleTextBinding3);
        }
        // Slot 6 is dereferenced without a null check, so the layout has to contain this view.
        LgTextView cashbackBanner = (LgTextView) bindings[6];
        this.mCashbackBanner = cashbackBanner;
        cashbackBanner.setTag(null);
        SimpleTextBinding simpleTextBinding4 =
                (SimpleTextBinding) bindings[14];
        this.mContainedBinding7 = simpleTextBinding4;
        if (simpleTextBinding4 != null) {
            setContainedBinding(simpleTextBinding4);
        }
        SimpleTextBinding simpleTextBinding5 =
                (SimpleTextBinding) bindings[15];
        this.mContainedBinding8 = simpleTextBinding5;
        if (simpleTextBinding5 != null) {
            setContainedBinding(simpleTextBinding5);
        }
        SimpleTextBinding simpleTextBinding6 =
                (SimpleTextBinding) bindings[16];
        this.mContainedBinding9 = simpleTextBinding6;
        if (simpleTextBinding6 != null) {
            setContainedBinding(simpleTextBinding6);
        }
        // The header binding is taken from the field the base class filled from slot 11, so it
        // needs no cast here.
        HeaderItemBinding headeritembinding = this.headerBinding;
        if (headeritembinding != null) {
            setContainedBinding(headeritembinding);
        }
        // The cards' mapping tags are cleared too. Their click listeners are attached later, in
        // executeBindings.
        this.cardOne.setTag(null);
        this.cardTwo.setTag(null);
        this.cardThree.setTag(null);
        this.cardFour.setTag(null);
        this.cardFive.setTag(null);
        this.cardSix.setTag(null);
        this.cardSeven.setTag(null);
        this.cardEight.setTag(null);
        this.cardNine.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then marks everything
        // dirty and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Opens the e-card flow chosen by the e-card provider, but only while isFavePayLocked is true.
     * executeBindings sets mViewModel before it attaches the listener, and only when the model is
     * non-null.
     */
    public static class EcardsClickListener
            implements View.OnClickListener {
        public ServiceHomeViewModel mViewModel;

        @Override
        public void onClick(View view) {
            ServiceHomeViewModel viewModel = mViewModel;
            UrlBuilder urlBuilder = UrlBuilder.INSTANCE;
            // While the flag is false a tap does nothing, and no analytics event is sent.
            if (viewModel.isFavePayLocked.get()) {
                AppUtils.Helpers.trackButtonClick(viewModel.analyticTracker, ButtonName.btn_explore_ecard, PageName.services, null,
                        viewModel.mUserDataManager.getUserProfile().get().getPartnerName(),
                        viewModel.mUserDataManager.getUserSettings().get().getName());
                // The outlet's e-card provider decides which screen handles the e-card flow
                int ordinal = AppUtils.Helpers.getEcardProvider(viewModel.mUserDataManager).ordinal();
                // Provider ordinal 0 opens the AppScreen.ECARDS_HUBSPOT page in a web view titled
                // with the e-card string, 1 starts ECardsActivity, and 2 opens the
                // AppScreen.ECARDS page without a title. Any other ordinal opens nothing, though
                // the click has already been tracked.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            Context context = view.getContext();
                            WebViewActivity.Companion.start(context,
                                    urlBuilder.buildScreenUrl(viewModel.mUserDataManager, viewModel.applicationDataManager, AppScreen.ECARDS), false, "",
                                    false, -1, true, false, -1, false, false);
                        }
                    } else {
                        Context context = view.getContext();
                        context.startActivity(new Intent(context, ECardsActivity.class));
                    }
                } else {
                    Context context = view.getContext();
                    String url = urlBuilder.buildScreenUrl(viewModel.mUserDataManager, viewModel.applicationDataManager, AppScreen.ECARDS_HUBSPOT);
                    WebViewActivity.Companion.start(context, url, true,
                            viewModel.stringProvider.getString(R.string.services_ecard), true, -1, true, false, -1, false,
                            false);
                }
            }
        }
    }

    /**
     * Tracks the click, logs the financing explore screen, and opens the AppScreen.FINANCIAL page
     * without a title, only while isFavePayLocked is true.
     */
    public static class FinancingClickListener
            implements View.OnClickListener {
        public ServiceHomeViewModel mViewModel;

        @Override
        public void onClick(View view) {
            ServiceHomeViewModel viewModel = mViewModel;
            if (viewModel.isFavePayLocked.get()) {
                AppUtils.Helpers.trackButtonClick(viewModel.analyticTracker, ButtonName.btn_explore_financing, PageName.services, null,
                        viewModel.mUserDataManager.getUserProfile().get().getPartnerName(),
                        viewModel.mUserDataManager.getUserSettings().get().getName());
                viewModel.analyticTracker.logScreen(ScreenName.FinancingExplore,
                        viewModel.mUserDataManager.getUserProfile().get().getPartnerName(),
                        viewModel.mUserDataManager.getUserSettings().get().getName());
                String url = UrlBuilder.INSTANCE.buildScreenUrl(viewModel.mUserDataManager, viewModel.applicationDataManager, AppScreen.FINANCIAL);
                Context context = view.getContext();
                WebViewActivity.Companion.start(context, url, false, "", false, -1, true, false, -1, false,
                        false);
            }
        }
    }

    /**
     * Same flow as the financing listener but for AppScreen.TABLE_ORDERING. The web view is
     * started with the table-order string as its title and with true as the third and fifth
     * arguments.
     */
    public static class TableOrderingClickListener
            implements View.OnClickListener {
        public ServiceHomeViewModel mViewModel;

        @Override
        public void onClick(View view) {
            ServiceHomeViewModel viewModel = mViewModel;
            if (viewModel.isFavePayLocked.get()) {
                AppUtils.Helpers.trackButtonClick(viewModel.analyticTracker, ButtonName.btn_explore_tableordering, PageName.services,
                        null,
                        viewModel.mUserDataManager.getUserProfile().get().getPartnerName(),
                        viewModel.mUserDataManager.getUserSettings().get().getName());
                viewModel.analyticTracker.logScreen(ScreenName.TableOrderingExplore,
                        viewModel.mUserDataManager.getUserProfile().get().getPartnerName(),
                        viewModel.mUserDataManager.getUserSettings().get().getName());
                String url = UrlBuilder.INSTANCE.buildScreenUrl(viewModel.mUserDataManager, viewModel.applicationDataManager, AppScreen.TABLE_ORDERING);
                Context context = view.getContext();
                String title = viewModel.stringProvider.getString(R.string.services_table_order);
                WebViewActivity.Companion.start(context, url, true, title, true, -1, true, false, -1, false,
                        false);
            }
        }
    }

    /**
     * Unlike the listeners above, it has no lock check. Every tap tracks the click, logs two
     * screens (FavePayExplore, then FavePay) and launches ServiceInfoActivity for the FAVEPAY
     * type.
     */
    public static class FavePayClickListener
            implements View.OnClickListener {
        public ServiceHomeViewModel mViewModel;

        @Override
        public void onClick(View view) {
            ServiceHomeViewModel viewModel = mViewModel;
            AppUtils.Helpers.trackButtonClick(viewModel.analyticTracker, ButtonName.btn_explore_favepay, PageName.services, null,
                    viewModel.mUserDataManager.getUserProfile().get().getPartnerName(),
                    viewModel.mUserDataManager.getUserSettings().get().getName());
            viewModel.analyticTracker.logScreen(ScreenName.FavePayExplore,
                    viewModel.mUserDataManager.getUserProfile().get().getPartnerName(),
                    viewModel.mUserDataManager.getUserSettings().get().getName());
            viewModel.analyticTracker.logScreen(ScreenName.FavePay,
                    viewModel.mUserDataManager.getUserProfile().get().getPartnerName(),
                    viewModel.mUserDataManager.getUserSettings().get().getName());
            Context context = view.getContext();
            ServiceInfoActivity.Companion.launch(context, ServiceInfoActivity.ServiceType.FAVEPAY,
                    viewModel.mUserDataManager, viewModel.applicationDataManager, false);
        }
    }

    /**
     * Gated on isAnyLocked rather than isFavePayLocked. It opens the AppScreen.ADVERTISMENT page
     * with the advertisement string as its title.
     */
    public static class MarketingClickListener
            implements View.OnClickListener {
        public ServiceHomeViewModel mViewModel;

        @Override
        public void onClick(View view) {
            ServiceHomeViewModel viewModel = mViewModel;
            if (viewModel.isAnyLocked.get()) {
                AppUtils.Helpers.trackButtonClick(viewModel.analyticTracker, ButtonName.btn_explore_marketing, PageName.services, null,
                        viewModel.mUserDataManager.getUserProfile().get().getPartnerName(),
                        viewModel.mUserDataManager.getUserSettings().get().getName());
                viewModel.analyticTracker.logScreen(ScreenName.MarketingExplore,
                        viewModel.mUserDataManager.getUserProfile().get().getPartnerName(),
                        viewModel.mUserDataManager.getUserSettings().get().getName());
                String url = UrlBuilder.INSTANCE.buildScreenUrl(viewModel.mUserDataManager, viewModel.applicationDataManager, AppScreen.ADVERTISMENT);
                Context context = view.getContext();
                String title = viewModel.stringProvider.getString(R.string.services_advertisement);
                WebViewActivity.Companion.start(context, url, true, title, true, -1, true, false, -1, false,
                        false);
            }
        }
    }

    /**
     * Also gated on isAnyLocked. It logs no analytics, and its web view call differs from the
     * marketing one only in passing false as the seventh argument.
     */
    public static class CampaignsClickListener
            implements View.OnClickListener {
        public ServiceHomeViewModel mViewModel;

        @Override
        public void onClick(View view) {
            ServiceHomeViewModel viewModel = mViewModel;
            if (viewModel.isAnyLocked.get()) {
                // The stored new-campaign flag is cleared on tap, before the page opens.
                viewModel.applicationDataManager.isFirstTimeNew().set(false);
                String url = UrlBuilder.INSTANCE.buildScreenUrl(viewModel.mUserDataManager, viewModel.applicationDataManager, AppScreen.CAMPAIGNS);
                Context context = view.getContext();
                String title = viewModel.stringProvider.getString(R.string.services_campaign);
                WebViewActivity.Companion.start(context, url, true, title, true, -1, false, false, -1, false,
                        false);
            }
        }
    }

    /**
     * Tracks the click and starts CashbackActivity, only while isFavePayLocked is true. It logs no
     * screen view.
     */
    public static class CashbackClickListener
            implements View.OnClickListener {
        public ServiceHomeViewModel mViewModel;

        @Override
        public void onClick(View view) {
            ServiceHomeViewModel viewModel = mViewModel;
            if (viewModel.isFavePayLocked.get()) {
                AppUtils.Helpers.trackButtonClick(viewModel.analyticTracker, ButtonName.btn_explore_cashback, PageName.services, null,
                        viewModel.mUserDataManager.getUserProfile().get().getPartnerName(),
                        viewModel.mUserDataManager.getUserSettings().get().getName());
                view.getContext().startActivity(new Intent(view.getContext(), CashbackActivity.class));
            }
        }
    }

    /**
     * No lock check. It tracks the click, logs the Feed screen and opens the AppScreen.FEED page
     * with no title, passing true as the tenth web view argument where every other page in this
     * class passes false.
     */
    public static class FeedClickListener
            implements View.OnClickListener {
        public ServiceHomeViewModel mViewModel;

        @Override
        public void onClick(View view) {
            ServiceHomeViewModel viewModel = mViewModel;
            AppUtils.Helpers.trackButtonClick(viewModel.analyticTracker, ButtonName.btn_feed, PageName.services, null,
                    viewModel.mUserDataManager.getUserProfile().get().getPartnerName(),
                    viewModel.mUserDataManager.getUserSettings().get().getName());
            viewModel.analyticTracker.logScreen(ScreenName.Feed,
                    viewModel.mUserDataManager.getUserProfile().get().getPartnerName(),
                    viewModel.mUserDataManager.getUserSettings().get().getName());
            String url = UrlBuilder.INSTANCE.buildScreenUrl(viewModel.mUserDataManager, viewModel.applicationDataManager, AppScreen.FEED);
            Context context = view.getContext();
            WebViewActivity.Companion.start(context, url, false, "", false, -1, false, false, -1, true,
                    false);
        }
    }

    /**
     * No lock check. It mirrors the FavePay listener, but logs one screen and launches
     * ServiceType.DEALS.
     */
    public static class DealsClickListener
            implements View.OnClickListener {
        public ServiceHomeViewModel mViewModel;

        @Override
        public void onClick(View view) {
            ServiceHomeViewModel viewModel = mViewModel;
            AppUtils.Helpers.trackButtonClick(viewModel.analyticTracker, ButtonName.btn_explore_favedeals, PageName.services, null,
                    viewModel.mUserDataManager.getUserProfile().get().getPartnerName(),
                    viewModel.mUserDataManager.getUserSettings().get().getName());
            viewModel.analyticTracker.logScreen(ScreenName.FaveDealsExplore,
                    viewModel.mUserDataManager.getUserProfile().get().getPartnerName(),
                    viewModel.mUserDataManager.getUserSettings().get().getName());
            Context context = view.getContext();
            ServiceInfoActivity.Companion.launch(context, ServiceInfoActivity.ServiceType.DEALS,
                    viewModel.mUserDataManager, viewModel.applicationDataManager, false);
        }
    }

    /**
     * Sets only the all bit, 32, which every mask tested in executeBindings includes, so the next
     * pass rebinds every view. The contained bindings are invalidated as well, so they rebind when
     * executeBindingsOn reaches them.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.headerBinding.invalidateAll();
        this.mContainedBinding3.invalidateAll();
        this.mContainedBinding4.invalidateAll();
        this.mContainedBinding7.invalidateAll();
        this.mContainedBinding8.invalidateAll();
        this.mContainedBinding9.invalidateAll();
        this.mContainedBinding1.invalidateAll();
        requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes. fieldId is the
     * registration index and picks the dirty bit; returning true asks for a rebind, and unknown
     * ids return false and mark nothing.
     */
    @Override
    public boolean onFieldChange(int fieldId, Object localFieldObject, int dataBindingId) {
        switch (fieldId) {
            case 0:
                return onChangeViewModelIsFavePayLocked((ObservableBoolean) localFieldObject, dataBindingId);
            case 1:
                return onChangeHeaderViewModel((HeaderItemBinding) localFieldObject, dataBindingId);
            case 2:
                return onChangeViewModelIsIndonesia((ObservableBoolean) localFieldObject, dataBindingId);
            case 3:
                return onChangeViewModelIsAnyLocked((ObservableBoolean) localFieldObject, dataBindingId);
            default:
                return false;
        }
    }

    /**
     * Only the whole-object notification, id 0, marks bit 1. Any other property id returns false
     * and leaves the flags alone.
     */
    private boolean onChangeViewModelIsFavePayLocked(
            ObservableBoolean localFieldObject, int dataBindingId) {
        if (dataBindingId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 is not in any mask tested in executeBindings. On its own it only makes
     * hasPendingBindings report true, and the header is rebound through executeBindingsOn on every
     * pass regardless.
     */
    private boolean onChangeHeaderViewModel(
            HeaderItemBinding localFieldObject, int dataBindingId) {
        if (dataBindingId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 4, which through mask 52 drives only the financing card's visibility.
     */
    private boolean onChangeViewModelIsIndonesia(
            ObservableBoolean localFieldObject, int dataBindingId) {
        if (dataBindingId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 8, which through mask 56 drives the visibility of mContainedBinding7 and
     * mContainedBinding8.
     */
    private boolean onChangeViewModelIsAnyLocked(
            ObservableBoolean localFieldObject, int dataBindingId) {
        if (dataBindingId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the model, marks bit 16 so that every model-dependent mask fires, notifies observers
     * and schedules a rebind. With null, the next pass attaches null listeners, sets null lock
     * texts and unregisters the three observed flags.
     */
    @Override
    public void setViewModel(ServiceHomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ServiceHomeViewModel v0 = this.viewModel;
        Description faveDeal;
        Description favepay;
        MarketingClickListener marketing;
        CampaignsClickListener campaigns;
        CashbackClickListener cashback;
        FeedClickListener feed;
        DealsClickListener deals;
        EcardsClickListener ecards;
        FavePayClickListener favePay;
        FinancingClickListener financing;
        TableOrderingClickListener tableOrdering;
        GradientDrawable background;
        boolean notifBanner;
        boolean isIndonesia;
        boolean anyLockedBanner;
        // Bits: 1 = isFavePayLocked, 2 = header, 4 = isIndonesia, 8 = isAnyLocked, 16 = viewModel, 32 = all
        if ((61L & dirtyFlags) != 0) {
            // Listeners and lock texts are rebuilt only when the model is new (bit 16) or
            // everything is invalid (bit 32), and only with a model present. Each listener is
            // created on first use and afterwards only re-pointed at the current model.
            if ((48L & dirtyFlags) != 0 && v0 != null) {
                ecards = this.mEcardsListener;
                if (ecards == null) {
                    ecards = new EcardsClickListener();
                    this.mEcardsListener = ecards;
                }
                ecards.mViewModel = v0;
                financing = this.mFinancingListener;
                if (financing == null) {
                    financing = new FinancingClickListener();
                    this.mFinancingListener = financing;
                }
                financing.mViewModel = v0;
                faveDeal = v0.faveDealLockText;
                tableOrdering = this.mTableOrderingListener;
                if (tableOrdering == null) {
                    tableOrdering = new TableOrderingClickListener();
                    this.mTableOrderingListener = tableOrdering;
                }
                tableOrdering.mViewModel = v0;
                favepay = v0.favePayLockText;
                favePay = this.mFavePayListener;
                if (favePay == null) {
                    favePay = new FavePayClickListener();
                    this.mFavePayListener = favePay;
                }
                favePay.mViewModel = v0;
                marketing = this.mMarketingListener;
                if (marketing == null) {
                    marketing = new MarketingClickListener();
                    this.mMarketingListener = marketing;
                }
                marketing.mViewModel = v0;
                background = v0.background;
                campaigns = this.mCampaignsListener;
                if (campaigns == null) {
                    campaigns = new CampaignsClickListener();
                    this.mCampaignsListener = campaigns;
                }
                campaigns.mViewModel = v0;
                cashback = this.mCashbackListener;
                if (cashback == null) {
                    cashback = new CashbackClickListener();
                    this.mCashbackListener = cashback;
                }
                cashback.mViewModel = v0;
                feed = this.mFeedListener;
                if (feed == null) {
                    feed = new FeedClickListener();
                    this.mFeedListener = feed;
                }
                feed.mViewModel = v0;
                deals = this.mDealsListener;
                if (deals == null) {
                    deals = new DealsClickListener();
                    this.mDealsListener = deals;
                }
                deals.mViewModel = v0;
            } else {
                // With no model, or with only a flag bit set, these stay null. They reach the
                // views only under mask 48, so a flag-only pass never clears them. For example, an
                // isAnyLocked change gives dirtyFlags 8, 48 & 8 is 0, and none of them is applied.
                campaigns = null;
                cashback = null;
                ecards = null;
                financing = null;
                favePay = null;
                marketing = null;
                background = null;
                faveDeal = null;
                tableOrdering = null;
                favepay = null;
                feed = null;
                deals = null;
            }
            // Mask 49 covers the model, the all bit and isFavePayLocked. updateRegistration
            // subscribes slot 0 to the current model's flag and drops any earlier subscription;
            // with no model it subscribes to nothing.
            if ((49L & dirtyFlags) != 0) {
                ObservableBoolean viewModelIsFavePayLocked;
                if (v0 != null) {
                    viewModelIsFavePayLocked = v0.isFavePayLocked;
                } else {
                    viewModelIsFavePayLocked = null;
                }
                updateRegistration(0, viewModelIsFavePayLocked);
                // A missing model or flag counts as not locked, which makes notifBanner true. A
                // flag holding true gives false.
                notifBanner = !(viewModelIsFavePayLocked != null ? viewModelIsFavePayLocked.get() : false);
            } else {
                notifBanner = false;
            }
            // Mask 52 adds the isIndonesia bit. A missing model or flag reads as false.
            if ((52L & dirtyFlags) != 0) {
                ObservableBoolean viewModelIsIndonesia;
                if (v0 != null) {
                    viewModelIsIndonesia = v0.isIndonesia;
                } else {
                    viewModelIsIndonesia = null;
                }
                updateRegistration(2, viewModelIsIndonesia);
                if (viewModelIsIndonesia != null) {
                    isIndonesia = viewModelIsIndonesia.get();
                } else {
                    isIndonesia = false;
                }
            } else {
                isIndonesia = false;
            }
            // Mask 56 adds the isAnyLocked bit. anyLockedBanner is the negation, so it is true
            // when the model or the flag is absent.
            if ((56L & dirtyFlags) != 0) {
                ObservableBoolean viewModelIsAnyLocked;
                if (v0 != null) {
                    viewModelIsAnyLocked = v0.isAnyLocked;
                } else {
                    viewModelIsAnyLocked = null;
                }
                updateRegistration(3, viewModelIsAnyLocked);
                anyLockedBanner = !(viewModelIsAnyLocked != null ? viewModelIsAnyLocked.get() : false);
            } else {
                anyLockedBanner = false;
            }
        } else {
            // Nothing in mask 61 is dirty, which leaves at most the header bit. Every view step
            // below is then skipped, and only the contained bindings run.
            background = null;
            tableOrdering = null;
            campaigns = null;
            cashback = null;
            ecards = null;
            favePay = null;
            marketing = null;
            notifBanner = false;
            faveDeal = null;
            financing = null;
            favepay = null;
            feed = null;
            deals = null;
            isIndonesia = false;
            anyLockedBanner = false;
        }
        if ((49L & dirtyFlags) != 0) {
            // The four overlays that carry the FavePay lock text follow notifBanner.
            // mContainedBinding7 and mContainedBinding8 follow anyLockedBanner further down.
            AppUtils.Helpers.setVisibleIfTrue(this.mContainedBinding1.getRoot(), notifBanner);
            AppUtils.Helpers.setVisibleIfTrue(this.mContainedBinding3.getRoot(), notifBanner);
            AppUtils.Helpers.setVisibleIfTrue(this.mContainedBinding4.getRoot(), notifBanner);
            AppUtils.Helpers.setVisibleIfTrue(this.mContainedBinding9.getRoot(), notifBanner);
        }
        // Items 7 and 8, unlocked by FavePay or Deals, get the FavePay-or-Deals lock text; every
        // other item, unlocked by FavePay alone, gets the FavePay lock text.
        if ((48L & dirtyFlags) != 0) {
            this.mContainedBinding1.setItem(favepay);
            this.mContainedBinding3.setItem(favepay);
            this.mContainedBinding4.setItem(favepay);
            this.mCashbackBanner.setBackground(background);
            this.mContainedBinding7.setItem(faveDeal);
            this.mContainedBinding8.setItem(faveDeal);
            this.mContainedBinding9.setItem(favepay);
            // Each card gets a fixed listener here. Without a model, these locals are null and
            // each card's listener is set to null.
            this.cardOne.setOnClickListener(marketing);
            this.cardTwo.setOnClickListener(campaigns);
            this.cardThree.setOnClickListener(cashback);
            this.cardFour.setOnClickListener(deals);
            this.cardFive.setOnClickListener(ecards);
            this.cardSix.setOnClickListener(favePay);
            this.cardSeven.setOnClickListener(feed);
            this.cardEight.setOnClickListener(financing);
            this.cardNine.setOnClickListener(tableOrdering);
        }
        if ((dirtyFlags & 56L) != 0) {
            AppUtils.Helpers.setVisibleIfTrue(this.mContainedBinding7.getRoot(), anyLockedBanner);
            AppUtils.Helpers.setVisibleIfTrue(this.mContainedBinding8.getRoot(), anyLockedBanner);
        }
        if ((52L & dirtyFlags) != 0) {
            // The financing card is hidden in Indonesia. It is shown while the view model or its
            // observable is absent.
            AppUtils.Helpers.setVisibleIfTrue(this.cardEight, !isIndonesia);
        }
        // The contained bindings run after this binding has set their items and visibility, so the
        // new lock texts are bound in this same pass.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.mContainedBinding3);
        executeBindingsOn(this.mContainedBinding4);
        executeBindingsOn(this.mContainedBinding7);
        executeBindingsOn(this.mContainedBinding8);
        executeBindingsOn(this.mContainedBinding9);
        executeBindingsOn(this.mContainedBinding1);
    }

    /**
     * Reports true if this binding has any dirty bit, including header bit 2, or if any of the
     * seven contained bindings has pending work. The lock covers only the read of this binding's
     * own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mContainedBinding3.hasPendingBindings()) {
            return true;
        }
        if (this.mContainedBinding4.hasPendingBindings()) {
            return true;
        }
        if (this.mContainedBinding7.hasPendingBindings()) {
            return true;
        }
        if (this.mContainedBinding8.hasPendingBindings()) {
            return true;
        }
        if (this.mContainedBinding9.hasPendingBindings()) {
            return true;
        }
        return this.mContainedBinding1.hasPendingBindings();
    }
}
