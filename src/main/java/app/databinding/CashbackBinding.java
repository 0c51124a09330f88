/*
 * Binds a CashbackSummary to a cashback section layout. setModel and invalidateAll each set a
 * dirty bit and request a rebind; executeBindings later copies the model's flags, drawable, text
 * resources and outlet list onto the views. The hasNoCashback flag switches between two groups: an
 * empty-state group (header, icon, title, detail) and the outlet list with its scroll view. Two
 * reusable click listeners carry the current model and open the setup, service-info or help
 * screens from its context.
 */
package app.databinding;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.tracker.AppUtils;
import app.model.Company;
import app.model.Outlet;
import cashback.CashbackSummary;
import com.ixretro.android.R;
import com.ixretro.android.ui.help.HelpActivity;
import com.ixretro.android.ui.services.ServiceInfoActivity;
import com.ixretro.android.ui.services.cashback.SetupCashbackActivity;
import com.ixretro.android.widget.LgTextView;
import p.p.c.Intrinsics;

import java.util.List;
import java.util.Objects;

public class CashbackBinding extends SectionBaseBinding {

    /**
     * Held here rather than in the base binding, and taken from slot 5 of the mapped views.
     */
    public final NestedScrollView scrollView;
    /**
     * Created on the first bind with a non-null model and reused after that; only its item is
     * swapped.
     */
    public SetupCashbackClickListener setupListener;
    /**
     * Follows the same reuse pattern as setupListener, but is attached to the header text.
     */
    public ServiceInfoClickListener serviceListener;

    /**
     * Starts with every bit set so hasPendingBindings() reports pending work before the first
     * bind; invalidateAll() then narrows it to bit 2.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps view IDs to slots in the bindings array for views that are found by ID rather than by a
     * binding tag; the toolbar goes to slot 8.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.tool_bar, 8);
    }

    public CashbackBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-slot array, slots 0 through 8, which the private constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, CashbackBinding.VIEW_ID_MAP));
    }

    // The views are mapped once and then handed to the base binding.
    private CashbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0,
                (LgTextView) bindings[4],
                (LinearLayout) bindings[0],
                (ImageView) bindings[1],
                (RecyclerView) bindings[7],
                (LgTextView) bindings[3],
                (View) bindings[8],
                (LgTextView) bindings[2],
                (LinearLayout) bindings[6]
        );

        // Each mapped view's tag is reset to null once the view has been located.
        this.headerText.setTag(null);
        this.sectionLayout.setTag(null);
        this.iconView.setTag(null);
        this.rowList.setTag(null);
        this.scrollView = (NestedScrollView) bindings[5];
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        this.footerLayout.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up again from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first executeBindings pass fills every view.
        this.invalidateAll();
    }

    @Override
    public void setModel(CashbackSummary model) {
        // sectionModel is declared in the base binding and is read in executeBindings, not here.
        this.sectionModel = model;
        synchronized (this) {
            // Bit 1 means the model changed; together with invalidateAll's bit 2 it forms the mask
            // 3 checked in executeBindings.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(5);
        // Schedules executeBindings instead of running it now, so several setters can share one
        // pass.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether it comes from setModel, invalidateAll or the
            // initial -1.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending model bit, but bit 2 alone already
            // triggers every view update.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        boolean hasNoCashback = false;

        long dirtyFlags = 0L;

        boolean showList = false;
        CashbackBinding.ServiceInfoClickListener enableServiceListener = null;
        Drawable background = null;
        int ctaTextRes = 0;
        boolean hasOutletsPayOffline = false;
        int emptyStateDescRes = 0;
        CashbackBinding.SetupCashbackClickListener setupCashbackClickListener = null;

        // Flags are copied and cleared under the lock, so a setModel arriving mid-bind sets a
        // fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        List<Outlet> outlets = null;
        CashbackSummary model = this.sectionModel;

        // Bits 1 and 2 lead to the same full update. For example, dirtyFlags 2 after invalidateAll
        // gives flags 2, and every view is rebound.
        long flags = dirtyFlags & 3L;
        if (flags != 0L) {
            // With a null model every local keeps its default: hasNoCashback is false so the list
            // and scroll view show, outlets are null, both click listeners are removed and the
            // footer is hidden.
            if (model != null) {
                hasNoCashback = model.hasNoCashback;
                emptyStateDescRes = model.emptyStateDescRes;
                background = model.background;
                if (this.setupListener == null) {
                    this.setupListener = new SetupCashbackClickListener();
                }
                setupCashbackClickListener = this.setupListener;
                // The item is rewritten on every bind, so a click always sees the model from the
                // latest pass.
                setupCashbackClickListener.item = model;
                if (this.serviceListener == null) {
                    this.serviceListener = new ServiceInfoClickListener();
                }
                enableServiceListener = this.serviceListener;
                enableServiceListener.item = model;

                outlets = model.activeOutlets;
                ctaTextRes = model.ctaTextRes;
                hasOutletsPayOffline = model.isFavePay;
            }

            // The list group and the empty-state group are exact opposites. For example,
            // hasNoCashback true hides rowList and scrollView and shows the header, icon, title
            // and detail.
            showList = !hasNoCashback;

        }
        if (flags != 0L) {
            this.headerText.setBackground(background);
            // Tapping the header opens the service-info or help flow chosen in
            // ServiceInfoClickListener.
            this.headerText.setOnClickListener(enableServiceListener);
            this.headerText.setTransKeyId(ctaTextRes);
            AppUtils.Helpers.setVisibleIfTrue(this.headerText, hasNoCashback);
            AppUtils.Helpers.setVisibleIfTrue(this.iconView, hasNoCashback);

            AppUtils.Helpers.setRecyclerAdapterList(this.rowList, outlets);
            AppUtils.Helpers.setVisibleIfTrue(this.rowList, showList);
            AppUtils.Helpers.setVisibleIfTrue(this.scrollView, showList);
            this.titleText.setTransKeyId(emptyStateDescRes);
            AppUtils.Helpers.setVisibleIfTrue(this.titleText, hasNoCashback);
            AppUtils.Helpers.setVisibleIfTrue(this.detailText, hasNoCashback);
            // Tapping the footer opens the cashback setup screen; the footer is shown only when
            // the model's isFavePay is true.
            this.footerLayout.setOnClickListener(setupCashbackClickListener);
            AppUtils.Helpers.setVisibleIfTrue(this.footerLayout, hasOutletsPayOffline);
        }
    }

    /**
     * Both listener classes take the context for starting their screen from the model stored in
     * item.
     */
    public static class SetupCashbackClickListener implements View.OnClickListener {
        public CashbackSummary item;

