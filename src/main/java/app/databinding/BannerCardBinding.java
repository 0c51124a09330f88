/*
 * Binds a banner card layout to a HomeRevenueViewModel, keeping a revenue flag, two text
 * observables and a click listener in step with the views. Setting the model, a change reported
 * through onFieldChange, or invalidateAll each OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * inputs are marked. The three observables are registered again on each pass that reads them, so
 * their later changes come back as bits 0 to 2. Clicks on the card go through one reused
 * CardClickListener that calls back into the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;

import app.analytics.tracker.AppUtils;
import app.home.HomeRevenueViewModel;

public class BannerCardBinding extends ImageBaseBinding {

    /**
     * Holds views that have an id but no binding expression; img_banner maps to slot 5 of the
     * array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CardView mCardView;
    public final LinearLayout mContainer;
    public CardClickListener mCardClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 16 before
     * the first bind.
     */
    public long mDirtyFlags = -1L;
    public final LgTextView mTitleText;
    public final LgTextView mSubtitleText;

    static {
        sViewsWithIds.put(R.id.img_banner, 5);
    }

    public BannerCardBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots are mapped from the inflated view tree, and the private constructor then picks
        // them out by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private BannerCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 3 becomes the base class's imageView, and slot 5, the id-only banner image, is
        // passed as the second image; the 3 matches the three observable slots (0 to 2) used by
        // updateRegistration.
        super(bindingComponent, view, 3, (ImageView) objArr[3], (ImageView) objArr[5]);
        this.imageView.setTag(null);
        this.mCardView = (CardView) objArr[0];
        this.mCardView.setTag(null);
        this.mContainer = (LinearLayout) objArr[1];
        this.mContainer.setTag(null);
        this.mTitleText = (LgTextView) objArr[2];
        this.mTitleText.setTag(null);
        this.mSubtitleText = (LgTextView) objArr[4];
        this.mSubtitleText.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be found from that
        // view later.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-bind bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void setModel(HomeRevenueViewModel homeRevenueViewModel) {
        this.imageModel = homeRevenueViewModel;
        synchronized (this) {
            // Bit 8 is the model bit and falls inside every mask in executeBindings (24, 25, 26,
            // 28 and 31), so a new model re-reads all three observables and rewires the click
            // listener.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and zeroing the flags in one synchronized step means a change flagged while
            // views are being updated stays set for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeRevenueViewModel homeRevenueViewModel = this.imageModel;
        boolean isVisible = false;
        String title;
        String subtitle;
        CardClickListener cardClickListener;
        // Bits 0-2 mark the observed fields, bit 3 the model, bit 4 the first full bind.
        if ((j & 31) != 0) {
            // Mask 25 is bit 0 plus the model and full-bind bits. For example, a hasRevenue change
            // alone gives j = 1, so only this block and the visibility update run, and the two
            // texts are not written.
            if ((j & 25) != 0) {
                ObservableBoolean observableBoolean = homeRevenueViewModel != null ? homeRevenueViewModel.getHasRevenue() : null;
                // Registering under slot 0 ties this observable to case 0 of onFieldChange; with
                // no model, null is passed here.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    isVisible = observableBoolean.get();
                }
            }
            // The listener is built only when a model is present; otherwise null is set on the
            // card under mask 24, which removes any earlier click handler.
            if ((j & 24) != 0 && homeRevenueViewModel != null) {
                cardClickListener = this.mCardClickListener;
                if (cardClickListener == null) {
                    cardClickListener = new CardClickListener();
                    this.mCardClickListener = cardClickListener;
                }
                // The single listener instance is kept and just pointed at the newest model, so
                // repeated binds do not allocate a new one.
                cardClickListener.mItem = homeRevenueViewModel;
            } else {
                cardClickListener = null;
            }
            if ((j & 26) != 0) {
                ObservableField<String> observableField = homeRevenueViewModel != null ? homeRevenueViewModel.getRatingsSummary() : null;
                updateRegistration(1, observableField);
                if (observableField != null) {
                    title = (String) observableField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((j & 28) != 0) {
                ObservableField<String> observableField2 = homeRevenueViewModel != null ? homeRevenueViewModel.getReviewCountText() : null;
                updateRegistration(2, observableField2);
                if (observableField2 != null) {
                    subtitle = (String) observableField2.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
        } else {
            subtitle = null;
            title = null;
            cardClickListener = null;
        }
        if ((j & 25) != 0) {
            // One flag drives both the image and mTitleText, so both follow hasRevenue together.
            AppUtils.Helpers.setVisibleIfTrue(this.imageView, isVisible);
            AppUtils.Helpers.setVisibleIfTrue(this.mTitleText, isVisible);
        }
        if ((j & 24) != 0) {
            this.mCardView.setOnClickListener(cardClickListener);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, title);
        }
        if ((j & 28) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitleText, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the observable slot given to updateRegistration and i2 is the property id. Only i2
        // 0 sets that slot's bit (1, 2 or 4) and returns true; any other id or slot returns false
        // and leaves mDirtyFlags as it was.
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * mItem must be set before a click arrives, and executeBindings sets it before attaching the
     * listener; a null mItem would throw in onClick.
     */
    public static class CardClickListener implements View.OnClickListener {
        public HomeRevenueViewModel mItem;

        @Override
        public void onClick(View view) {
            this.mItem.onReplyReviewsClicked(view);
        }
    }

}
