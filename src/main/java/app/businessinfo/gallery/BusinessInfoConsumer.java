package app.businessinfo.gallery;

import com.ixretro.android.R;

import app.model.Business;

import i.k.k_2;
import i.k.l_2;

import k.g.a.a.e_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies a loaded Business into the presenter's bound fields, pairing each text field with a flag
 * for whether it has content.
 */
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
        ((e_2) businessInfoPresenter.userDataManager.getBusinessInfo()).c(business);
        l_2<String> observableField = businessInfoPresenter.errorMessages;
        // errorMessages receives the first image URL, or "" when there are no images.
        observableField.g(!business.getImages().isEmpty() ? business.getImages().get(0) : "");
        // Appends to activityImages. The list is not cleared here.
        businessInfoPresenter.activityImages.addAll(business.getImages());
        businessInfoPresenter.successMessages.g(business.getLogo());
        businessInfoPresenter.loadingMessages.g(business.getName());
        l_2 observableField2 = businessInfoPresenter.imageUrlsAction;
        String[] imageCount = {String.valueOf(business.getImageUrls().size())};
        // stores the new value and notifies observers only when it changed
        if (imageCount != observableField2.h) {
            observableField2.h = imageCount;
            observableField2.e();
        }
        String tagsText = "";
        // Joins tags with the bullet_ string between them and a single space after the last. For
        // example, tags [A, B] give A + bullet_ + B + " ". An empty list gives "".
        if (!business.getTags().isEmpty()) {
            int i = 0;
            int size = business.getTags().size() - 1;
            if (size >= 0) {
                while (true) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(tagsText);
                    sb.append(business.getTags().get(i));
                    sb.append(i != business.getTags().size() - 1 ? businessInfoPresenter.activity.getString(R.string.bullet_) : " ");
                    tagsText = sb.toString();
                    if (i == size) {
                        break;
                    }
                    i++;
                }
            }
        }
        businessInfoPresenter.tagsText.g(tagsText);
        businessInfoPresenter.isEditing.g(!business.getTags().isEmpty());
        businessInfoPresenter.desc.g(business.getDesc());
        String desc = business.getDesc();
        // Flags like this one are true only when the field is non-null and non-empty.
        businessInfoPresenter.isUploading.g(!(desc == null || desc.length() == 0));
        businessInfoPresenter.email.g(business.getEmail());
        String email = business.getEmail();
        businessInfoPresenter.isSaving.g(!(email == null || email.length() == 0));
        businessInfoPresenter.website.g(business.getWebsite());
        String website = business.getWebsite();
        businessInfoPresenter.isDeleting.g(!(website == null || website.length() == 0));
        businessInfoPresenter.facebook.g(business.getFacebook());
        String facebook = business.getFacebook();
        businessInfoPresenter.hasFacebook.g(!(facebook == null || facebook.length() == 0));
        businessInfoPresenter.twitter.g(business.getTwitter());
        String twitter = business.getTwitter();
        businessInfoPresenter.hasTwitter.g(!(twitter == null || twitter.length() == 0));
        businessInfoPresenter.instagram.g(business.getInstagram());
        String instagram = business.getInstagram();
        businessInfoPresenter.hasInstagram.g(!(instagram == null || instagram.length() == 0));
        businessInfoPresenter.youtube.g(business.getYoutube());
        String youtube = business.getYoutube();
        businessInfoPresenter.hasYoutube.g(!(youtube == null || youtube.length() == 0));
        businessInfoPresenter.phone.g(business.getPhone());
        String phone = business.getPhone();
        businessInfoPresenter.hasPhone.g(!(phone == null || phone.length() == 0));
        businessInfoPresenter.address.g(business.getAddress());
        String address = business.getAddress();
        businessInfoPresenter.hasAddress.g(!(address == null || address.length() == 0));
        l_2<String> observableField3 = businessInfoPresenter.firstImage;
        observableField3.g(!business.getImages().isEmpty() ? business.getImages().get(0) : "");
        // hasImages only needs one entry, while the second and third flags also require a
        // non-empty URL.
        businessInfoPresenter.hasImages.g(!business.getImages().isEmpty());
        businessInfoPresenter.secondImage.g(business.getImages().size() > 1 ? business.getImages().get(1) : "");
        k_2 observableBoolean = businessInfoPresenter.hasSecondImage;
        observableBoolean.g(business.getImages().size() > 1 && business.getImages().get(1).length() > 0);
        businessInfoPresenter.thirdImage.g(business.getImages().size() > 2 ? business.getImages().get(2) : "");
        k_2 observableBoolean2 = businessInfoPresenter.hasThirdImage;
        observableBoolean2.g(business.getImages().size() > 2 && business.getImages().get(2).length() > 0);
        l_2<String> observableField4 = businessInfoPresenter.moreImagesText;
        // Three images are shown, and the rest are counted. For example, 5 images give "+2", and 3
        // or fewer give "".
        observableField4.g(business.getImages().size() > 3 ? Intrinsics.stringPlus("+", Integer.valueOf(business.getImages().size() - 3)) : "");
    }
}
