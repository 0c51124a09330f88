/*
 * Binds the account screen's menu rows to an AccountViewModel and runs the included outlet header
 * binding alongside them. setProfile stores the model and raises a dirty bit. executeBindings
 * takes and clears the bits under the lock, then gives each row a cached click listener whose
 * state points at the current model. Each nested listener except sign-out reports the tap through
 * the model's analytics tracker, then opens an activity, dialog or web page from the model's
 * fragment. hasPendingBindings and invalidateAll also reach into the header binding, so the two
 * are rebuilt together.
 */
package app.databinding;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;

import app.account.AccountViewModel;
import app.account.DeleteAccountDialog;
import app.account.EmptyAction;
import app.account.SignOutAction;
import app.account.SwitchLanguageFragment;
import analytics.event.ButtonName;
import analytics.event.PageName;
import analytics.event.ScreenName;
import app.analytics.tracker.AppUtils;
import app.analytics.tracker.CompositeAnalyticTracker;
import app.data.UserDataManager;
import app.model.Company;
import app.model.Outlet;

import com.ixretro.android.IxreTroApplication;
import com.ixretro.android.R;
import com.ixretro.android.core.WebViewActivity;
import com.ixretro.android.ui.account.businessinfo.BusinessInfoActivity;
import com.ixretro.android.ui.account.outlet.OutletsActivity;
import com.ixretro.android.ui.account.trainingvideos.TrainingVideosActivity;
import com.ixretro.android.ui.help.HelpActivity;
import com.ixretro.android.ui.notif.OutletsPushNotificationsActivity;
import com.ixretro.android.ui.staffmode.StaffModeSelectionActivity;
import com.ixretro.android.widget.LgTextView;
import com.ixretro.android.widget.bluebanner.ProfileCompletionView;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;

/**
 * Dirty bits: 1 marks a change reported by the header binding, 2 a new profile, 4 a full
 * invalidation; executeBindings rebinds the rows only for bits 2 and 4.
 */
public class AccountFragmentBinding extends ProfileCompletionBinding2 {

    /**
     * Fifteen view slots in all; the root in slot 0 includes the outlet header layout, which lands
     * in slot 13.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Maps views that have an id but no binding expression to their slots, here the
     * setup-completion view in slot 14.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 4 before any
     * pass runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Each of the ten listener fields is created on the first pass that has a profile and reused
     * afterwards, with only its state reassigned.
     */
    public FaqClickListener faqListener;
    public OutletsClickListener outletsListener;
    public BusinessInfoClickListener businessInfoListener;
    public TrainingVideosClickListener trainingVideosListener;
    public ContactUsClickListener contactUsListener;
    public DeleteAccountClickListener deleteAccountListener;
    public SwitchStaffClickListener switchStaffListener;
    public SignOutClickListener signOutListener;
    public PushNotificationClickListener pushNotificationListener;
    public SwitchLanguageClickListener switchLanguageListener;
    /**
     * Slot 1 of the mapped views, kept here rather than in the superclass.
     */
    public final LinearLayout contentLayout;
    /**
     * Slot 12; its text and visibility are written on each row pass.
     */
    public final LgTextView appUrlText;