        @Override
        public void onClick(View view) {
            CashbackSummary model = this.item;

            // Throws NullPointerException if a click arrives before any bind with a non-null model
            // has set item.
            Objects.requireNonNull(model);
            Intrinsics.e(view, "view");
            model.context.startActivity(new Intent(model.context, SetupCashbackActivity.class));
        }
    }

    public static class ServiceInfoClickListener implements View.OnClickListener {
        public CashbackSummary item;

        @Override
        public void onClick(View view) {
            CashbackSummary v = this.item;

            Objects.requireNonNull(v);
            Intrinsics.e(view, "view");
            // There are three outcomes. No active outlets opens the CASHBACK service info. Active
            // outlets with all items ineligible and exactly one profile outlet offers FavePay
            // activation. Any other active case opens help.
            if (v.hasActiveOutlets) {
                if (AppUtils.Helpers.allItemsNotEligible(v.userDataManager) && v.userDataManager.getUserProfile().get().getOutlets().size() == 1) {
                    // The three trailing arguments are the declared defaults.
                    ServiceInfoActivity.Companion.launch(v.context, ServiceInfoActivity.ServiceType.ACTIVATE_FAVEPAY_FROM_CASHBACK, null, null, false);
                } else {
                    // The null and false are the declared defaults.
                    HelpActivity.Companion.start(v.context, null, false);
                }
            } else {
                ServiceInfoActivity.ServiceType service = ServiceInfoActivity.ServiceType.CASHBACK;
                ServiceInfoActivity.Companion.launch(v.context, service, null, null, false);
            }

        }
    }
}
