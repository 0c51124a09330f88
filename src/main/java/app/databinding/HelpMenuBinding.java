/*
 * Binds an account help menu of six labels inside a scroll view to an AccountViewModel. Each label
 * gets its own click listener, and the second label is shown only in staff mode. The binding
 * observes no fields: mDirtyFlags holds 0x1 when a model is set and 0x2 after a full invalidation,
 * and executeBindings refreshes every label when either bit is present. Four listeners log an
 * analytics tap with the user's company and outlet names before acting. The language, first and
 * second actions post a null value to a model state, while the FAQ, contact and push listeners
 * open a screen.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import analytics.event.ButtonName;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.analytics.tracker.CompositeAnalyticTracker;
import app.model.Country;
import app.staff.account.AccountViewModel;
import com.ixretro.android.core.WebViewActivity;
import com.ixretro.android.ui.help.HelpActivity;
import com.ixretro.android.ui.staffmode.notif.StaffNotificationsActivity;
import com.ixretro.android.widget.LgTextView;
import kotlin.jvm.internal.Intrinsics;
import merchant.staff.StaffOutlet;
import merchant.staff.StaffOutletProfile;
import merchant.staff.StaffSettings;
import merchant.staff.StaffUser;

import java.util.Objects;

public class HelpMenuBinding extends ScrollDetailBinding  {

    // listeners
    public PushNotificationsListener pushNotificationsListener;
    /**
     * Listener instances are created once and cached; each rebind repoints their value field at
     * the current model.
     */
    public SecondActionListener secondActionListener;
    public FirstActionListener firstActionListener;
    public FaqListener faqListener;
    public LanguageSwitchListener languageSwitchListener;
    public HelpContactListener helpContactListener;
    public long mDirtyFlags = -1L;

    public HelpMenuBinding(DataBindingComponent bindingComponent, View root) {
        // All seven slots are found by binding tag, since no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private HelpMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ScrollView) bindings[0]
                , (LgTextView) bindings[1]
                , (LgTextView) bindings[5]
                , (LgTextView) bindings[2]
                , (LgTextView) bindings[4]
                , (LgTextView) bindings[3]
                , (LgTextView) bindings[6]);
        this.scrollRoot.setTag(null);
        this.labelOne.setTag(null);
        this.labelThree.setTag(null);
        this.labelTwo.setTag(null);
        this.labelFive.setTag(null);
        this.labelFour.setTag(null);
        this.labelSix.setTag(null);
        // Stores this binding on the root view under the dataBinding key so it can be looked up
        // from the view later.
        root.setTag(com.ixretro.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setDetailModel(AccountViewModel DetailModel) {
        this.detailModel = DetailModel;
        synchronized (this) {
            // Bit 0x1 falls inside the 0x3 mask, so a new model rebinds every label.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Defaults to false, so without a model the second label is passed a false visibility
        // flag.
        boolean detailModelIsStaffMode = false;
        AccountViewModel detailModel = this.detailModel;
        // Initialised here rather than in the else branch, so it is null whenever no model is set.
        LanguageSwitchListener languageSwitch = null;
        long modelFlags = dirtyFlags & 0x3L;
        FirstActionListener firstAction;
        FaqListener faq;
        HelpContactListener helpContact;
        SecondActionListener secondAction;
        PushNotificationsListener pushNotifications;
        // Listeners are wired only when something is dirty and a model exists; otherwise every
        // listener stays null.
        if (modelFlags != 0L && detailModel != null) {
            pushNotifications = this.pushNotificationsListener;
            if (pushNotifications == null) {
                pushNotifications = new PushNotificationsListener();
                this.pushNotificationsListener = pushNotifications;
            }
            pushNotifications.value = detailModel;
            secondAction = this.secondActionListener;
            if (secondAction == null) {
                secondAction = new SecondActionListener();
                this.secondActionListener = secondAction;
            }
            secondAction.value = detailModel;
            firstAction = this.firstActionListener;
            if (firstAction == null) {
                firstAction = new FirstActionListener();
                this.firstActionListener = firstAction;
            }
            firstAction.value = detailModel;
            faq = this.faqListener;
            if (faq == null) {
                faq = new FaqListener();
                this.faqListener = faq;
            }
            faq.value = detailModel;
            // read DetailModel.isStaffMode
            detailModelIsStaffMode = detailModel.isStaffMode();
            languageSwitch = this.languageSwitchListener;
            if (languageSwitch == null) {
                languageSwitch = new LanguageSwitchListener();
                this.languageSwitchListener = languageSwitch;
            }
            languageSwitch.value = detailModel;
            helpContact = this.helpContactListener;
            if (helpContact == null) {
                helpContact = new HelpContactListener();
                this.helpContactListener = helpContact;
            }
            helpContact.value = detailModel;
        } else {
            pushNotifications = null;
            firstAction = null;
            faq = null;
            secondAction = null;
            helpContact = null;
        }
        if (modelFlags != 0L) {
            // With no model each label gets a null listener, which removes any earlier click
            // handler.
            this.labelOne.setOnClickListener(languageSwitch);
            this.labelThree.setOnClickListener(faq);
            this.labelTwo.setOnClickListener(firstAction);
            // Only the second label's visibility depends on the model, through isStaffMode.
            AppUtils.Helpers.setVisibleIfTrue(this.labelTwo, detailModelIsStaffMode);
            this.labelFive.setOnClickListener(helpContact);
            this.labelFour.setOnClickListener(pushNotifications);
            this.labelSix.setOnClickListener(secondAction);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, which alone passes the 0x3 mask and so refreshes every label.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object  observable, int fieldId) {
        // No observables are ever registered, so no field change is handled.
        return false;
    }

    public static class FaqListener implements View.OnClickListener {
        public AccountViewModel value;

        @Override
        public void onClick(View view) {
            AccountViewModel model = value;
            // Throws NullPointerException if clicked with no model, but executeBindings attaches
            // this listener only when a model exists.
            Objects.requireNonNull(model);
            Intrinsics.checkNotNullParameter(view, "v");
            CompositeAnalyticTracker tracker = model.getAnalyticTracker();
            ButtonName btn_faq = ButtonName.btn_faq;
            PageName account = PageName.account;
            com.f2prateek.rx.preferences2.Preference<StaffUser> userResult = model.getUserDataManager().getUserPreferences();
            StaffUser user;
            StaffSettings profile;
            StaffOutletProfile company;
            String companyName;
            // Any null link in the chain of preferences, user, settings, profile or company name
            // yields an empty string, so tracking always receives a non-null name.
            if (userResult == null || (user = userResult.get()) == null || (profile = user.getSettings()) == null
                    || (company = profile.getProfile()) == null || (companyName = company.getCompany_name()) == null) {
                companyName = "";
            }
            // The preferences are read a second time for the outlet name, with the same
            // empty-string fallback.
            com.f2prateek.rx.preferences2.Preference<StaffUser> userResult2 = model.getUserDataManager().getUserPreferences();
            StaffUser user2;
            StaffSettings profile2;
            StaffOutlet outlet;
            String outletName;
            if (userResult2 == null || (user2 = userResult2.get()) == null || (profile2 = user2.getSettings()) == null
                    || (outlet = profile2.getOutlet()) == null || (outletName = outlet.getName()) == null) {
                outletName = "";
            }
            AppUtils.Helpers.trackClick(tracker, btn_faq, account, null, companyName, outletName);
            WebViewActivity.Companion companion = WebViewActivity.Companion;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "v.context");
            // Opens the web view titled with the cta_faq string; the remaining flags and -1 values
            // are fixed arguments.
            companion.start(context, "https://support.example/", true,
                    model.getStringProvider().getString(com.ixretro.android.R.string.cta_faq), true, -1, false, false, -1, false, false);
        }
    }
    public static class FirstActionListener implements View.OnClickListener {
        public AccountViewModel value;

        @Override
        public void onClick(View view) {
            AccountViewModel model = value;
            Objects.requireNonNull(model);
            Intrinsics.checkNotNullParameter(view, "v");
            // postValue hands the update to the main thread asynchronously; the null value carries
            // no data, only the emission.
            model.getPrimaryState().postValue(null);
        }
    }
    public static class HelpContactListener implements View.OnClickListener {
        public AccountViewModel value;

        @Override
        public void onClick(View view) {
            AccountViewModel model = value;
            Objects.requireNonNull(model);
            Intrinsics.checkNotNullParameter(view, "v");
            CompositeAnalyticTracker tracker = model.getAnalyticTracker();
            ButtonName btn_help_contact = ButtonName.btn_help_contact;
            PageName account = PageName.account;
            com.f2prateek.rx.preferences2.Preference<StaffUser> userResult = model.getUserDataManager().getUserPreferences();
            StaffUser user;
            StaffSettings profile;
            StaffOutletProfile company;
            String companyName;
            if (userResult == null || (user = userResult.get()) == null || (profile = user.getSettings()) == null
                    || (company = profile.getProfile()) == null || (companyName = company.getCompany_name()) == null) {
                companyName = "";
            }
            com.f2prateek.rx.preferences2.Preference<StaffUser> userResult2 = model.getUserDataManager().getUserPreferences();
            StaffUser user2;
            StaffSettings profile2;
            StaffOutlet outlet;
            String outletName;
            if (userResult2 == null || (user2 = userResult2.get()) == null || (profile2 = user2.getSettings()) == null
                    || (outlet = profile2.getOutlet()) == null || (outletName = outlet.getName()) == null) {
                outletName = "";
            }
            AppUtils.Helpers.trackClick(tracker, btn_help_contact, account, null, companyName, outletName);
            HelpActivity.Companion companion = HelpActivity.Companion;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "v.context");
            com.f2prateek.rx.preferences2.Preference<StaffUser> userResult3 = model.getUserDataManager().getUserPreferences();
            // Country stays null when the preferences or the user is missing, and the help screen
            // is started with null in that case.
            Country country = null;
            if (userResult3 != null) {
                StaffUser user3 = userResult3.get();
                if (user3 != null) {
                    country = AppUtils.Helpers.getCountry(user3);
                }
            }
            companion.start(context, country, true);
        }
    }
    public static class LanguageSwitchListener implements View.OnClickListener {
        public AccountViewModel value;

        @Override
        public void onClick(View view) {
            AccountViewModel model = value;
            Objects.requireNonNull(model);
            Intrinsics.checkNotNullParameter(view, "v");
            CompositeAnalyticTracker tracker = model.getAnalyticTracker();
            ButtonName btn_switch_language = ButtonName.btn_switch_language;
            PageName account = PageName.account;
            com.f2prateek.rx.preferences2.Preference<StaffUser> userResult = model.getUserDataManager().getUserPreferences();
            StaffUser user;
            StaffSettings profile;
            StaffOutletProfile company;
            String companyName;
            if (userResult == null || (user = userResult.get()) == null || (profile = user.getSettings()) == null
                    || (company = profile.getProfile()) == null || (companyName = company.getCompany_name()) == null) {
                companyName = "";
            }
            com.f2prateek.rx.preferences2.Preference<StaffUser> userResult2 = model.getUserDataManager().getUserPreferences();
            StaffUser user2;
            StaffSettings profile2;
            StaffOutlet outlet;
            String outletName;
            if (userResult2 == null || (user2 = userResult2.get()) == null || (profile2 = user2.getSettings()) == null
                    || (outlet = profile2.getOutlet()) == null || (outletName = outlet.getName()) == null) {
                outletName = "";
            }
            AppUtils.Helpers.trackClick(tracker, btn_switch_language, account, null, companyName, outletName);
            // Logs the tap first, then signals the tertiary state with a null value.
            model.getTertiaryState().postValue(null);
        }
    }
    public static class PushNotificationsListener implements View.OnClickListener {
        public AccountViewModel value;

        @Override
        public void onClick(View view) {
            AccountViewModel model = value;
            Objects.requireNonNull(model);
            Intrinsics.checkNotNullParameter(view, "v");
            CompositeAnalyticTracker tracker = model.getAnalyticTracker();
            ButtonName btn_push_notification = ButtonName.btn_push_notification;
            PageName account = PageName.account;
            com.f2prateek.rx.preferences2.Preference<StaffUser> userResult = model.getUserDataManager().getUserPreferences();
            StaffUser user;
            StaffSettings profile;
            StaffOutletProfile company;
            String companyName;
            if (userResult == null || (user = userResult.get()) == null || (profile = user.getSettings()) == null
                    || (company = profile.getProfile()) == null || (companyName = company.getCompany_name()) == null) {
                companyName = "";
            }
            com.f2prateek.rx.preferences2.Preference<StaffUser> userResult2 = model.getUserDataManager().getUserPreferences();
            StaffUser user2;
            StaffSettings profile2;
            StaffOutlet outlet;
            String outletName;
            if (userResult2 == null || (user2 = userResult2.get()) == null || (profile2 = user2.getSettings()) == null
                    || (outlet = profile2.getOutlet()) == null || (outletName = outlet.getName()) == null) {
                outletName = "";
            }
            AppUtils.Helpers.trackClick(tracker, btn_push_notification, account, null, companyName, outletName);
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity when the label is tapped.
            Context context = model.getMFragment().requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "mFragment.requireActivity()");
            Intrinsics.checkNotNullParameter(context, "c");
            context.startActivity(new Intent(context, StaffNotificationsActivity.class));
        }
    }
    public static class SecondActionListener implements View.OnClickListener {
        public AccountViewModel value;

        @Override
        public void onClick(View view) {
            AccountViewModel model = value;
            Objects.requireNonNull(model);
            Intrinsics.checkNotNullParameter(view, "v");
            // Unlike the tracked listeners, this one posts to the secondary state without logging
            // a tap.
            model.getSecondaryState().postValue(null);
        }
    }
}
