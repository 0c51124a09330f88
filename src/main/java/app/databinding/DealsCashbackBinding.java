package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.tracker.AppUtils;
import analytics.event.ButtonName;
import analytics.event.PageName;
import app.cashback.handlers.FavePayActivationHandler;
import app.cashback.handlers.FavePayErrorHandler;
import app.cashback.handlers.ServiceInfoViewModel;
import app.cashback.handlers.ShowDialogAction;
import app.model.Company;
import app.model.Outlet;
import com.ixretro.android.ui.help.HelpActivity;
import com.ixretro.android.ui.services.cashback.ServiceFaqActivity;
import com.ixretro.android.ui.services.cashback.SetupCashbackActivity;
import com.ixretro.android.ui.services.deal.SetupDealsActivity;
import com.ixretro.android.widget.LgTextView;

import java.util.List;

/**
 * Binding for the deals, cashback and FavePay info screen, driven by a ServiceInfoViewModel. Dirty
 * bits: 0x1 means the instructions field changed, 0x2 means listState was replaced, and 0x4 is the
 * initial pass.
 */
public class DealsCashbackBinding extends ListScreenBinding {
    public static final SparseIntArray viewIds;

    static
    {
        viewIds = new SparseIntArray();
        // Views that take no expressions are mapped to slots 12 to 14. The array size of 15 in the
        // constructor must cover the highest slot.
        viewIds.put(com.ixretro.android.R.id.tool_bar, 12);
        viewIds.put(com.ixretro.android.R.id.view_divider_1, 13);
        viewIds.put(com.ixretro.android.R.id.ll_cta, 14);
    }

    public FaqClickHandler faqHandler;
    public ActionClickHandler actionHandler;
    public HelpClickHandler helpHandler;
    public final LinearLayout ctaContainer;
    public final TextView titleText;
    public final ImageView bannerImage;
    public final View dividerView;
    public final TextView subtitleText;
    public long dirtyFlags;

