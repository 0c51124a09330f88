/*
 * Change tracking and view updates for the business info screen. setViewModel, invalidateAll and
 * onFieldChange each set bits in dirtyFlags under the object lock and then request a rebind.
 * executeBindings takes those bits and clears them, registers the presenter's thirty observables
 * under local ids 0 to 29, and writes every text, image, visibility and click listener. The
 * constructor ends with invalidateAll, so the first pass binds everything. The values read back
 * from the presenter's fields, through text and flag, are the only source for the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;

import app.analytics.tracker.AppUtils;
import app.businessinfo.gallery.BusinessInfoPresenter;

/**
 * Binds the business info screen (activity_business_info) to a BusinessInfoPresenter: name, logo
 * and tags on top, the description, up to three photos with a "+N" count of the rest, then the
 * contact and social lines. A line or photo shows only while the presenter's flag for it is set,
 * and tapping a photo opens the gallery at that photo.
 */
public class ActivityBusinessInfoBinding extends ListBaseBinding {

    /**
     * Ids of views that have no binding expression, with their slots in the bindings array: 20 for
     * the divider and 21 for the footer. mapBindings uses them to find these views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_info_divider, 20);
        sViewsWithIds.put(R.id.business_info_footer, 21);
    }

    /**
     * The presenter's observables, in local field order: bit n of dirtyFlags marks field n as
     * changed. Bit 30 marks a new presenter and bit 31 a full rebind.
     */
    private static final int FIELD_COUNT = 30;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with bit 31.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public PhotoClickListener firstPhotoListener;
    @Nullable
    public PhotoClickListener secondPhotoListener;
    @Nullable
    public PhotoClickListener thirdPhotoListener;

