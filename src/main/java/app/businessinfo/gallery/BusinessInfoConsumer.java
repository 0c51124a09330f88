/*
 * Copies a loaded Business into the presenter's observable fields that the business info screen
 * binds to. The business is stored as the user info and its text fields are copied one by one.
 * Each optional text field gets a paired boolean that is true only when the value is non-null and
 * non-empty. The image list fills the activity image list, the first three image slots, their
 * visibility flags and a "+N" overflow label, and the tags are joined into a single line.
 */
package app.businessinfo.gallery;

import com.ixretro.android.R;

import app.model.Business;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessInfoConsumer implements t.o.b {
    public final /* synthetic */ BusinessInfoPresenter this$0;

    public BusinessInfoConsumer(BusinessInfoPresenter businessInfoPresenter) {
        this.this$0 = businessInfoPresenter;
    }

    @Override
    public final void e(Object obj) {
        BusinessInfoPresenter businessInfoPresenter = this.this$0;
        Business business = (Business) obj;
        Intrinsics.checkNotNullParameter(businessInfoPresenter, "this$0");
        businessInfoPresenter.getUserDataManager().getUserInfo().set(business);
        ObservableField<String> observableField = businessInfoPresenter.getErrorMessages();
        // The getErrorMessages field receives the first image URL, or an empty string when there
        // are no images; getFirstImage below gets the same value.
        observableField.set(!business.getImages().isEmpty() ? business.getImages().get(0) : "");
        // addAll appends the images to whatever the activity image list already holds.
        businessInfoPresenter.getActivityImages().addAll(business.getImages());
        businessInfoPresenter.getSuccessMessages().set(business.getLogo());
        businessInfoPresenter.getLoadingMessages().set(business.getName());
        ObservableField<String[]> observableField2 = businessInfoPresenter.getImageUrlsAction();
        // A one-element array holding the image count as text, so 4 images give {"4"}.
        String[] imageCount = {String.valueOf(business.getImages().size())};
        // stores the new value and notifies observers only when it changed
        if (imageCount != observableField2.get()) {
            observableField2.set(imageCount);
        }
        String tagsText = "";
        if (!business.getTags().isEmpty()) {
            int i = 0;
            // size is the last tag index, and the loop runs i from 0 to size inclusive.
            int size = business.getTags().size() - 1;
            if (size >= 0) {
                while (true) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(tagsText);
                    sb.append(business.getTags().get(i));
                    // Every tag but the last is followed by the bullet string resource, and the
                    // last by a space, so tags [Cafe, Bar] give "Cafe" + bullet + "Bar" + " ".
                    sb.append(i != business.getTags().size() - 1 ? businessInfoPresenter.getActivity().getString(R.string.bullet_) : " ");
                    tagsText = sb.toString();
                    if (i == size) {
                        break;
                    }
                    i++;
                }
            }
        }
        businessInfoPresenter.getTaglineText().set(tagsText);
        // isEditing is true exactly when there is at least one tag.
        businessInfoPresenter.isEditing().set(!business.getTags().isEmpty());
        businessInfoPresenter.getDescription().set(business.getDesc());
        String desc = business.getDesc();
        // Each flag below follows the same rule: it is true only for a non-null, non-empty value,
        // so a null or "" description leaves isUploading false.
        businessInfoPresenter.isUploading().set(!(desc == null || desc.length() == 0));
        businessInfoPresenter.getEmailAddress().set(business.getEmail());
        String email = business.getEmail();
        businessInfoPresenter.isSaving().set(!(email == null || email.length() == 0));
        businessInfoPresenter.getWebsiteUrl().set(business.getWebsite());
        String website = business.getWebsite();
        businessInfoPresenter.isDeleting().set(!(website == null || website.length() == 0));
        businessInfoPresenter.getFacebookUrl().set(business.getFacebook());
        String facebook = business.getFacebook();
        businessInfoPresenter.getHasFacebook().set(!(facebook == null || facebook.length() == 0));
        businessInfoPresenter.getTwitterUrl().set(business.getTwitter());
        String twitter = business.getTwitter();
        businessInfoPresenter.getHasTwitter().set(!(twitter == null || twitter.length() == 0));
        businessInfoPresenter.getInstagramUrl().set(business.getInstagram());
        String instagram = business.getInstagram();
        businessInfoPresenter.getHasInstagram().set(!(instagram == null || instagram.length() == 0));
        businessInfoPresenter.getYoutube().set(business.getYoutube());
        String youtube = business.getYoutube();
        businessInfoPresenter.getHasYoutube().set(!(youtube == null || youtube.length() == 0));
        businessInfoPresenter.getPhoneNumber().set(business.getPhone());
        String phone = business.getPhone();
        businessInfoPresenter.isPhoneVisible().set(!(phone == null || phone.length() == 0));
        businessInfoPresenter.getAddressLine().set(business.getAddress());
        String address = business.getAddress();
        businessInfoPresenter.isAddressVisible().set(!(address == null || address.length() == 0));
        ObservableField<String> observableField3 = businessInfoPresenter.getFirstImage();
        observableField3.set(!business.getImages().isEmpty() ? business.getImages().get(0) : "");
        businessInfoPresenter.getHasImages().set(!business.getImages().isEmpty());
        businessInfoPresenter.getSecondImage().set(business.getImages().size() > 1 ? business.getImages().get(1) : "");
        ObservableBoolean observableBoolean = businessInfoPresenter.getHasSecondImage();
        // The second slot shows only when a second image exists and its URL is non-empty; the
        // third slot uses the same test on index 2.
        observableBoolean.set(business.getImages().size() > 1 && business.getImages().get(1).length() > 0);
        businessInfoPresenter.getThirdImage().set(business.getImages().size() > 2 ? business.getImages().get(2) : "");
        ObservableBoolean observableBoolean2 = businessInfoPresenter.getHasThirdImage();
        observableBoolean2.set(business.getImages().size() > 2 && business.getImages().get(2).length() > 0);
        ObservableField<String> observableField4 = businessInfoPresenter.getMoreImagesText();
        // Images beyond the first three are counted in the label: 5 images give "+2", and 3 or
        // fewer give an empty string.
        observableField4.set(business.getImages().size() > 3 ? Intrinsics.stringPlus("+", Integer.valueOf(business.getImages().size() - 3)) : "");
    }
}