    public DealsCashbackBinding(i.k.e_2 bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 15, null, viewIds));
    }

    private DealsCashbackBinding(final i.k.e_2 dataBindingComponent, final View view, final Object[] array) {
        // Local field count 1: only the instructions field, in slot 0, is observed. The slot
        // indexes here must match the layout's slot order.
        super(dataBindingComponent, view, 1, (TextView)array[11], (ConstraintLayout)array[0], (LinearLayout)array[14], (LgTextView)array[5], (RecyclerView)array[6], (RecyclerView)array[3], (View)array[12], (LgTextView)array[7], (LgTextView)array[9], (View)array[13]);
        this.dirtyFlags = -1L;
        this.ctaButton.setTag((Object)null);
        this.root.setTag((Object)null);
        // These views are fields of this class, so they are assigned after the superclass
        // constructor returns.
        this.ctaContainer = (LinearLayout)array[1];
        this.ctaContainer.setTag((Object)null);
        this.titleText = (TextView)array[10];
        this.titleText.setTag((Object)null);
        this.bannerImage = (ImageView)array[2];
        this.bannerImage.setTag((Object)null);
        this.dividerView = (View)array[4];
        this.dividerView.setTag((Object)null);
        this.subtitleText = (TextView)array[8];
        this.subtitleText.setTag((Object)null);
        this.ctaLayout.setTag((Object)null);
        this.instructionsList.setTag((Object)null);
        this.tipsList.setTag((Object)null);
        this.faqText.setTag((Object)null);
        this.helpText.setTag((Object)null);
        view.setTag(com.ixretro.android.R.id.dataBinding, (Object)this);
        this.s();
    }

    @Override
    public boolean y(final int n, final Object o, final int n2) {
        // Only local field 0 with property id 0 marks the binding dirty. Every other field or
        // property id returns false and leaves the flags unchanged.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final i.k.l_2 observableField = (i.k.l_2)o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }

    @Override
    public void i() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ServiceInfoViewModel listState = this.listState;
        // 0x7 means any bit is set, and 0x6 means listState was replaced or this is the initial
        // pass.
        final long n = dirtyFlags & 0x7L;
        HelpClickHandler helpHandler;
        boolean showTitle;
        String ctaText;
        String title;
        ActionClickHandler actionHandler;
        boolean showFaq;
        boolean showInstructions;
        FaqClickHandler faqHandler;
        int bannerResId;
        boolean showCta;
        Drawable ctaBackground;
        List instructions;
        List<String> tips;
        if (n != 0L) {
            // When only the instructions contents changed (0x1 alone), the other properties are
            // not re-read. Their defaults are never applied because the view updates below are
            // gated on the same 0x6 mask.
            if ((dirtyFlags & 0x6L) != 0x0L) {
                Boolean hideCta;
                if (listState != null) {
                    // Each handler is created once and reused. Only its model is replaced, so the
                    // same listener instance stays attached across rebinds.
                    faqHandler = this.faqHandler;
                    if (faqHandler == null) {
                        faqHandler = new FaqClickHandler();
                        this.faqHandler = faqHandler;
                    }
                    faqHandler.model = listState;
                    showInstructions = listState.showInstructions;
                    title = listState.title;
                    ctaText = listState.ctaText;
                    showTitle = listState.showTitle;
                    actionHandler = this.actionHandler;
                    if (actionHandler == null) {
                        actionHandler = new ActionClickHandler();
                        this.actionHandler = actionHandler;
                    }
                    actionHandler.model = listState;
                    tips = listState.tips;
                    ctaBackground = listState.ctaBackground;
                    showFaq = listState.showFaq;
                    bannerResId = listState.bannerResId;
                    hideCta = listState.hideCta;
                    helpHandler = this.helpHandler;
                    if (helpHandler == null) {
                        helpHandler = new HelpClickHandler();
                        this.helpHandler = helpHandler;
                    }
                    helpHandler.model = listState;
                }
                else {
                    tips = null;
                    helpHandler = null;
                    ctaBackground = null;
                    faqHandler = null;
                    showInstructions = false;
                    showFaq = false;
                    bannerResId = 0;
                    // Leaving hideCta null makes showCta true, so the CTA is visible when there is
                    // no listState.
                    hideCta = null;
                    actionHandler = null;
                    title = null;
                    ctaText = null;
                    showTitle = false;
                }
                // the CTA is shown unless the model explicitly hides it
                showCta = !(hideCta == null ? false : hideCta.booleanValue());
            }
            else {
                tips = null;
                helpHandler = null;
                ctaBackground = null;
                faqHandler = null;
                showInstructions = false;
                showFaq = false;
                bannerResId = 0;
                showCta = false;
                actionHandler = null;
                title = null;
                ctaText = null;
                showTitle = false;
            }
            i.k.l_2 instructionsField;
            // The instructions field is re-read on every dirty pass, including a pass caused by a
            // new listState.
            if (listState != null) {
                instructionsField = listState.instructions;
            }
            else {
                instructionsField = null;
            }
            this.H(0, instructionsField);
            if (instructionsField != null) {
                // The field's value is taken as a raw List for the adapter. A null field gives a
                // null list.
                instructions = (List)instructionsField.h;
            }
            else {
                instructions = null;
            }
        }
        else {
            bannerResId = 0;
            tips = null;
            helpHandler = null;
            instructions = null;
            faqHandler = null;
            showInstructions = false;
            showFaq = false;
            showCta = false;
            ctaBackground = null;
            actionHandler = null;
            title = null;
            ctaText = null;
            showTitle = false;
        }
        // Only a new listState or the initial pass rewrites these views. showInstructions drives
        // the view divider, ctaLayout, instructionsList and the toolbar divider. showFaq drives
        // subtitleText and faqText.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.ctaButton.setBackground(ctaBackground);
            this.ctaButton.setOnClickListener(actionHandler);
            i.h.b.f_2.S(this.ctaButton, ctaText);
            AppUtils.Helpers.setVisible(this.ctaButton, showCta);
            i.h.b.f_2.S(this.titleText, title);
            AppUtils.Helpers.setVisible(this.titleText, showTitle);
            // With no listState, the resource id passed here is 0.
            AppUtils.Helpers.setImageResource(this.bannerImage, bannerResId);
            AppUtils.Helpers.setVisible(this.dividerView, showInstructions);
            AppUtils.Helpers.setVisible(this.subtitleText, showFaq);
            AppUtils.Helpers.setVisible(this.ctaLayout, showInstructions);
            AppUtils.Helpers.setVisible(this.instructionsList, showInstructions);
            AppUtils.Helpers.setRecyclerAdapterList(this.tipsList, tips);
            this.faqText.setOnClickListener(faqHandler);
            AppUtils.Helpers.setVisible(this.faqText, showFaq);
            this.helpText.setOnClickListener(helpHandler);
            AppUtils.Helpers.setVisible(this.toolbarDivider, showInstructions);
        }
        // instructionsList is rebound on any bit, so a change in the instructions field reaches
        // only this list.
        if (n != 0L) {
            AppUtils.Helpers.setRecyclerAdapterList(this.instructionsList, instructions);
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void s() {
        synchronized (this) {
            // 4 is the initial-pass bit. It falls inside both the 0x7 and 0x6 masks, so the first
            // pass fills every view.
            this.dirtyFlags = 4L;
        }
        this.C();
    }

    @Override
    public void setListState(final ServiceInfoViewModel listState) {
        this.listState = listState;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read all properties from the new listState.
            this.dirtyFlags |= 0x2L;
        }
        this.f(5);
        this.C();
    }

    /**
     * Logs the help-contact click against a page chosen by service type. Ordinal 1 logs deals info
     * and 2 logs cashback info. Ordinals 0, 3 and 4 log FavePay info, and any other ordinal skips
     * logging. The help screen always opens afterwards. model is dereferenced without a check; the
     * handler is attached only after binding has set it from a non-null listState.
     */
    public static class HelpClickHandler implements View.OnClickListener {
        public ServiceInfoViewModel model;

        @Override
        public void onClick(final View view) {
            ServiceInfoViewModel model = this.model;
            int ordinal = model.serviceType.ordinal();
            track: {
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // Company and outlet names are read from preferences at click time, not at
                        // bind time.
                        AppUtils.Helpers.logButtonClick$default(model.tracker, ButtonName.btn_help_contact, PageName.favedeals_info, null,
                                ((Company) ((k.g.a.a.e_2) model.preferences.companyPreference()).b()).getName(),
                                ((Outlet) ((k.g.a.a.e_2) model.preferences.outletPreference()).b()).getName(), 4, null);
                        break track;
                    }
                    if (ordinal == 2) {
                        AppUtils.Helpers.logButtonClick$default(model.tracker, ButtonName.btn_help_contact, PageName.cashback_info, null,
                                ((Company) ((k.g.a.a.e_2) model.preferences.companyPreference()).b()).getName(),
                                ((Outlet) ((k.g.a.a.e_2) model.preferences.outletPreference()).b()).getName(), 4, null);
                        break track;
                    }
                    if (ordinal != 3 && ordinal != 4) {
                        break track;
                    }
                }
                AppUtils.Helpers.logButtonClick$default(model.tracker, ButtonName.btn_help_contact, PageName.favepay_info, null,
                        ((Company) ((k.g.a.a.e_2) model.preferences.companyPreference()).b()).getName(),
                        ((Outlet) ((k.g.a.a.e_2) model.preferences.outletPreference()).b()).getName(), 4, null);
            }
            HelpActivity.Companion companion = HelpActivity.Companion;
            Context context = view.getContext();
            HelpActivity.Companion.start$default(companion, context, null, false, 6);
        }
    }

    /**
     * Routes the CTA by service type. Ordinal 1 opens deal setup and 2 opens cashback setup.
     * Ordinals 0, 3 and 4 go to FavePay activation, and any other ordinal does nothing.
     */
    public static class ActionClickHandler implements View.OnClickListener {
        public ServiceInfoViewModel model;

        @Override
        public void onClick(final View view) {
            ServiceInfoViewModel model = this.model;
            int ordinal = model.serviceType.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    AppUtils.Helpers.logButtonClick$default(model.tracker, ButtonName.btn_deals_request, PageName.favedeals_info, null,
                            ((Company) ((k.g.a.a.e_2) model.preferences.companyPreference()).b()).getName(),
                            ((Outlet) ((k.g.a.a.e_2) model.preferences.outletPreference()).b()).getName(), 4, null);
                    model.activity.startActivity(new Intent(model.activity, SetupDealsActivity.class));
                    return;
                }
                if (ordinal == 2) {
                    // When cashback cannot be set up, help opens without a click being logged.
                    if (!AppUtils.Helpers.canSetupCashback(model.preferences)) {
                        HelpActivity.Companion companion = HelpActivity.Companion;
                        Context context = view.getContext();
                        HelpActivity.Companion.start$default(companion, context, null, false, 6);
                        return;
                    }
                    AppUtils.Helpers.logButtonClick$default(model.tracker, ButtonName.btn_setup_cashback, PageName.cashback_info, null,
                            ((Company) ((k.g.a.a.e_2) model.preferences.companyPreference()).b()).getName(),
                            ((Outlet) ((k.g.a.a.e_2) model.preferences.outletPreference()).b()).getName(), 4, null);
                    model.activity.startActivity(new Intent(model.activity, SetupCashbackActivity.class));
                    return;
                }
                if (ordinal != 3 && ordinal != 4) {
                    return;
                }
            }
            // When FavePay cannot be activated, the click is logged as contact-us on the explore
            // page and help opens instead.
            if (!AppUtils.Helpers.canActivateFavePay(model.preferences)) {
                AppUtils.Helpers.logButtonClick$default(model.tracker, ButtonName.btn_contact_us, PageName.favepay_explore, null,
                        ((Company) ((k.g.a.a.e_2) model.preferences.companyPreference()).b()).getName(),
                        ((Outlet) ((k.g.a.a.e_2) model.preferences.outletPreference()).b()).getName(), 4, null);
                HelpActivity.Companion companion = HelpActivity.Companion;
                Context context = view.getContext();
                HelpActivity.Companion.start$default(companion, context, null, false, 6);
            } else {
                AppUtils.Helpers.logButtonClick$default(model.tracker, ButtonName.btn_activate_favepay, PageName.favepay_info, null,
                        ((Company) ((k.g.a.a.e_2) model.preferences.companyPreference()).b()).getName(),
                        ((Outlet) ((k.g.a.a.e_2) model.preferences.outletPreference()).b()).getName(), 4, null);
                // The same loading dialog is passed to ShowDialogAction, FavePayActivationHandler
                // and FavePayErrorHandler.
                i.b.c.h_2 dialog = AppUtils.Helpers.createLoadingDialog(model.activity);
                // The outlet id is read from preferences when the button is pressed.
                model.repository.activateFavePay(((Outlet) ((k.g.a.a.e_2) model.preferences.outletPreference()).b()).getId())
                        .m(t.t.a.b()).i(k.k.f.x.a.g.z0())
                        .g(new ShowDialogAction(dialog)).l(new FavePayActivationHandler(model, dialog), new FavePayErrorHandler(dialog, model));
            }
        }
    }

    /**
     * Opens the FAQ screen of type Cashback, using the clicked view's context.
     */
    public static class FaqClickHandler implements View.OnClickListener {
        public ServiceInfoViewModel model;

        @Override
        public void onClick(final View view) {
            ServiceFaqActivity.Companion companion = ServiceFaqActivity.Companion;
            Context context = view.getContext();
            companion.start(context, ServiceFaqActivity.FaqType.Cashback, null, false);
        }
    }
}
