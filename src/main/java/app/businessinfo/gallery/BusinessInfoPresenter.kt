/*
 * Holds the observable state for a business-profile screen and opens its photo gallery.
 * Construction starts a company fetch by the profile's id. The fetch runs on an IO thread, and the
 * result goes to BusinessInfoConsumer and any failure to ErrorConsumer, both on the main thread
 * and both given this presenter. openPhotoGallery reads activity and activityImages, so a tap does
 * nothing until activityImages holds enough URLs.
 */
package app.businessinfo.gallery

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.ixretro.android.ui.account.businessinfo.BusinessInfoActivity
import com.ixretro.android.ui.account.businessinfo.PhotoGalleryActivity
import app.ixretro.api.DocumentService
import app.data.UserDataManager
import app.model.Company
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class BusinessInfoPresenter(businessInfoActivity: BusinessInfoActivity,
                            var businessAPI: DocumentService,
                            var userDataManager: UserDataManager) {

    var activity: BusinessInfoActivity = businessInfoActivity
    /**
     * Image URLs handed to the gallery; it starts empty, so every gallery tap is ignored until it
     * is filled.
     */
    var activityImages = arrayListOf<String>()

    //State
    val errorMessages = ObservableField<String>()
    val successMessages = ObservableField<String>()
    val loadingMessages = ObservableField<String>()
    /**
     * Starts as an empty array rather than null, so bindings have a value before the fetch
     * completes.
     */
    val imageUrlsAction = ObservableField<Array<String>>(arrayOf())
    val phoneNumber = ObservableField<String>()
    val websiteUrl = ObservableField<String>()
    val description = ObservableField<String>()
    val addressLine = ObservableField<String>()
    val youtube = ObservableField<String>()
    val firstImage = ObservableField<String>()
    val secondImage = ObservableField<String>()
    val thirdImage = ObservableField<String>()
    val moreImagesText = ObservableField<String>()
    val facebookUrl = ObservableField<String>()
    val instagramUrl = ObservableField<String>()
    val emailAddress = ObservableField<String>()
    val taglineText = ObservableField<String>()
    val twitterUrl = ObservableField<String>()

    val isEditing = ObservableBoolean(false)
    val isUploading = ObservableBoolean(false)
    val isSaving = ObservableBoolean(false)
    val isDeleting = ObservableBoolean(false)
    val hasFacebook = ObservableBoolean(false)

    val isPhoneVisible = ObservableBoolean(false)
    val hasTwitter = ObservableBoolean(false)
    val hasInstagram = ObservableBoolean(false)
    val isAddressVisible = ObservableBoolean(false)
    val hasYoutube = ObservableBoolean(false)
    val hasImages = ObservableBoolean(false)
    val hasSecondImage = ObservableBoolean(false)
    val hasThirdImage = ObservableBoolean(false)

    init {
        val companyResult = userDataManager.getUserProfile()
        val company = companyResult.get()
        // subscribeOn keeps the network call off the main thread, and observeOn brings results
        // back to it where the bound fields live; the cast picks the subscribe overload that takes
        // separate success and error actions.
        businessAPI.getCompany(company.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BusinessInfoConsumer(this), ErrorConsumer(this) as Action1<Throwable>)
    }

    fun openPhotoGallery(pos:Int) {
        // Example: with three URLs, pos 1 opens the gallery at the second image, while pos 3 or
        // more opens nothing.
        if (pos < this.activityImages.size) {
            PhotoGalleryActivity.start(this.activity, this.activityImages, pos)
        }
    }
}
