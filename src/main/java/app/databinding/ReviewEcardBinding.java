/*
 * Concrete binding for an e-card review screen that fills the views declared by ProfileBaseBinding
 * from an ECardPreviewViewModel. The constructor maps the layout's views into a fifteen-slot
 * array, hands them to the base class, tags the root and marks everything dirty. setProfile and
 * changes to the model's discountLabel set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the model, its user-data preferences and its prices, and writes
 * backgrounds, texts, the company logo and three click listeners. The listeners open the e-cards
 * web page, the help screen or a video.
 */
package app.databinding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.f2prateek.rx.preferences2.Preference;

import com.ixretro.android.core.WebViewActivity;
import com.ixretro.android.ui.help.HelpActivity;

import analytics.event.ButtonName;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.common.AppScreen;
import app.common.UrlBuilder;
import app.data.UserDataManager;
import app.model.City;
import app.model.Company;
import app.model.ECardPreviewValue;
import app.model.Outlet;
import app.model.User;
import app.ecard.submit.ECardPreviewViewModel;

public class ReviewEcardBinding extends ProfileBaseBinding  {

    /**
     * Maps view ids to binding-array slots 10 to 14 for views found by id; slots 0 to 9 are filled
     * from views carrying binding tags, which the constructor later clears.
     */
    public static final SparseIntArray sViewIdToIndex = new SparseIntArray();
    /**
     * These listener instances are created lazily in executeBindings and reused across rebinds;
     * only their value field is replaced.
     */
    @Nullable
    public EcardClickListener ecardClickListener;
    @Nullable
    public ContactClickListener contactClickListener;
    @Nullable
    public VideoClickListener videoClickListener;

    static {
        sViewIdToIndex.put(com.ixretro.android.R.id.tool_bar, 10);
        sViewIdToIndex.put(com.ixretro.android.R.id.view_divider, 11);
        sViewIdToIndex.put(com.ixretro.android.R.id.img_ecard, 12);
        sViewIdToIndex.put(com.ixretro.android.R.id.img_checkmark_gif, 13);
        sViewIdToIndex.put(com.ixretro.android.R.id.review_ecard_bn_submit, 14);
    }

