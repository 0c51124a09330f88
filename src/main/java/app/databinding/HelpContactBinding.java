/*
 * Binds a help-contact screen to a HelpSupportViewModel. setModel stores the model and marks it
 * dirty. executeBindings then copies the model's email and phone into two text views, shows the
 * chat button and its divider according to the model's staff access, and points three click
 * listeners at the model. Each listener records an analytics event and then opens an email
 * chooser, the phone dialer, or a Freshchat conversation. One dirtyFlags word, guarded by
 * synchronizing on the binding, records what must be rebound between setModel, invalidateAll and
 * executeBindings.
 */
package app.databinding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;
import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.List;

import analytics.event.ButtonName;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.help.support.HelpSupportViewModel;
import app.help.support.PushTokenRegistrar;
import app.model.Company;
import app.model.Country;
import app.model.User;
import merchant.staff.StaffSettings;
import kotlin.text.StringsKt;

public class HelpContactBinding extends ContentBinding2 {
  /**
   * Maps layout view ids that carry no binding tag to slots 5 through 9 of the array that
   * mapBindings fills; slots 0 to 4 are filled by the tagged views the constructor reads.
   */
  public static final SparseIntArray viewIdIndex;

  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.tool_bar, 5);
    viewIdIndex.put(R.id.txt_help, 6);
    viewIdIndex.put(R.id.view_divider_1, 7);
    viewIdIndex.put(R.id.view_divider_2, 8);
    viewIdIndex.put(R.id.txt_desc, 9);
  }

  /**
   * Bit 0x1 means the model changed and bit 0x2 means a full rebind was requested; executeBindings
   * tests both with the mask 0x3. The constructor's -1 is replaced by invalidateAll before any
   * binding pass runs.
   */
  public long dirtyFlags;
  @Nullable
  public EmailClickListener emailListener;
  @Nullable
  public ChatClickListener chatListener;
  @Nullable
  public DialClickListener dialListener;

  public HelpContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root));
  }

  /**
   * The array holds ten views in the order the superclass constructor expects: for example, slot 0
   * is the root ConstraintLayout and slot 9 is the view with id txt_desc.
   */
  private HelpContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (View) bindings[5], (LgTextView) bindings[3], (LgTextView) bindings[9], (TextView) bindings[1], (LgTextView) bindings[6], (TextView) bindings[2], (View) bindings[7], (View) bindings[8], (View) bindings[4]);
    this.dirtyFlags = -1L;
    // Clearing the tags that the layout left on these views keeps them from being mapped again,
    // and the dataBinding tag on root lets the binding be looked up from its view.
    this.rootLayout.setTag(null);
    this.chatButton.setTag(null);
    this.emailText.setTag(null);
    this.phoneText.setTag(null);
    this.chatDivider.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
    // Ten is the slot count, one more than the highest index, 9, in viewIdIndex.
    return ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndex);
  }

  @Override
  public void setModel(@NonNull final HelpSupportViewModel model) {
    // The field is written before the lock is taken; only the flag update is synchronized.
    // requestRebind schedules executeBindings rather than running it here.
    this.model = model;
    synchronized(this) {
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and cleared in one locked step, so a setModel that arrives during
      // this pass sets new bits and triggers another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String modelEmail = null;
    boolean isStaffModel = false;
    app.help.support.HelpSupportViewModel model = this.model;
    java.lang.String modelPhone = null;
    EmailClickListener modelContactEmailAndroidViewViewOnClickListener = null;
    DialClickListener modelContactPhoneAndroidViewViewOnClickListener = null;
    ChatClickListener modelContactAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model the strings stay null, isStaffModel stays false and all three
        // listeners stay null, so the text is set to null and the click handlers are removed.
        if (model != null) {
          modelEmail = model.getEmail();
          isStaffModel = model.isStaffAccess();
          modelPhone = model.getPhone();
        }

      if (model != null) {
        // Each listener is built on first use and then retargeted: after setModel(b) replaces
        // model a, the same EmailClickListener sends to b's email.
        modelContactEmailAndroidViewViewOnClickListener = (emailListener == null) ? (emailListener = new EmailClickListener()) : emailListener;
        emailListener.value = model;
        modelContactPhoneAndroidViewViewOnClickListener = (dialListener == null) ? (dialListener = new DialClickListener()) : dialListener;
        dialListener.value = model;
        modelContactAndroidViewViewOnClickListener = (chatListener == null) ? (chatListener = new ChatClickListener()) : chatListener;
        chatListener.value = model;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.chatButton.setOnClickListener(modelContactAndroidViewViewOnClickListener);
      // The chat button and its divider follow isStaffAccess, while the chat click handler itself
      // branches on the model's staffMode field.
      AppUtils.Helpers.setVisibleIfTrue(this.chatButton, isStaffModel);
      this.emailText.setOnClickListener(modelContactEmailAndroidViewViewOnClickListener);
      TextViewBindingAdapter.setText(this.emailText, modelEmail);
      TextViewBindingAdapter.setText(this.phoneText, modelPhone);
      this.phoneText.setOnClickListener(modelContactPhoneAndroidViewViewOnClickListener);
      AppUtils.Helpers.setVisibleIfTrue(this.chatDivider, isStaffModel);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including the constructor's initial -1 before invalidateAll
      // replaces it.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR: a pending 0x1 is replaced by 0x2, which still passes the
      // 0x3 mask, so the next pass rebinds everything.
      dirtyFlags = 0x2;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding was created with zero local observable fields, so no field change can trigger a
    // rebind.
    return false;
  }

    public static class EmailClickListener implements android.view.View.OnClickListener{
        public HelpSupportViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            HelpSupportViewModel model = this.value;
            PageName page = PageName.help_contact;
            // With an outlet, the company and outlet names are attached to the event. Both
            // preferences are read with get(), so they must hold data.
            if (!model.isLoggedIn()) {
                // A logged-out user gets the short event; a logged-in user also sends the partner
                // name from the user profile and the name from the user settings.
                AppUtils.Helpers.trackEvent(model.getAnalyticTracker(), ButtonName.btn_emailus, page);
            } else {
                AppUtils.Helpers.trackEvent(model.getAnalyticTracker(), ButtonName.btn_emailus, page, null,
                        model.getUserDataManager().getUserProfile().get().getPartnerName(),
                        model.getUserDataManager().getUserSettings().get().getName());
            }
            Intent intent = new Intent("android.intent.action.SENDTO");
            // SENDTO with a mailto: URI limits the chooser to apps that handle email; the chooser
            // is titled Send Email.
            intent.setData(Uri.parse("mailto:" + model.getEmail()));
            arg0.getContext().startActivity(Intent.createChooser(intent, "Send Email"));
        }
    }
    public static class DialClickListener implements android.view.View.OnClickListener{
        public HelpSupportViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            HelpSupportViewModel model = this.value;
            PageName page = PageName.help_contact;
            if (!model.isLoggedIn()) {
                AppUtils.Helpers.trackEvent(model.getAnalyticTracker(), ButtonName.btn_phone, page);
            } else {
                AppUtils.Helpers.trackEvent(model.getAnalyticTracker(), ButtonName.btn_phone, page, null,
                        model.getUserDataManager().getUserProfile().get().getPartnerName(),
                        model.getUserDataManager().getUserSettings().get().getName());
            }
            Intent intent = new Intent("android.intent.action.DIAL");
            // A plus sign is put in front of the stored number, so the number is expected without
            // one: 12345 becomes tel:+12345. ACTION_DIAL only opens the dialer with the number
            // filled in.
            intent.setData(Uri.parse("tel:+" + model.getPhone()));
            arg0.getContext().startActivity(intent);
        }
    }
    public static class ChatClickListener implements android.view.View.OnClickListener{
        public HelpSupportViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            try {
                HelpSupportViewModel model = this.value;
                PageName page = PageName.help_contact;
                if (!model.isLoggedIn()) {
                    AppUtils.Helpers.trackEvent(model.getAnalyticTracker(), ButtonName.btn_chatus, page);
                } else {
                    AppUtils.Helpers.trackEvent(model.getAnalyticTracker(), ButtonName.btn_chatus, page, null,
                            model.getUserDataManager().getUserProfile().get().getPartnerName(),
                            model.getUserDataManager().getUserSettings().get().getName());
                }
                FreshchatConfig config = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID",
                        "YOUR_FRESHCHAT_APP_KEY");
                config.setCameraCaptureEnabled(true);
                config.setGallerySelectionEnabled(true);
                config.setResponseExpectationEnabled(true);
                config.setTeamMemberInfoVisible(true);
                // The restore id is read before the branch but is passed to identifyUser only in
                // staff mode; non-staff users are identified with a null restore id.
                String restoreId = model.getUserDataManager().getCurrentUser().get().getRestoreId();
                FreshchatUser user = Freshchat.getInstance(model.context).getUser();
                user.setFirstName(model.getUserDataManager().getCurrentUser().get().getFirstName());
                String phone = model.getUserDataManager().getCurrentUser().get().getPhone();
                if (phone != null && !StringsKt.isBlank(phone)) {
                    // the first three characters are passed as the country code
                    String countryCode = phone.substring(0, 3);
                    user.setPhone(countryCode, phone);
                }
                String email = model.getUserDataManager().getCurrentUser().get().getEmail();
                // A null email is sent as an empty string, while a null or blank phone leaves the
                // chat user's phone unset.
                user.setEmail(email == null ? "" : email);
                HashMap<String, String> properties = new HashMap<>();
                // A staff session describes one company and outlet taken from the staff settings.
                // A manager session describes the manager's country, every company in the user
                // history and, when one is selected, the outlet.
                if (model.staffMode) {
                    StaffSettings staffUser = model.getUserDataManager().getUserPreferences().get().getSettings();
                    properties.put("Company Name", staffUser.getProfile().getCompany_name());
                    staffUser = model.getUserDataManager().getUserPreferences().get().getSettings();
                    properties.put("Company ID", String.valueOf(staffUser.getProfile().getCompany_id()));
                    staffUser = model.getUserDataManager().getUserPreferences().get().getSettings();
                    properties.put("Outlet Name", staffUser.getOutlet().getName());
                    staffUser = model.getUserDataManager().getUserPreferences().get().getSettings();
                    properties.put("Outlet Id", String.valueOf(staffUser.getOutlet().getId()));
                    staffUser = model.getUserDataManager().getUserPreferences().get().getSettings();
                    properties.put("User country", staffUser.getCountry());
                } else {
                    Object currentUser = model.getUserDataManager().getCurrentUser().get();
                    Country country = AppUtils.Helpers.countryOf((User) currentUser);
                    properties.put("Manager country", country.getCountryName());
                    List<?> companies = (List<?>) model.getUserDataManager().getUserHistory().get();
                    StringBuilder builder = new StringBuilder();
                    int index = 0;
                    for (Object item : companies) {
                        Company company = (Company) item;
                        builder.append(company.getPartnerName() + " : " + company.getId());
                        // The separator goes only between entries: companies A with id 1 and B
                        // with id 2 give "A : 1 || B : 2", and an empty history gives an empty
                        // string.
                        if (index != companies.size() - 1) {
                            builder.append(" || ");
                        }
                        index++;
                    }
                    properties.put("Company details", builder.toString());
                    // An outlet id of 0 is treated as no outlet, so neither outlet property is
                    // added.
                    if (model.getUserDataManager().getUserSettings().get().getId() != 0) {
                        properties.put("Outlet Name", model.getUserDataManager().getUserSettings().get().getName());
                        properties.put("Outlet Id", String.valueOf(model.getUserDataManager().getUserSettings().get().getId()));
                    }
                }
                properties.put("siteId", "storeAppAndroid");
                ConversationOptions options = new ConversationOptions();
                // The token request runs asynchronously, and PushTokenRegistrar receives the token
                // only on success, possibly after the conversation screen is already open.
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new PushTokenRegistrar(model));
                // init receives the config before the user is identified and before the user
                // details and properties are set.
                Freshchat.getInstance(model.context).init(config);
                if (model.staffMode) {
                    StaffSettings staffUser = model.getUserDataManager().getUserPreferences().get().getSettings();
                    int outletId = staffUser.getOutlet().getId();
                    staffUser = model.getUserDataManager().getUserPreferences().get().getSettings();
                    // Staff users are identified per outlet and country, together with the stored
                    // restore id: outlet 42 in country SG gives the id 42_SG.
                    String externalId = outletId + "_" + staffUser.getCountry();
                    Freshchat.getInstance(model.context).identifyUser(externalId, restoreId);
                } else {
                    Freshchat instance = Freshchat.getInstance(model.context);
                    instance.identifyUser(String.valueOf(model.getUserDataManager().getCurrentUser().get().getId()), null);
                }
                Freshchat.getInstance(model.context).setUser(user);
                Freshchat.getInstance(model.context).setUserProperties(properties);
                Freshchat.showConversations(model.context, options);
            } catch (Throwable thrown) {
                // sneakyThrow never returns; the throw keyword is there only so the compiler sees
                // this branch end. Any exception, checked or not, leaves onClick without being
                // wrapped.
                throw sneakyThrow(thrown);
            }
        }

        // rethrows any exception unchanged without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so no cast happens at run time, and the
            // compiler accepts a checked exception here without a throws clause on onClick.
            throw (T) thrown;
        }
    }
}
