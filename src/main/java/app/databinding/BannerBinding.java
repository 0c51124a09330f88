/*
 * Binds a banner card layout to a HomeRevenueViewModel. The subtitle text follows the model's
 * active-summary observable, while the card's click handler and the title's background come
 * straight from the model. Changes are recorded in the dirtyFlags bitmask: 0x1 when the observed
 * summary field changes, 0x2 when setViewModel swaps the model, and 0x4 after invalidateAll. Each
 * writer sets its bit while locked on this and requests a rebind. executeBindings later takes the
 * mask, clears it, and applies only the views whose bits are set. Clicking the card logs analytics
 * and opens a web view for the feed screen.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import analytics.event.ButtonName;
import analytics.event.HomeSection;
import analytics.event.PageName;
import analytics.event.ScreenName;
import app.analytics.tracker.AppUtils;
import app.common.AppScreen;
import app.common.UrlBuilder;
import app.model.Company;
import app.model.Outlet;
import app.home.HomeRevenueViewModel;
import com.ixretro.android.R;
import com.ixretro.android.core.WebViewActivity;
import com.ixretro.android.widget.LgTextView;

import java.util.Objects;

public class BannerBinding extends AbstractImageBinding {

    /**
     * Maps layout view ids that carry no binding expression to slots in the bindings array; here
     * only the banner image, at slot 4.
     */
    public static final SparseIntArray VIEW_INDEXES;

    /**
     * Created on the first bind that has a model, then reused on later binds with only its model
     * field updated.
     */
    public FeedClickListener feedListener;

    /**
     * Pending-change bitmask, guarded by synchronizing on this; executeBindings reads it and
     * resets it to zero.
     */
    public long dirtyFlags;

    @NonNull
    public final CardView cardBanner;
    @NonNull
    public final LgTextView titleText;
    @NonNull
    public final LinearLayout bannerLayout;
    @NonNull
    public final LgTextView subtitleText;

    public BannerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into 5 slots: tagged views fill slots 0 to 3 and
        // VIEW_INDEXES places the banner image at slot 4.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, VIEW_INDEXES));
    }

    private BannerBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable-field slots; only slot 0, the summary field, is ever
        // registered.
        super(dataBindingComponent, root, 1, (ImageView) bindings[4]);
        // Every bit starts set, but invalidateAll at the end of the constructor replaces the mask
        // with 0x4.
        this.dirtyFlags = -1L;
        this.cardBanner = (CardView) bindings[0];
        this.cardBanner.setTag(null);
        this.titleText = (LgTextView) bindings[1];
        this.titleText.setTag(null);
        this.bannerLayout = (LinearLayout) bindings[2];
        this.bannerLayout.setTag(null);
        this.subtitleText = (LgTextView) bindings[3];
        this.subtitleText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Forces the first full bind: 0x4 falls inside both the 0x7 and 0x6 masks, so the text,
        // listener and background are all applied.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int field, Object observable, int i) {
        // Only slot 0 is registered, so any other slot returns false and schedules no rebind.
        if (field != 0) {
            return false;
        }
        return this.onSubtitleChanged((ObservableField<String>)observable, i);
    }

    private boolean onSubtitleChanged(ObservableField<String> item, int n) {
        // A property id of 0 is the catch-all id that an ObservableField reports on set(). Only
        // then is bit 0x1 raised and true returned, so that a rebind follows.
        if (n == 0) {
            Object model = this;
            synchronized (model) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        Object dirtyFlags = this;
        synchronized (dirtyFlags) {
            // Pending work exists while any dirty bit remains.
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
            // Assigns rather than ORs, so any bits already pending are replaced by 0x4.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // The mask is copied and cleared under the lock, so changes that arrive while views are
        // being set raise fresh bits for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeRevenueViewModel model = this.viewModel;
        FeedClickListener listener = null;
        // Example: after only setViewModel, flags is 0x2, so the summary is re-read and the
        // listener and background are rebuilt. After only a summary change, flags is 0x1, which
        // fails the 0x6 test below, so only the subtitle text is rewritten.
        long changed = 0x7L & flags;
        String subtitle;
        GradientDrawable background;
        if (changed != 0L) {
            ObservableField<String> text;
            if (model != null) {
                text = model.getActiveSummary();
            } else {
                text = null;
            }
            // Moves slot 0 onto the current model's summary field, or to nothing when the model is
            // null, so that later set() calls reach onFieldChange.
            this.updateRegistration(0, text);
            subtitle = text != null ? text.get() : null;
            // The listener and background depend on the model, not on the summary text, so they
            // are rebuilt only for bits 0x2 or 0x4.
            if ((flags & 0x6L) != 0L && model != null) {
                listener = this.feedListener;
                if (listener == null) {
                    listener = new FeedClickListener();
                    this.feedListener = listener;
                }
                listener.model = model;
                background = model.getPinkBackground();
            } else {
                background = null;
            }
        } else {
            background = null;
            subtitle = null;
        }
        // With a null model the card receives a null click listener and the title a null
        // background.
        if ((flags & 0x6L) != 0L) {
            this.cardBanner.setOnClickListener(listener);
            this.titleText.setBackground(background);
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    public void setViewModel(@Nullable HomeRevenueViewModel viewModel) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new model.
        this.viewModel = viewModel;
        Object dirtyFlags = this;
        synchronized (dirtyFlags) {
            this.dirtyFlags |= 0x2L;
        }
        // 5 is the property id this binding announces for its view model.
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * Static click handler that holds the model from the most recent bind rather than a reference
     * to the binding.
     */
    public static class FeedClickListener implements View.OnClickListener {

        public HomeRevenueViewModel model;

        @Override
        public void onClick(View view) {
            HomeRevenueViewModel model = this.model;
            // Throws NullPointerException if the card is clicked before any model has been bound.
            Objects.requireNonNull(model);
            // The partner name and outlet name come from get() on the profile and settings fields,
            // cast to Company and Outlet; both fields must hold a value when the card is clicked.
            AppUtils.Helpers.trackButtonClick(model.getAnalyticTracker(), ButtonName.btn_feed, PageName.home, HomeSection.customer_engagement,
                    ((Company) model.getUserDataManager().getUserProfile().get()).getPartnerName(), ((Outlet) model.getUserDataManager().getUserSettings().get()).getName());
            // Logs a Feed screen view tagged with the same partner and outlet names as the button
            // event.
            model.getAnalyticTracker().logScreen(ScreenName.Feed, ((Company) model.getUserDataManager().getUserProfile().get()).getPartnerName(),
                    ((Outlet) model.getUserDataManager().getUserSettings().get()).getName());
            // Builds the feed screen URL from the user and application data managers.
            String url = UrlBuilder.INSTANCE.buildScreenUrl(model.getUserDataManager(), model.getApplicationDataManager(), AppScreen.FEED);
            WebViewActivity.Companion companion = WebViewActivity.Companion;
            Context context = view.getContext();
            companion.start(context, url, false, "", false, -1, false, false, -1, true, false);
        }
    }

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.img_banner, 4);
    }
}