    static {
        sIncludes.setIncludes(0, new String[]{"view_outlet_header"}, new int[]{13}, new int[]{R.layout.view_outlet_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_complete_setup, 14);
    }

    /**
     * Maps the inflated view tree into slot order once, using the include and id tables above, and
     * hands the array to the private constructor.
     */
    public AccountFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private AccountFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the root frame, the ten row texts, the header and the setup view
        // in its own parameter order, and the slot indices pick each view out of the mapped array,
        // so any change to the layout's slots must be mirrored here.
        super(bindingComponent, root, 1, (FrameLayout) bindings[0], (LgTextView) bindings[2], (LgTextView) bindings[5], (LgTextView) bindings[11], (LgTextView) bindings[8], (LgTextView) bindings[7], (LgTextView) bindings[3], (LgTextView) bindings[6], (LgTextView) bindings[10], (LgTextView) bindings[4], (LgTextView) bindings[9], (HeaderItemBinding) bindings[13], (ProfileCompletionView) bindings[14]);
        // Clears the tag each bound view carried for mapping, so the views hold no leftover
        // binding tags.
        rootLayout.setTag((Object) null);
        businessInfoText.setTag((Object) null);
        switchLanguageText.setTag((Object) null);
        deleteAccountText.setTag((Object) null);
        faqText.setTag((Object) null);
        contactUsText.setTag((Object) null);
        outletsText.setTag((Object) null);
        pushNotificationText.setTag((Object) null);
        signOutText.setTag((Object) null);
        switchStaffText.setTag((Object) null);
        trainingVideosText.setTag((Object) null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag((Object) null);
        appUrlText = (LgTextView) bindings[12];
        appUrlText.setTag((Object) null);
        // Links the header to this binding, so a rebind the header requests is routed through this
        // binding instead of being scheduled on its own.
        ViewDataBinding binding = outletHeader;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Leaves only flag 4 pending, so the first executeBindings() binds the rows even before any
        // profile is set.
        invalidateAll();
    }

    /**
     * Stores the model, sets bit 2 under the lock and schedules a rebind; the rows change only
     * when executeBindings next runs, not in this call.
     */
    @Override
    public void setProfile(AccountViewModel viewState) {
        this.profile = viewState;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setter running on another
        // thread during this pass sets bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountViewModel mProfile = this.profile;
        // Mask 6 covers bits 2 and 4. After construction plus setProfile the bits are 4 | 2 = 6,
        // so the rows bind; a header-only change leaves 1, and 1 & 6 is 0, so the rows are left as
        // they are.
        long dirtyFlagsA = dirtyFlags & 6L;
        BusinessInfoClickListener mProfileOnBusinessInfoClickAppUtilsHelpers = null;
        TrainingVideosClickListener mProfileOnTrainingVideosClickAppUtilsHelpers = null;
        ContactUsClickListener mProfileOnContactUsClickAppUtilsHelpers = null;
        DeleteAccountClickListener mProfileOnDeleteAccountClickAppUtilsHelpers = null;
        SwitchStaffClickListener mProfileOnSwitchStaffClickAppUtilsHelpers = null;
        SignOutClickListener mProfileOnSignOutClickAppUtilsHelpers = null;
        PushNotificationClickListener mProfileOnPushNotificationClickAppUtilsHelpers = null;
        SwitchLanguageClickListener mProfileOnSwitchLanguageClickAppUtilsHelpers = null;
        String mProfileAppUrlGetAppUrl = null;
        OutletsClickListener mProfileOnOutletsClickAppUtilsHelpers = null;
        FaqClickListener mProfileOnFaqClickAppUtilsHelpers = null;
        // With the mask set but no profile, every listener variable stays null, so the block below
        // removes each row's click handler and sets null text.
        if (dirtyFlagsA != 0 && mProfile != null) {
            // Reassigning state on the cached listener also redirects the handler already attached
            // to the view, since the same object is set again below.
            mProfileOnFaqClickAppUtilsHelpers = this.faqListener;
            if (mProfileOnFaqClickAppUtilsHelpers == null) {
                mProfileOnFaqClickAppUtilsHelpers = new FaqClickListener();
                this.faqListener = mProfileOnFaqClickAppUtilsHelpers;
            }
            mProfileOnFaqClickAppUtilsHelpers.state = mProfile;
            mProfileOnOutletsClickAppUtilsHelpers = this.outletsListener;
            if (mProfileOnOutletsClickAppUtilsHelpers == null) {
                mProfileOnOutletsClickAppUtilsHelpers = new OutletsClickListener();
                this.outletsListener = mProfileOnOutletsClickAppUtilsHelpers;
            }
            mProfileOnOutletsClickAppUtilsHelpers.state = mProfile;
            mProfileOnBusinessInfoClickAppUtilsHelpers = this.businessInfoListener;
            if (mProfileOnBusinessInfoClickAppUtilsHelpers == null) {
                mProfileOnBusinessInfoClickAppUtilsHelpers = new BusinessInfoClickListener();
                this.businessInfoListener = mProfileOnBusinessInfoClickAppUtilsHelpers;
            }
            mProfileOnBusinessInfoClickAppUtilsHelpers.state = mProfile;
            mProfileOnTrainingVideosClickAppUtilsHelpers = this.trainingVideosListener;
            if (mProfileOnTrainingVideosClickAppUtilsHelpers == null) {
                TrainingVideosClickListener mProfileOnTrainingVideosClickAppUtilsHelpers2 = new TrainingVideosClickListener();
                this.trainingVideosListener = mProfileOnTrainingVideosClickAppUtilsHelpers2;
                mProfileOnTrainingVideosClickAppUtilsHelpers = mProfileOnTrainingVideosClickAppUtilsHelpers2;
            }
            mProfileOnTrainingVideosClickAppUtilsHelpers.state = mProfile;
            mProfileOnContactUsClickAppUtilsHelpers = this.contactUsListener;
            if (mProfileOnContactUsClickAppUtilsHelpers == null) {
                ContactUsClickListener mProfileOnContactUsClickAppUtilsHelpers2 = new ContactUsClickListener();
                this.contactUsListener = mProfileOnContactUsClickAppUtilsHelpers2;
                mProfileOnContactUsClickAppUtilsHelpers = mProfileOnContactUsClickAppUtilsHelpers2;
            }
            mProfileOnContactUsClickAppUtilsHelpers.state = mProfile;
            mProfileOnDeleteAccountClickAppUtilsHelpers = this.deleteAccountListener;
            if (mProfileOnDeleteAccountClickAppUtilsHelpers == null) {
                DeleteAccountClickListener mProfileOnDeleteAccountClickAppUtilsHelpers2 = new DeleteAccountClickListener();
                this.deleteAccountListener = mProfileOnDeleteAccountClickAppUtilsHelpers2;
                mProfileOnDeleteAccountClickAppUtilsHelpers = mProfileOnDeleteAccountClickAppUtilsHelpers2;
            }
            mProfileOnDeleteAccountClickAppUtilsHelpers.state = mProfile;
            mProfileOnSwitchStaffClickAppUtilsHelpers = this.switchStaffListener;
            if (mProfileOnSwitchStaffClickAppUtilsHelpers == null) {
                SwitchStaffClickListener mProfileOnSwitchStaffClickAppUtilsHelpers2 = new SwitchStaffClickListener();
                this.switchStaffListener = mProfileOnSwitchStaffClickAppUtilsHelpers2;
                mProfileOnSwitchStaffClickAppUtilsHelpers = mProfileOnSwitchStaffClickAppUtilsHelpers2;
            }
            mProfileOnSwitchStaffClickAppUtilsHelpers.state = mProfile;
            mProfileOnSignOutClickAppUtilsHelpers = this.signOutListener;
            if (mProfileOnSignOutClickAppUtilsHelpers == null) {
                SignOutClickListener mProfileOnSignOutClickAppUtilsHelpers2 = new SignOutClickListener();
                this.signOutListener = mProfileOnSignOutClickAppUtilsHelpers2;
                mProfileOnSignOutClickAppUtilsHelpers = mProfileOnSignOutClickAppUtilsHelpers2;
            }
            mProfileOnSignOutClickAppUtilsHelpers.state = mProfile;
            mProfileOnPushNotificationClickAppUtilsHelpers = this.pushNotificationListener;
            if (mProfileOnPushNotificationClickAppUtilsHelpers == null) {
                PushNotificationClickListener mProfileOnPushNotificationClickAppUtilsHelpers2 = new PushNotificationClickListener();
                this.pushNotificationListener = mProfileOnPushNotificationClickAppUtilsHelpers2;
                mProfileOnPushNotificationClickAppUtilsHelpers = mProfileOnPushNotificationClickAppUtilsHelpers2;
            }
            mProfileOnPushNotificationClickAppUtilsHelpers.state = mProfile;
            mProfileOnSwitchLanguageClickAppUtilsHelpers = this.switchLanguageListener;
            if (mProfileOnSwitchLanguageClickAppUtilsHelpers == null) {
                SwitchLanguageClickListener mProfileOnSwitchLanguageClickAppUtilsHelpers2 = new SwitchLanguageClickListener();
                this.switchLanguageListener = mProfileOnSwitchLanguageClickAppUtilsHelpers2;
                mProfileOnSwitchLanguageClickAppUtilsHelpers = mProfileOnSwitchLanguageClickAppUtilsHelpers2;
            }
            mProfileOnSwitchLanguageClickAppUtilsHelpers.state = mProfile;
            IxreTroApplication.getInstance();
            // The URL text is a fixed string, not read from the profile.
            mProfileAppUrlGetAppUrl = "https://api.merchant.example";
        }
        // Runs even when the profile is null, so a full invalidation before any profile is set
        // clears every row's listener.
        if (dirtyFlagsA != 0) {
            this.businessInfoText.setOnClickListener(mProfileOnBusinessInfoClickAppUtilsHelpers);
            this.switchLanguageText.setOnClickListener(mProfileOnSwitchLanguageClickAppUtilsHelpers);
            this.deleteAccountText.setOnClickListener(mProfileOnDeleteAccountClickAppUtilsHelpers);
            this.faqText.setOnClickListener(mProfileOnFaqClickAppUtilsHelpers);
            this.contactUsText.setOnClickListener(mProfileOnContactUsClickAppUtilsHelpers);
            this.outletsText.setOnClickListener(mProfileOnOutletsClickAppUtilsHelpers);
            this.pushNotificationText.setOnClickListener(mProfileOnPushNotificationClickAppUtilsHelpers);
            this.signOutText.setOnClickListener(mProfileOnSignOutClickAppUtilsHelpers);
            this.switchStaffText.setOnClickListener(mProfileOnSwitchStaffClickAppUtilsHelpers);
            this.trainingVideosText.setOnClickListener(mProfileOnTrainingVideosClickAppUtilsHelpers);
            TextViewBindingAdapter.setText(this.appUrlText, mProfileAppUrlGetAppUrl);
            // The visibility helper receives false on every pass, whatever the profile holds.
            AppUtils.Helpers.setVisibleIfTrue(this.appUrlText, false);
        }
        // The header's bindings run on every pass, whether or not this binding's own flags were
        // set.
        executeBindingsOn(this.outletHeader);
    }

    /**
     * True when this binding has any bit set or the header reports pending work; the own bits are
     * read under the lock and the header is asked afterwards, outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.outletHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with bit 4 rather than adding to them, invalidates the header too, and
     * schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.outletHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Only local field 0, the header binding, is observed; for it a field id of 0 sets bit 1 and
     * returns true, and any other id returns false with no bit set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        HeaderItemBinding headerBinding = (HeaderItemBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Reports the push notification button on the account page, then starts
     * OutletsPushNotificationsActivity from the fragment's activity.
     */
    public static class PushNotificationClickListener implements View.OnClickListener {

        /**
         * Assigned by executeBindings before the listener is attached; it is the same reference as
         * the binding's profile.
         */
        public AccountViewModel state;

        @Override
        public void onClick(View view) {
            AccountViewModel viewModel = this.state;
            // Throws NullPointerException if there is no state. executeBindings() only attaches this
            // listener after assigning its state.
            Objects.requireNonNull(viewModel);
            p.p.c.j_2.e(view, "view");
            // Reports with the button, the page, a null third value, the partner name from the
            // user profile and the name from user settings; the same call shape recurs in every
            // listener except sign-out.
            CompositeAnalyticTracker analyticTracker = viewModel.getAnalyticTracker();
            ButtonName buttonName = ButtonName.btn_push_notification;
            PageName pageName = PageName.account;
            AppUtils.Helpers.fillDefaultsAndReport(analyticTracker, buttonName, pageName, null, viewModel.getMUserDataManager().getUserProfile().get().getPartnerName(), viewModel.getMUserDataManager().getUserSettings().get().getName());
            // requireActivity throws IllegalStateException when the fragment is not attached, so a
            // tap while detached throws instead of doing nothing.
            Context c = viewModel.getMFragment().requireActivity();
            p.p.c.j_2.d(c, "mFragment.requireActivity()");
            p.p.c.j_2.e(c, "c");
            c.startActivity(new Intent(c, OutletsPushNotificationsActivity.class));
        }
    }

    /**
     * Reports the FAQ button, then opens WebViewActivity with the support page address and the FAQ
     * string among its arguments.
     */
    public static class FaqClickListener implements View.OnClickListener {

        public AccountViewModel state;

        @Override
        public void onClick(View view) {
            AccountViewModel viewModel = this.state;
            Objects.requireNonNull(viewModel);
            p.p.c.j_2.e(view, "view");
            CompositeAnalyticTracker analyticTracker = viewModel.getAnalyticTracker();
            ButtonName buttonName = ButtonName.btn_faq;
            PageName pageName = PageName.account;
            AppUtils.Helpers.fillDefaultsAndReport(analyticTracker, buttonName, pageName, null, viewModel.getMUserDataManager().getUserProfile().get().getPartnerName(), viewModel.getMUserDataManager().getUserSettings().get().getName());
            WebViewActivity.Companion companion = WebViewActivity.Companion;
            FragmentActivity activity = viewModel.getMFragment().requireActivity();
            p.p.c.j_2.d(activity, "mFragment.requireActivity()");
            companion.start(activity, "https://support.merchant.example/", true, viewModel.getStringProvider().getString(R.string.cta_faq), true, -1, false, false, -1, false, false);
        }
    }

    /**
     * Reports the outlets button, then starts OutletsActivity through its companion from the
     * attached activity.
     */
    public static class OutletsClickListener implements View.OnClickListener {

        public AccountViewModel state;

        @Override
        public void onClick(View view) {
            AccountViewModel viewModel = this.state;
            Objects.requireNonNull(viewModel);
            p.p.c.j_2.e(view, "view");
            CompositeAnalyticTracker analyticTracker = viewModel.getAnalyticTracker();
            ButtonName buttonName = ButtonName.btn_outlets;
            PageName pageName = PageName.account;
            AppUtils.Helpers.fillDefaultsAndReport(analyticTracker, buttonName, pageName, null, viewModel.getMUserDataManager().getUserProfile().get().getPartnerName(), viewModel.getMUserDataManager().getUserSettings().get().getName());
            FragmentActivity activity = viewModel.getMFragment().requireActivity();
            p.p.c.j_2.d(activity, "mFragment.requireActivity()");
            OutletsActivity.Companion.start(activity, 1, false);
        }
    }

    /**
     * Reports the switch language button, then shows a new SwitchLanguageFragment with empty
     * arguments on the parent fragment manager, tagged with the companion's TAG.
     */
    public static class SwitchLanguageClickListener implements View.OnClickListener {

        public AccountViewModel state;

        @Override
        public void onClick(View view) {
            AccountViewModel viewModel = this.state;
            Objects.requireNonNull(viewModel);
            p.p.c.j_2.e(view, "view");
            CompositeAnalyticTracker analyticTracker = viewModel.getAnalyticTracker();
            ButtonName buttonName = ButtonName.btn_switch_language;
            PageName pageName = PageName.account;
            AppUtils.Helpers.fillDefaultsAndReport(analyticTracker, buttonName, pageName, null, viewModel.getMUserDataManager().getUserProfile().get().getPartnerName(), viewModel.getMUserDataManager().getUserSettings().get().getName());
            SwitchLanguageFragment.Companion companion = SwitchLanguageFragment.Companion;
            SwitchLanguageFragment dialog = new SwitchLanguageFragment();
            dialog.setArguments(new Bundle());
            try {
                dialog.show(viewModel.getMFragment().getParentFragmentManager(), companion.getTAG());
            } catch (IllegalStateException ignored) {
                // Showing fails once the fragment manager has saved its state.
            }
        }
    }

    /**
     * Reports the switch staff button, then starts StaffModeSelectionActivity from the fragment's
     * activity, which must be attached.
     */
    public static class SwitchStaffClickListener implements View.OnClickListener {

        public AccountViewModel state;

        @Override
        public void onClick(View view) {
            AccountViewModel viewModel = this.state;
            Objects.requireNonNull(viewModel);
            p.p.c.j_2.e(view, "view");
            CompositeAnalyticTracker analyticTracker = viewModel.getAnalyticTracker();
            ButtonName buttonName = ButtonName.btn_switch_staff;
            PageName pageName = PageName.account;
            AppUtils.Helpers.fillDefaultsAndReport(analyticTracker, buttonName, pageName, null, viewModel.getMUserDataManager().getUserProfile().get().getPartnerName(), viewModel.getMUserDataManager().getUserSettings().get().getName());
            Context c = viewModel.getMFragment().requireActivity();
            p.p.c.j_2.d(c, "mFragment.requireActivity()");
            p.p.c.j_2.e(c, "c");
            c.startActivity(new Intent(c, StaffModeSelectionActivity.class));
        }
    }

    /**
     * Reports the training videos button; the activity starts only when the fragment has a
     * context.
     */
    public static class TrainingVideosClickListener implements View.OnClickListener {

        public AccountViewModel state;

        @Override
        public void onClick(View view) {
            AccountViewModel viewModel = this.state;
            Objects.requireNonNull(viewModel);
            p.p.c.j_2.e(view, "view");
            CompositeAnalyticTracker analyticTracker = viewModel.getAnalyticTracker();
            ButtonName buttonName = ButtonName.btn_training_videos;
            PageName pageName = PageName.account;
            AppUtils.Helpers.fillDefaultsAndReport(analyticTracker, buttonName, pageName, null, viewModel.getMUserDataManager().getUserProfile().get().getPartnerName(), viewModel.getMUserDataManager().getUserSettings().get().getName());
            Context context = viewModel.getMFragment().getContext();
            // getContext returns null once the fragment is detached; in that case the tap ends
            // after the report.
            if (context != null) {
                context.startActivity(new Intent(viewModel.getMFragment().getActivity(), TrainingVideosActivity.class));
            }
        }
    }

    /**
     * Reports the business info button, then starts BusinessInfoActivity from the attached
     * activity.
     */
    public static class BusinessInfoClickListener implements View.OnClickListener {

        public AccountViewModel state;

        @Override
        public void onClick(View view) {
            AccountViewModel viewModel = this.state;
            Objects.requireNonNull(viewModel);
            p.p.c.j_2.e(view, "view");
            CompositeAnalyticTracker analyticTracker = viewModel.getAnalyticTracker();
            ButtonName buttonName = ButtonName.btn_business_info;
            PageName pageName = PageName.account;
            AppUtils.Helpers.fillDefaultsAndReport(analyticTracker, buttonName, pageName, null, viewModel.getMUserDataManager().getUserProfile().get().getPartnerName(), viewModel.getMUserDataManager().getUserSettings().get().getName());
            Activity activity = viewModel.getMFragment().requireActivity();
            p.p.c.j_2.d(activity, "mFragment.requireActivity()");
            p.p.c.j_2.e(activity, "activity");
            activity.startActivity(new Intent(activity, BusinessInfoActivity.class));
        }
    }

    /**
     * Sends no analytics event, unlike the other listeners; it only shows a confirmation alert.
     */
    public static class SignOutClickListener implements View.OnClickListener {

        public AccountViewModel state;

        @Override
        public void onClick(View view) {
            AccountViewModel viewModel = this.state;
            Objects.requireNonNull(viewModel);
            p.p.c.j_2.e(view, "view");
            // getContext returns null when the fragment is not attached, and then the tap does
            // nothing.
            Context c = viewModel.getMFragment().getContext();
            if (c != null) {
                // Builds the alert from the sign-out description and the sign-out and cancel
                // string ids, passes SignOutAction bound to the model and EmptyAction.INSTANCE as
                // its actions, and shows it at once.
                AppUtils.Helpers
                        .showAlertDialog(c,
                                viewModel.getStringProvider().getString(R.string.account_sign_out_dialog_desc),
                                0,
                                R.string.account_sign_out,
                                R.string.cta_cancel,
                                0,
                                new SignOutAction(viewModel),
                                EmptyAction.INSTANCE,
                                null,
                                false,
                                null)
                        .show();
            }
        }
    }

    /**
     * Reports the contact us button, then starts HelpActivity with a country that cityToCountry
     * derives from the user data manager.
     */
    public static class ContactUsClickListener implements View.OnClickListener {

        public AccountViewModel state;

        @Override
        public void onClick(View view) {
            AccountViewModel viewModel = this.state;
            Objects.requireNonNull(viewModel);
            p.p.c.j_2.e(view, "view");
            CompositeAnalyticTracker analyticTracker = viewModel.getAnalyticTracker();
            ButtonName buttonName = ButtonName.btn_contact_us;
            PageName pageName = PageName.account;
            AppUtils.Helpers.fillDefaultsAndReport(analyticTracker, buttonName, pageName, null, viewModel.getMUserDataManager().getUserProfile().get().getPartnerName(), viewModel.getMUserDataManager().getUserSettings().get().getName());
            HelpActivity.Companion companion = HelpActivity.Companion;
            FragmentActivity activity = viewModel.getMFragment().requireActivity();
            p.p.c.j_2.d(activity, "mFragment.requireActivity()");
            companion.start(activity, AppUtils.Helpers.cityToCountry(viewModel.getMUserDataManager()), false);
        }
    }

    /**
     * Reports the delete account button and also logs the DeleteAccount screen, so one tap yields
     * two analytics events.
     */
    public static class DeleteAccountClickListener implements View.OnClickListener {

        public AccountViewModel state;

        @Override
        public void onClick(View view) {
            AccountViewModel viewModel = this.state;
            Objects.requireNonNull(viewModel);
            p.p.c.j_2.e(view, "view");
            CompositeAnalyticTracker analyticTracker = viewModel.getAnalyticTracker();
            ButtonName buttonName = ButtonName.btn_delete_account;
            PageName pageName = PageName.account;
            AppUtils.Helpers.fillDefaultsAndReport(analyticTracker, buttonName, pageName, null, viewModel.getMUserDataManager().getUserProfile().get().getPartnerName(), viewModel.getMUserDataManager().getUserSettings().get().getName());
            viewModel.getAnalyticTracker().logScreen(ScreenName.DeleteAccount, viewModel.getMUserDataManager().getUserProfile().get().getPartnerName(), viewModel.getMUserDataManager().getUserSettings().get().getName());
            UserDataManager userDataManager = viewModel.getMUserDataManager();
            // requireContext throws when the fragment is detached, so the dialog is never built
            // without a context.
            Context context = viewModel.getMFragment().requireContext();
            p.p.c.j_2.d(context, "mFragment.requireContext()");
            // Shown on the parent fragment manager and tagged with the dialog class's simple name,
            // obtained through Kotlin reflection.
            new DeleteAccountDialog(userDataManager, context, viewModel.getAnalyticTracker()).show(viewModel.getMFragment().getParentFragmentManager(), Reflection.getOrCreateKotlinClass(DeleteAccountDialog.class).getSimpleName());
        }
    }
}
