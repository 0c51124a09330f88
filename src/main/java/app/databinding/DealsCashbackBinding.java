/*
 * Binds a ServiceInfoViewModel onto a service information screen that switches between a cashback
 * layout and an instructions layout. setListState stores the model and flags 0x2, invalidateAll
 * flags 0x4, and changes to the model's observable instruction list reach onFieldChange and flag
 * 0x1. executeBindings reads those flags under the lock, copies model values into locals and
 * pushes them onto the views. Three nested click listeners are created lazily, cached in fields
 * and handed the current model on every pass, so one instance stays attached while its model is
 * refreshed. The listeners log a button click chosen by the model type's ordinal, then open a
 * help, setup or FAQ screen or start an activation request.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.tracker.AppUtils;
import analytics.event.ButtonName;
import analytics.event.PageName;
import app.cashback.handlers.FavePayActivationHandler;
import app.cashback.handlers.FavePayErrorHandler;
import app.cashback.handlers.ServiceInfoViewModel;
import app.cashback.handlers.ShowDialogAction;
import app.model.ServiceInstruction;
import com.ixretro.android.ui.help.HelpActivity;
import com.ixretro.android.ui.services.cashback.ServiceFaqActivity;
import com.ixretro.android.ui.services.cashback.SetupCashbackActivity;
import com.ixretro.android.ui.services.deal.SetupDealsActivity;
import com.ixretro.android.widget.LgTextView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DealsCashbackBinding extends ListScreenBinding {
    /**
     * Views without binding expressions, keyed by id to their slots in the 15-slot array; the
     * constructor passes slots 12, 13 and 14 to the superclass.
     */
    public static final SparseIntArray viewIds;

    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(com.ixretro.android.R.id.tool_bar, 12);
        viewIds.put(com.ixretro.android.R.id.view_divider_1, 13);
        viewIds.put(com.ixretro.android.R.id.ll_cta, 14);
    }

    /**
     * Created on the first pass that has a non-null model and reused afterwards; each such pass
     * overwrites the handler's model field.
     */
    public FaqClickHandler faqHandler;
    public ActionClickHandler actionHandler;
    public HelpClickHandler helpHandler;
    public final LinearLayout ctaContainer;
    public final TextView titleText;
    public final ImageView bannerImage;
    public final View dividerView;
    public final TextView subtitleText;
    /**
     * Bit 0x1 means the instruction list content changed, 0x2 means setListState was called and
     * 0x4 means full invalidation. It starts with all bits set until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags;

    public DealsCashbackBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private DealsCashbackBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The local field count is 1 because the only observable watched is the instructions
        // field, which executeBindings registers as local field 0.
        super(dataBindingComponent, view, 1, (TextView)array[11], (ConstraintLayout)array[0], (LinearLayout)array[14], (LgTextView)array[5], (RecyclerView)array[6], (RecyclerView)array[3], (View)array[12], (LgTextView)array[7], (LgTextView)array[9], (View)array[13]);
        this.dirtyFlags = -1L;
        // Clears the tag each bound view carried so mapBindings could find it; the root view is
        // then tagged with this binding so it can be looked up from that view.
        this.ctaButton.setTag((Object)null);
        this.root.setTag((Object)null);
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
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0, the instructions field, is observed. A field id of 0 means the whole
        // value changed and sets the instructions bit, so the next pass refreshes only that list.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final ObservableField observableField = (ObservableField)o;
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ServiceInfoViewModel listState = this.listState;
        // Mask 0x7 covers all three bits. Mask 0x6 covers only the setter and invalidation bits,
        // the ones that change the plain model values.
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
            // Worked case: if only the instruction list changed, flags are 0x1 and this test
            // fails. The defaults in the else branch are never applied to the views, because the
            // 0x6 test further down fails too.
            if ((dirtyFlags & 0x6L) != 0x0L) {
                Boolean hideCta;
                if (listState != null) {
                    faqHandler = this.faqHandler;
                    if (faqHandler == null) {
                        faqHandler = new FaqClickHandler();
                        this.faqHandler = faqHandler;
                    }
                    faqHandler.model = listState;
                    // The two layouts exclude each other: a cashback model shows the subtitle and
                    // FAQ link, while any other type shows the divider, CTA layout, instruction
                    // list and toolbar divider.
                    showInstructions = !listState.isCashbackType;
                    title = listState.contactText;
                    ctaText = listState.ctaText;
                    showTitle = listState.showBannerTitle;
                    actionHandler = this.actionHandler;
                    if (actionHandler == null) {
                        actionHandler = new ActionClickHandler();
                        this.actionHandler = actionHandler;
                    }
                    actionHandler.model = listState;
                    tips = listState.tips;
                    ctaBackground = listState.icon;
                    showFaq = listState.isCashbackType;
                    bannerResId = listState.bannerResId;
                    // The CTA is hidden on screens opened from the web view.
                    hideCta = listState.flag;
                    helpHandler = this.helpHandler;
                    if (helpHandler == null) {
                        helpHandler = new HelpClickHandler();
                        this.helpHandler = helpHandler;
                    }
                    helpHandler.model = listState;
                }
                else {
                    // With no model every listener becomes null, which removes the handlers from
                    // the views on this pass. hideCta stays null, so showCta comes out true while
                    // the CTA text is null.
                    tips = null;
                    helpHandler = null;
                    ctaBackground = null;
                    faqHandler = null;
                    showInstructions = false;
                    showFaq = false;
                    bannerResId = 0;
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
            ObservableField<List<ServiceInstruction>> instructionsField;
            if (listState != null) {
                instructionsField = listState.instructions;
            }
            else {
                instructionsField = null;
            }
            // Registering on every pass that has any bit set moves the observer to the current
            // model's field; passing null drops the old registration when the model is cleared.
            this.updateRegistration(0, instructionsField);
            if (instructionsField != null) {
                instructions = (List)instructionsField.get();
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
        // Values read from the model are applied only when the model was set or everything was
        // invalidated.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.ctaButton.setBackground(ctaBackground);
            this.ctaButton.setOnClickListener(actionHandler);
            TextViewBindingAdapter.setText(this.ctaButton, ctaText);
            AppUtils.Helpers.setVisible(this.ctaButton, showCta);
            TextViewBindingAdapter.setText(this.titleText, title);
            AppUtils.Helpers.setVisible(this.titleText, showTitle);
            AppUtils.Helpers.setImageResource(this.bannerImage, bannerResId);
            AppUtils.Helpers.setVisible(this.dividerView, showInstructions);
            AppUtils.Helpers.setVisible(this.subtitleText, showFaq);
            AppUtils.Helpers.setVisible(this.ctaLayout, showInstructions);
            AppUtils.Helpers.setVisible(this.instructionsList, showInstructions);
            // Tips come from a plain list, not an observable, so they refresh only together with
            // the model.
            AppUtils.Helpers.setRecyclerAdapterList(this.tipsList, tips);
            this.faqText.setOnClickListener(faqHandler);
            AppUtils.Helpers.setVisible(this.faqText, showFaq);
            this.helpText.setOnClickListener(helpHandler);
            AppUtils.Helpers.setVisible(this.toolbarDivider, showInstructions);
        }
        // The instruction list is updated on any dirty bit, including the 0x1 bit raised when its
        // observable field changes.
        if (n != 0L) {
            AppUtils.Helpers.setRecyclerAdapterList(this.instructionsList, instructions);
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
            // Only the full-invalidation bit is set; both masks in executeBindings include it, so
            // the next pass rebinds every view.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setListState(final ServiceInfoViewModel listState) {
        this.listState = listState;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    /**
     * Logs a help-contact click against a page chosen by the model type's ordinal, then always
     * opens the help screen with no country and a false flag. It is installed only on passes where
     * a model exists, so its model is set before any click.
     */
    public static class HelpClickHandler implements View.OnClickListener {
        public ServiceInfoViewModel model;

        @Override
        public void onClick(final View view) {
            ServiceInfoViewModel model = this.model;
            int ordinal = model.type.ordinal();
            track: {
                // Ordinal 1 logs against the deals info page and 2 against the cashback info page.
                // Ordinals 0, 3 and 4 fall through to the remaining page name. Any other ordinal
                // logs nothing but still opens help.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        AppUtils.Helpers.logButtonClick(model.analyticTracker, ButtonName.btn_help_contact, PageName.favedeals_info, null,
                                model.userDataManager.getUserProfile().get().getPartnerName(),
                                model.userDataManager.getUserSettings().get().getName());
                        break track;
                    }
                    if (ordinal == 2) {
                        AppUtils.Helpers.logButtonClick(model.analyticTracker, ButtonName.btn_help_contact, PageName.cashback_info, null,
                                model.userDataManager.getUserProfile().get().getPartnerName(),
                                model.userDataManager.getUserSettings().get().getName());
                        break track;
                    }
                    if (ordinal != 3 && ordinal != 4) {
                        break track;
                    }
                }
                AppUtils.Helpers.logButtonClick(model.analyticTracker, ButtonName.btn_help_contact, PageName.favepay_info, null,
                        model.userDataManager.getUserProfile().get().getPartnerName(),
                        model.userDataManager.getUserSettings().get().getName());
            }
            Context context = view.getContext();
            HelpActivity.Companion.start(context, null, false);
        }
    }

    /**
     * Routes the call-to-action button by the model type's ordinal. Ordinal 1 logs and opens deals
     * setup. Ordinal 2 opens cashback setup when canSetupCashback allows it and otherwise opens
     * help without logging. Ordinals 0, 3 and 4 take the activation path after the if block. Any
     * other ordinal does nothing.
     */
    public static class ActionClickHandler implements View.OnClickListener {
        public ServiceInfoViewModel model;

        @Override
        public void onClick(final View view) {
            ServiceInfoViewModel model = this.model;
            int ordinal = model.type.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    AppUtils.Helpers.logButtonClick(model.analyticTracker, ButtonName.btn_deals_request, PageName.favedeals_info, null,
                            model.userDataManager.getUserProfile().get().getPartnerName(),
                            model.userDataManager.getUserSettings().get().getName());
                    model.context.startActivity(new Intent(model.context, SetupDealsActivity.class));
                    return;
                }
                if (ordinal == 2) {
                    if (!AppUtils.Helpers.canSetupCashback(model.userDataManager)) {
                        Context context = view.getContext();
                        HelpActivity.Companion.start(context, null, false);
                        return;
                    }
                    AppUtils.Helpers.logButtonClick(model.analyticTracker, ButtonName.btn_setup_cashback, PageName.cashback_info, null,
                            model.userDataManager.getUserProfile().get().getPartnerName(),
                            model.userDataManager.getUserSettings().get().getName());
                    model.context.startActivity(new Intent(model.context, SetupCashbackActivity.class));
                    return;
                }
                if (ordinal != 3 && ordinal != 4) {
                    return;
                }
            }
            // When activation is not allowed, the click is logged as a contact request and the
            // help screen opens instead.
            if (!AppUtils.Helpers.canActivateFavePay(model.userDataManager)) {
                AppUtils.Helpers.logButtonClick(model.analyticTracker, ButtonName.btn_contact_us, PageName.favepay_explore, null,
                        model.userDataManager.getUserProfile().get().getPartnerName(),
                        model.userDataManager.getUserSettings().get().getName());
                Context context = view.getContext();
                HelpActivity.Companion.start(context, null, false);
            } else {
                AppUtils.Helpers.logButtonClick(model.analyticTracker, ButtonName.btn_activate_favepay, PageName.favepay_info, null,
                        model.userDataManager.getUserProfile().get().getPartnerName(),
                        model.userDataManager.getUserSettings().get().getName());
                // The loading dialog created here is shown by ShowDialogAction when the
                // subscription starts and is passed to both the success and error handlers.
                AlertDialog dialog = AppUtils.Helpers.createLoadingDialog(model.context);
                // The request runs on the io scheduler and its result is delivered on the main
                // thread, where the handlers can touch the dialog and the views.
                model.userAPI.activateFavepay(model.userDataManager.getUserSettings().get().getId())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ShowDialogAction(dialog)).subscribe(new FavePayActivationHandler(model, dialog), new FavePayErrorHandler(dialog, model));
            }
        }
    }

    /**
     * Opens the cashback FAQ screen for every model type.
     */
    public static class FaqClickHandler implements View.OnClickListener {
        public ServiceInfoViewModel model;

        @Override
        public void onClick(final View view) {
            Context context = view.getContext();
            ServiceFaqActivity.Launcher.launch(context, ServiceFaqActivity.FaqType.Cashback, null, false);
        }
    }
}