    public ReviewEcardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns an array with one entry per index from 0 to 14.
        // The private constructor casts these entries into the base class's view arguments.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewIdToIndex));
    }
    @SuppressWarnings("unchecked")
    private ReviewEcardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed slot that executeBindings registers through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.ixretro.android.widget.LgTextView) bindings[14]
            , (com.ixretro.android.widget.LgTextView) bindings[8]
            , (com.ixretro.android.widget.LgTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (com.ixretro.android.widget.LgTextView) bindings[4]
            , (com.ixretro.android.widget.LgTextView) bindings[3]
            , (com.ixretro.android.widget.LgTextView) bindings[6]
            , (com.ixretro.android.widget.LgTextView) bindings[5]
            , (com.ixretro.android.widget.LgTextView) bindings[7]
            , (com.ixretro.android.widget.LgTextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        // Clearing the tags on the ten tagged views removes the markers mapBindings used to find
        // them. The root then stores this binding under the dataBinding id so it can be looked up
        // from the view.
        this.rootLayout.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.cityText.setTag(null);
        this.zipText.setTag(null);
        this.countryText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(com.ixretro.android.R.id.dataBinding, this);
        // A full rebind is scheduled here, so the views get values even if setProfile is never
        // called. With profile null they get null backgrounds, null listeners and a null company
        // name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone stands for everything: both masks executeBindings tests, 0x6 and
                // 0x7, include it, so every section runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit, including one set by onFieldChange, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProfile(@Nullable ECardPreviewViewModel Profile) {
        // Bit 1 (0x2) makes the next executeBindings reread every value derived from the model,
        // not just the discount label.
        this.profile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so other ids are ignored. Returning true for
        // fieldId 0 makes the library request a rebind. Bit 0 alone limits that rebind to
        // re-reading discountLabel and setting phoneText's text.
        if (localFieldId != 0) {
            return false;
        }
        // local field 0 is profile.discountLabel
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during binding
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ECardPreviewViewModel profile = this.profile;
        GradientDrawable profileUnselectedBackground = null;
        EcardClickListener profileEcardClickListener = null;
        GradientDrawable profileSelectedBackground = null;
        String originalPriceText = null;
        String profileDiscountLabelGet = null;
        String sellingPriceText = null;
        String companyName = null;
        GradientDrawable profileSelectedOutlineBackground = null;
        GradientDrawable profileHighlightBackground = null;
        VideoClickListener profileVideoClickListener = null;
        ContactClickListener profileContactClickListener = null;
        String companyLogoUrl = null;

        // Mask 0x7 covers any change. The inner 0x6 test skips rereading backgrounds, listeners
        // and prices when only the discount label changed (flags equal to 0x1).
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                UserDataManager profileUserDataManager = null;
                ECardPreviewValue profileEcardPreviewValue = null;

                if (profile != null) {
                    // read profile.unselectedBackground
                    profileUnselectedBackground = profile.unselectedBackground;
                    // Each listener object is created once and kept in its field, so repeated
                    // rebinds only swap the model in value. The model is set before the listener
                    // is attached, so an attached listener never holds a null value.
                    profileEcardClickListener = ecardClickListener;
                    if (profileEcardClickListener == null) {
                        profileEcardClickListener = new EcardClickListener();
                        ecardClickListener = profileEcardClickListener;
                    }
                    profileEcardClickListener.value = profile;
                    // read profile.selectedBackground
                    profileSelectedBackground = profile.selectedBackground;
                    // read profile.userDataManager
                    profileUserDataManager = profile.userDataManager;
                    // read profile.eCardPreviewValue
                    profileEcardPreviewValue = profile.eCardPreviewValue;
                    profileContactClickListener = contactClickListener;
                    if (profileContactClickListener == null) {
                        profileContactClickListener = new ContactClickListener();
                        contactClickListener = profileContactClickListener;
                    }
                    profileContactClickListener.value = profile;
                    profileVideoClickListener = videoClickListener;
                    if (profileVideoClickListener == null) {
                        profileVideoClickListener = new VideoClickListener();
                        videoClickListener = profileVideoClickListener;
                    }
                    profileVideoClickListener.value = profile;
                    // read profile.highlightBackground
                    profileHighlightBackground = profile.highlightBackground;
                    // read profile.selectedOutlineBackground
                    profileSelectedOutlineBackground = profile.selectedOutlineBackground;
                }

                Preference<Company> userDataManagerUserProfile = null;
                Preference<User> userDataManagerCurrentUser = null;
                // If userDataManager is null, company and user stay null, and so do the logo URL,
                // the company name and the currency.
                if (profileUserDataManager != null) {
                    // read profile.userDataManager.userProfile
                    userDataManagerUserProfile = profileUserDataManager.getUserProfile();
                    // read profile.userDataManager.currentUser
                    userDataManagerCurrentUser = profileUserDataManager.getCurrentUser();
                }

                // Prices default to 0 when there is no preview value, so the price strings still
                // end in 0.
                int profileEcardSellingPrice = 0;
                int profileEcardOriginalPrice = 0;
                if (profileEcardPreviewValue != null) {
                    profileEcardSellingPrice = profileEcardPreviewValue.getSellingPrice();
                    profileEcardOriginalPrice = profileEcardPreviewValue.getOriginalPrice();
                }

                Company userDataManagerUserProfileGet = null;
                if (userDataManagerUserProfile != null) {
                    userDataManagerUserProfileGet = userDataManagerUserProfile.get();
                }
                User userDataManagerCurrentUserGet = null;
                if (userDataManagerCurrentUser != null) {
                    userDataManagerCurrentUserGet = userDataManagerCurrentUser.get();
                }

                String profileEcardSellingPriceString = String.valueOf(profileEcardSellingPrice);
                String profileEcardOriginalPriceString = String.valueOf(profileEcardOriginalPrice);

                if (userDataManagerUserProfileGet != null) {
                    companyLogoUrl = userDataManagerUserProfileGet.getLogoURL();
                    companyName = userDataManagerUserProfileGet.getPartnerName();
                }

                City userDataManagerCurrentUserGetCity = null;
                if (userDataManagerCurrentUserGet != null) {
                    // read profile.userDataManager.currentUser.get().city
                    userDataManagerCurrentUserGetCity = userDataManagerCurrentUserGet.getCity();
                }
                String userDataManagerCurrentUserGetCityCurrency = null;
                if (userDataManagerCurrentUserGetCity != null) {
                    // read profile.userDataManager.currentUser.get().city.currency
                    userDataManagerCurrentUserGetCityCurrency = userDataManagerCurrentUserGetCity.getCurrency();
                }

                // The currency is prepended to the whole-number price by string concatenation; for
                // example, currency "$" and selling price 25 give "$25".
                sellingPriceText = userDataManagerCurrentUserGetCityCurrency + profileEcardSellingPriceString;
                originalPriceText = userDataManagerCurrentUserGetCityCurrency + profileEcardOriginalPriceString;
            }

            ObservableField<String> profileDiscountLabel = null;
            if (profile != null) {
                // read profile.discountLabel
                profileDiscountLabel = profile.discountLabel;
            }
            // Registering slot 0 against the current discountLabel replaces any earlier
            // registration, so after a profile switch only the new model's field triggers
            // onFieldChange. Passing null just drops the observer.
            updateRegistration(0, profileDiscountLabel);
            profileDiscountLabelGet = profileDiscountLabel != null ? profileDiscountLabel.get() : null;
        }

        // Views derived from the model itself are written only for bits 1 and 2, so a change to
        // the discount label alone leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            AppUtils.Helpers.loadDraweeImage(this.avatar, companyLogoUrl, false, false, 0.0F, 0.0F);
            this.nameText.setBackground(profileSelectedBackground);
            // nameText opens the e-card page, emailText opens the video and countryText opens the
            // help screen; when profile is null all three get a null listener.
            this.nameText.setOnClickListener(profileEcardClickListener);
            this.emailText.setBackground(profileSelectedOutlineBackground);
            this.emailText.setOnClickListener(profileVideoClickListener);
            this.phoneText.setBackground(profileHighlightBackground);
            this.addressText.setBackground(profileUnselectedBackground);
            TextViewBindingAdapter.setText(this.addressText, originalPriceText);
            TextViewBindingAdapter.setText(this.cityText, originalPriceText);
            TextViewBindingAdapter.setText(this.zipText, sellingPriceText);
            this.countryText.setOnClickListener(profileContactClickListener);
            TextViewBindingAdapter.setText(this.statusText, companyName);
        }
        // phoneText's text depends only on discountLabel, so it is refreshed for any flag,
        // including bit 0 alone.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, profileDiscountLabelGet);
        }
    }
    /**
     * Builds the e-cards screen URL from the model's user and application data managers and opens
     * it in WebViewActivity with fixed options.
     */
    public static class EcardClickListener implements android.view.View.OnClickListener {
        public ECardPreviewViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            ECardPreviewViewModel viewModel = this.value;
            WebViewActivity.Companion companion = WebViewActivity.Companion;
            Context context = arg0.getContext();
            String url = UrlBuilder.INSTANCE.buildScreenUrl(viewModel.userDataManager, viewModel.applicationDataManager, AppScreen.ECARDS);
            companion.start(context, url, false, "", false, 2, true, false, -1,
                    false, false);
        }
    }
    /**
     * Logs the contact button for the post-submission page with the partner name and the settings
     * name, then starts HelpActivity with a null second argument.
     */
    public static class ContactClickListener implements android.view.View.OnClickListener {
        public ECardPreviewViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            ECardPreviewViewModel viewModel = this.value;
            // Both name lookups dereference the stored preferences, so a company profile and user
            // settings must be present when the button is tapped.
            AppUtils.Helpers.logEvent(viewModel.analytics, ButtonName.btn_contact_us,
                    PageName.ecard_setup3_postsubmission, null,
                    viewModel.userDataManager.getUserProfile().get().getPartnerName(),
                    viewModel.userDataManager.getUserSettings().get().getName());
            HelpActivity.Companion companion = HelpActivity.Companion;
            Context context = arg0.getContext();
            companion.start(context, null, false);
        }
    }
    /**
     * Logs the video button the same way as the contact listener, then builds the app intent from
     * a video id that getYoutubeVideoId extracts from the same link the fallback opens.
     */
    public static class VideoClickListener implements android.view.View.OnClickListener {
        public ECardPreviewViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            ECardPreviewViewModel viewModel = this.value;
            AppUtils.Helpers.logEvent(viewModel.analytics, ButtonName.btn_view_ecards_video,
                    PageName.ecard_setup3_postsubmission, null,
                    viewModel.userDataManager.getUserProfile().get().getPartnerName(),
                    viewModel.userDataManager.getUserSettings().get().getName());
            // try the YouTube app first, fall back to the browser
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("vnd.youtube:" + AppUtils.Helpers.getYoutubeVideoId("https://youtu.be/AZ2DqUmyo6E")));
            try {
                arg0.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://youtu.be/AZ2DqUmyo6E"));
                arg0.getContext().startActivity(webIntent);
            }
        }
    }
    // bit 0: profile.discountLabel, bit 1: profile, bit 2: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