    public ActivityBusinessInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the number of binding slots, 0 to 21, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ActivityBusinessInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the layout's slot order. Slot 0 is the root, and slots 1 to 19 are
        // the tagged views.
        super(bindingComponent, root, FIELD_COUNT, (LgTextView) bindings[1], (ConstraintLayout) bindings[0],
                (SimpleDraweeView) bindings[2], (SimpleDraweeView) bindings[7], (SimpleDraweeView) bindings[8],
                (SimpleDraweeView) bindings[10], (FrameLayout) bindings[9], (View) bindings[20],
                (LgTextView) bindings[3], (LgTextView) bindings[4], (LgTextView) bindings[5], (LgTextView) bindings[6],
                (LgTextView) bindings[11], (LgTextView) bindings[12], (LgTextView) bindings[13],
                (LgTextView) bindings[14], (LgTextView) bindings[15], (LgTextView) bindings[16],
                (LgTextView) bindings[17], (LgTextView) bindings[18], (LgTextView) bindings[19],
                (LinearLayout) bindings[21]);
        // Removes the binding tags mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.photoOne.setTag(null);
        this.photoTwo.setTag(null);
        this.photoThree.setTag(null);
        this.photoFour.setTag(null);
        this.photoFrame.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        this.labelEight.setTag(null);
        this.labelNine.setTag(null);
        this.labelTen.setTag(null);
        this.labelEleven.setTag(null);
        this.labelTwelve.setTag(null);
        this.labelThirteen.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable BusinessInfoPresenter viewModel) {
        // The presenter is stored before its bit is set, so the rebind this triggers reads the new
        // presenter.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L << 30;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, since any nonzero value leads to a full rebind anyway.
            dirtyFlags = 1L << 31;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole value (field id 0) is shown.
        if (localFieldId < 0 || localFieldId >= FIELD_COUNT || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example, a change in field 14 (the phone number) sets bit 14, which is 16384.
            // Returning true makes the library request a rebind.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * Any pending change rebinds every view from the current presenter; a null presenter clears
     * the texts and photos and hides the flagged lines.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A change that arrives during binding sets new
            // bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Nothing changed since the last pass.
        if (dirtyFlags == 0) {
            return;
        }
        BusinessInfoPresenter model = this.viewModel;
        // Every slot stays null when there is no presenter.
        Observable[] fields = new Observable[FIELD_COUNT];
        if (model != null) {
            // Index i must match local field id i, because onFieldChange marks bit i for the
            // observable registered under id i.
            fields[0] = model.getLoadingMessages();
            fields[1] = model.getSuccessMessages();
            fields[2] = model.getTaglineText();
            fields[3] = model.isEditing();
            fields[4] = model.getDescription();
            fields[5] = model.isUploading();
            fields[6] = model.getImageUrlsAction();
            fields[7] = model.getHasImages();
            fields[8] = model.getFirstImage();
            fields[9] = model.getSecondImage();
            fields[10] = model.getHasSecondImage();
            fields[11] = model.getThirdImage();
            fields[12] = model.getHasThirdImage();
            fields[13] = model.getMoreImagesText();
            fields[14] = model.getPhoneNumber();
            fields[15] = model.isPhoneVisible();
            fields[16] = model.getEmailAddress();
            fields[17] = model.isSaving();
            fields[18] = model.getWebsiteUrl();
            fields[19] = model.isDeleting();
            fields[20] = model.getAddressLine();
            fields[21] = model.isAddressVisible();
            fields[22] = model.getFacebookUrl();
            fields[23] = model.getHasFacebook();
            fields[24] = model.getInstagramUrl();
            fields[25] = model.getHasInstagram();
            fields[26] = model.getTwitterUrl();
            fields[27] = model.getHasTwitter();
            fields[28] = model.getYoutube();
            fields[29] = model.getHasYoutube();
        }
        // Follows the fields of the current presenter, or of none.
        for (int i = 0; i < FIELD_COUNT; i++) {
            // Registering null, or a different observable, drops the listener on the previous one.
            // After that, a replaced presenter's changes no longer mark this binding.
            updateRegistration(i, fields[i]);
        }

        TextViewBindingAdapter.setText(this.titleText, text(fields[0]));
        AppUtils.Helpers.loadDraweeImage(this.photoOne, text(fields[1]), true);
        TextViewBindingAdapter.setText(this.labelOne, text(fields[2]));
        AppUtils.Helpers.setVisibleIfTrue(this.labelOne, flag(fields[3]));
        TextViewBindingAdapter.setText(this.labelThree, text(fields[4]));
        // A single flag controls both labelTwo and labelThree.
        AppUtils.Helpers.setVisibleIfTrue(this.labelTwo, flag(fields[5]));
        AppUtils.Helpers.setVisibleIfTrue(this.labelThree, flag(fields[5]));

        // The photo heading counts the photos, e.g. "Photos (5)".
        this.labelFour.setTransKeyId(R.string.business_info_photos);
        // The arguments are null when there is no presenter.
        this.labelFour.setArguments(fields[6] == null ? null : ((ObservableField<String[]>) fields[6]).get());
        AppUtils.Helpers.setVisibleIfTrue(this.labelFour, flag(fields[7]));
        this.photoTwo.setImageURI(text(fields[8]));
        // photoTwo follows the same flag as the photo heading, field 7.
        AppUtils.Helpers.setVisibleIfTrue(this.photoTwo, flag(fields[7]));
        this.photoThree.setImageURI(text(fields[9]));
        AppUtils.Helpers.setVisibleIfTrue(this.photoThree, flag(fields[10]));
        this.photoFour.setImageURI(text(fields[11]));
        // photoFour gets the image, but field 12 controls the visibility of photoFrame.
        AppUtils.Helpers.setVisibleIfTrue(this.photoFrame, flag(fields[12]));
        String moreImages = text(fields[13]);
        TextViewBindingAdapter.setText(this.labelFive, moreImages);
        // Hidden when the text is null or empty, for example with no presenter; any non-empty
        // text, such as "+2", shows it.
        AppUtils.Helpers.setVisibleIfTrue(this.labelFive, moreImages != null && moreImages.length() > 0);

        // Each contact or social line pairs its text with its own visibility flag. With no
        // presenter, the text is null and the line is hidden.
        bindLine(this.labelSix, fields[14], fields[15]);
        bindLine(this.labelSeven, fields[16], fields[17]);
        bindLine(this.labelEight, fields[18], fields[19]);
        bindLine(this.labelNine, fields[20], fields[21]);
        bindLine(this.labelTen, fields[22], fields[23]);
        bindLine(this.labelEleven, fields[24], fields[25]);
        bindLine(this.labelTwelve, fields[26], fields[27]);
        bindLine(this.labelThirteen, fields[28], fields[29]);

        // With no presenter these stay null, so the click listeners below are removed.
        PhotoClickListener first = null;
        PhotoClickListener second = null;
        PhotoClickListener third = null;
        if (model != null) {
            // Each listener is created once with a fixed position and reused; only its presenter
            // is replaced on each pass.
            first = (firstPhotoListener == null) ? (firstPhotoListener = new PhotoClickListener(0)) : firstPhotoListener;
            first.value = model;
            second = (secondPhotoListener == null) ? (secondPhotoListener = new PhotoClickListener(1)) : secondPhotoListener;
            second.value = model;
            third = (thirdPhotoListener == null) ? (thirdPhotoListener = new PhotoClickListener(2)) : thirdPhotoListener;
            third.value = model;
        }
        // photoTwo opens position 0, photoThree position 1, and photoFrame position 2.
        this.photoTwo.setOnClickListener(first);
        this.photoThree.setOnClickListener(second);
        this.photoFrame.setOnClickListener(third);
    }

    /**
     * Sets a line's text and its visibility together from one value/flag pair.
     */
    private static void bindLine(LgTextView line, Observable value, Observable visible) {
        TextViewBindingAdapter.setText(line, text(value));
        AppUtils.Helpers.setVisibleIfTrue(line, flag(visible));
    }

    @SuppressWarnings("unchecked")
    private static String text(Observable field) {
        // A missing field gives null text.
        return field == null ? null : ((ObservableField<String>) field).get();
    }

    private static boolean flag(Observable field) {
        // A missing field counts as false, so views with a flag hide when there is no presenter.
        return field != null && ((ObservableBoolean) field).get();
    }

    /**
     * Opens the photo gallery at position; the presenter ignores a position past its photos.
     */
    public static class PhotoClickListener implements View.OnClickListener {
        /**
         * 0, 1 or 2, fixed when executeBindings creates the listener.
         */
        public final int position;
        public BusinessInfoPresenter value;

        public PhotoClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // value is set before the listener is attached, so it is non-null whenever this runs.
            this.value.openPhotoGallery(this.position);
        }
    }
}
