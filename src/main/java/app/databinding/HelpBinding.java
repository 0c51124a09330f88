/*
 * Binds HelpSupportParams onto a help screen so that tapping the description text logs a
 * help-contact click and opens the help activity with the params' country. setCardState stores the
 * params and marks bit 0x1, and invalidateAll marks bit 0x2. On either bit, executeBindings wires
 * a cached PartnerCodeClickHandler, or null when there are no params, onto the description text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.android.R;
import analytics.event.ButtonName;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.help.support.HelpSupportParams;
import com.ixretro.android.ui.help.HelpActivity;
import com.ixretro.android.widget.LgTextView;

public class HelpBinding extends ConstraintScreenBinding {
    /**
     * Views reached by id rather than through a binding tag, mapped to slots 2 to 7 of the
     * eight-slot array that mapBindings fills.
     */
    public static final SparseIntArray viewIds;

    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tool_bar, 2);
        viewIds.put(R.id.view_divider_1, 3);
        viewIds.put(R.id.view_divider_2, 4);
        viewIds.put(R.id.txt_help_desc, 5);
        viewIds.put(R.id.txt_mobile, 6);
        viewIds.put(R.id.txt_website, 7);
    }

    /**
     * Created on the first pass that has non-null params and reused afterwards; its model is
     * replaced on every such pass.
     */
    public PartnerCodeClickHandler clickHandler;
    public long dirtyFlags;

    public HelpBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private HelpBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ConstraintLayout)array[0], (View)array[2], (LgTextView)array[5], (LgTextView)array[6], (LgTextView)array[1], (LgTextView)array[7], (View)array[3], (View)array[4]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object)null);
        this.descriptionText.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();

    }

    @Override
    public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0x0L;
    }
        HelpSupportParams cardState = this.cardState;
        PartnerCodeClickHandler partnerCodeClickHandler = null;
        long n = dirtyFlags & 0x3L;
        // With null params the handler stays null, so the description's click listener is removed.
        if (n != 0L && cardState != null) {
            partnerCodeClickHandler = this.clickHandler;
            if (partnerCodeClickHandler == null) {
                partnerCodeClickHandler = new PartnerCodeClickHandler();
                this.clickHandler = partnerCodeClickHandler;
            }
            partnerCodeClickHandler.model = cardState;
        }
        if (n != 0L) {
            this.descriptionText.setOnClickListener(partnerCodeClickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setCardState(final HelpSupportParams cardState) {
        this.cardState = cardState;
        synchronized (this) {
            // Bit 0x1 lies inside the 0x3 mask that executeBindings tests, so new params always
            // rewire the listener on the next pass.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    /**
     * Reads the tracker, context and country from the params set in executeBindings. It is
     * attached only when those params are non-null, so model is set before any click.
     */
    public static class PartnerCodeClickHandler implements View.OnClickListener {
        public HelpSupportParams model;

        @Override
        public void onClick(final View view) {
            HelpSupportParams params = this.model;
            AppUtils.Helpers.logButtonClick(params.getAnalyticTracker(), ButtonName.btn_help_contact, PageName.help_partnercode);
            HelpActivity.Companion.start(params.getContext(), params.getCountry(), true);
        }
    }
}
