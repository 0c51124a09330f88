/*
 * Binds an ECardOpeningViewModel to the e-card onboarding screen and handles its two buttons.
 * setData stores the model and marks it dirty, and each registered observable marks its own bit in
 * dirtyFlags through onFieldChange. executeBindings then takes a snapshot of those bits and clears
 * them. It re-reads only the affected observables, registers on them again and pushes the values
 * into the views. The two click listeners are reused across rebinds and receive the current model
 * on each model-level rebind. GetStartedClickListener changes that model's observables, which in
 * turn causes the next rebind.
 */
package app.databinding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import analytics.event.ButtonName;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.ecard.submit.ECardOpeningViewModel;
import app.model.Company;
import app.model.Outlet;
import com.ixretro.android.R;
import com.ixretro.android.ui.services.ecards.SetUpECardActivity;
import com.ixretro.android.widget.LgTextView;

public class ECardSetupBinding extends EcardPreviewBinding {
    /**
     * Logs the tap against the ECardGetStarted page, then opens a video link, first as a
     * vnd.youtube URI built from the extracted id.
     */
    public static class HowItWorksClickListener implements View.OnClickListener {
        public ECardOpeningViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            // Precondition: executeBindings must have assigned the model before any click, because
            // it is dereferenced here without a null check.
            ECardOpeningViewModel viewModel = this.viewModel;
            // Reports the partner name from the user profile and the name from the user settings
            // along with the button and page.
            AppUtils.Helpers.logButtonClick(viewModel.tracker, ButtonName.btn_ecard_howitworks_before_submission,
                    PageName.ECardGetStarted, null,
                    viewModel.session.getUserProfile().get().getPartnerName(),
                    viewModel.session.getUserSettings().get().getName());
            // try the YouTube app first, fall back to the browser
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("vnd.youtube:" + AppUtils.Helpers.extractVideoId("https://youtu.be/AZ2DqUmyo6E")));
            try {
                arg0.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://youtu.be/AZ2DqUmyo6E"));
                arg0.getContext().startActivity(browserIntent);
            }
        }
    }
    /**
     * Drives a three-step flow on one button, chosen from the model's state. With isContentVisible
     * true, a first click hides the content, shows the CTA and calls showUspContent. With content
     * hidden and not pending, the next click switches to the second set of texts and image, hides
     * the CTA and calls setPending(true). Once isPending() reports true, a further click logs
     * btn_ecard_setup and starts SetUpECardActivity.
     */
    public static class GetStartedClickListener implements View.OnClickListener {
        public ECardOpeningViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            ECardOpeningViewModel viewModel = this.viewModel;
            PageName pageName = PageName.ECardGetStarted;
            // Checked before isPending, so the pending state is ignored while the content is
            // visible.
            if (viewModel.isContentVisible.get()) {
                AppUtils.Helpers.logButtonClick(viewModel.tracker, ButtonName.btn_ecard_getstarted, pageName, null,
                        viewModel.session.getUserProfile().get().getPartnerName(),
                        viewModel.session.getUserSettings().get().getName());
                // executeBindings registered on these observables, so each set that changes a
                // value marks a dirty bit and schedules a rebind with no further call here.
                viewModel.isContentVisible.set(false);
                viewModel.isCtaVisible.set(true);
                viewModel.showUspContent();
            } else if (viewModel.isPending()) {
                AppUtils.Helpers.logButtonClick(viewModel.tracker, ButtonName.btn_ecard_setup, pageName, null,
                        viewModel.session.getUserProfile().get().getPartnerName(),
                        viewModel.session.getUserSettings().get().getName());
                Context context = arg0.getContext();
                SetUpECardActivity.start(context);
            } else {
                // These are resource ids. executeBindings shows titleText in thirdLabel,
                // descriptionText in firstLabel, ctaText in the view held as titleText, and
                // imageRes in firstIcon.
                viewModel.titleText.set(R.string.ecards_usp_title2);
                viewModel.descriptionText.set(R.string.ecards_usp_desc2);
                viewModel.ctaText.set(R.string.cta_set_up_ecard);
                viewModel.imageRes.set(R.drawable.ic_repeat_customers);
                viewModel.isCtaVisible.set(false);
                viewModel.setPending(true);
            }
        }
    }

    /**
     * Maps the id of a view that has no binding expression to its slot in the array from
     * mapBindings. The toolbar lands at index 10, the last of 11 slots.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tool_bar, 10);
    }

    /**
     * Created on the first rebind that has a non-null model, then reused; later rebinds only
     * replace their viewModel field.
     */
    public GetStartedClickListener getStartedListener;

    public HowItWorksClickListener howItWorksListener;

    /**
     * Bits: 0x1 descriptionText, 0x2 imageRes, 0x4 isCtaVisible, 0x8 ctaText, 0x10
     * isContentVisible, 0x20 titleText, 0x40 the preview model itself, 0x80 full invalidation. It
     * starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x80.
     */
    public long dirtyFlags = -1;

    /**
     * mapBindings collects the layout's views into an 11-slot array, finding the VIEW_IDS entries
     * by id. The private constructor then casts each slot to its view type.
     */
    public ECardSetupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }
    private ECardSetupBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 6 is the number of observables this binding can register, matching local field ids 0 to
        // 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (ConstraintLayout) bindings[0]
                , (LgTextView) bindings[9]
                , (LgTextView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (View) bindings[10]
                , (LgTextView) bindings[2]
                , (LgTextView) bindings[8]
                , (LgTextView) bindings[1]
        );
        // Resets each bound view's tag to null once the views have been located.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit and schedules the first pass, so every view is written
        // even before setData is called.
        invalidateAll();
    }

    @Override
    public void setData(ECardOpeningViewModel preview) {
        this.preview = preview;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        ECardOpeningViewModel preview = this.preview;
        int previewDescriptionTextInt0x0 = 0;
        int previewTitleTextInt0x0 = 0;
        int previewCtaTextInt0x0 = 0;
        View.OnClickListener previewOnGetStartedClickGetStartedListener = null;
        ObservableField<Integer> previewTitleText = null;
        ObservableBoolean previewIsContentVisible = null;
        boolean previewIsContentVisibleGet = false;
        boolean previewIsContentVisibleGetNot = false;
        View.OnClickListener previewOnHowItWorksClickHowItWorksListener = null;
        GradientDrawable previewCardBackground = null;
        boolean previewIsCtaVisibleGet = false;
        ObservableBoolean previewIsCtaVisible = null;
        ObservableField<Integer> previewImageRes = null;
        ObservableField<Integer> previewCtaText = null;
        int previewImageResInt0x0 = 0;
        ObservableField<Integer> previewDescriptionText = null;
        Drawable previewIsCtaVisibleInt0x100Int02048DrawableInt1024DrawableSecond = null;
        Drawable previewIsCtaVisibleInt0x100Int02048DrawableInt1024DrawableThird = null;
        boolean preview_isCtaVisibleEval = false;

        // 0xff covers bits 0x1 through 0x80, so any pending change enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block below reads one observable when its own bit, the model bit 0x40 or the
            // full bit 0x80 is set. Example: if only isCtaVisible changed, dirtyFlags is 0x4. Then
            // 0x4 & 0xc1 is 0, so descriptionText is skipped, while 0x4 & 0xc4 is 0x4, so only the
            // CTA block and the icon swap run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (preview != null) {
                        // read preview.descriptionText
                        previewDescriptionText = preview.descriptionText;
                    }
                    // Listens to this observable under local field id 0 and drops any earlier
                    // registration on that id. With a null model it passes null and so stops
                    // listening.
                    updateRegistration(0, previewDescriptionText);


                    if (previewDescriptionText != null) {
                        // read preview.descriptionText.get()
                        previewDescriptionTextInt0x0 = safeUnbox(previewDescriptionText.get());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (preview != null) {
                        // read preview.imageRes
                        previewImageRes = preview.imageRes;
                    }
                    updateRegistration(1, previewImageRes);


                    if (previewImageRes != null) {
                        // read preview.imageRes.get()
                        previewImageResInt0x0 = safeUnbox(previewImageRes.get());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (preview != null) {
                        // read preview.isCtaVisible
                        previewIsCtaVisible = preview.isCtaVisible;
                    }
                    updateRegistration(2, previewIsCtaVisible);


                    if (previewIsCtaVisible != null) {
                        // read preview.isCtaVisible.get()
                        previewIsCtaVisibleGet = previewIsCtaVisible.get();
                    }
                preview_isCtaVisibleEval = previewIsCtaVisibleGet;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (preview != null) {
                        // read preview.ctaText
                        previewCtaText = preview.ctaText;
                    }
                    updateRegistration(3, previewCtaText);


                    if (previewCtaText != null) {
                        // read preview.ctaText.get()
                        previewCtaTextInt0x0 = safeUnbox(previewCtaText.get());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (preview != null) {
                        // read preview.isContentVisible
                        previewIsContentVisible = preview.isContentVisible;
                    }
                    updateRegistration(4, previewIsContentVisible);


                    if (previewIsContentVisible != null) {
                        // read preview.isContentVisible.get()
                        previewIsContentVisibleGet = previewIsContentVisible.get();
                    }

                    // read !preview.isContentVisible.get()
                    previewIsContentVisibleGetNot = !previewIsContentVisibleGet;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (preview != null) {
                        // read preview.titleText
                        previewTitleText = preview.titleText;
                    }
                    updateRegistration(5, previewTitleText);


                    if (previewTitleText != null) {
                        // read preview.titleText.get()
                        previewTitleTextInt0x0 = safeUnbox(previewTitleText.get());
                    }
            }
            // The listeners and the card background change only when the model is new or
            // everything is invalidated. If preview is null these stay null, so both views lose
            // their click listeners and the background is set to null.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (preview != null) {
                        // read preview.cardBackground
                        previewCardBackground = preview.cardBackground;
                        if (getStartedListener == null) {
                            getStartedListener = new GetStartedClickListener();
                        }
                        getStartedListener.viewModel = preview;
                        previewOnGetStartedClickGetStartedListener = getStartedListener;
                        if (howItWorksListener == null) {
                            howItWorksListener = new HowItWorksClickListener();
                        }
                        howItWorksListener.viewModel = preview;
                        previewOnHowItWorksClickHowItWorksListener = howItWorksListener;
                    }
            }
            // Swaps two icons. With isCtaVisible true the third icon gets ic_circle_fill and the
            // second gets ic_dusty_circle; otherwise it is the reverse. Each drawable is loaded
            // with its own icon's context.
            if ((dirtyFlags & 0xc4L) != 0) {


                if (preview_isCtaVisibleEval) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }

                    // read preview.isCtaVisible ? @drawable/ic_circle_fill : @drawable/ic_dusty_circle
                    previewIsCtaVisibleInt0x100Int02048DrawableInt1024DrawableThird = preview_isCtaVisibleEval ? AppCompatResources.getDrawable(thirdIcon.getContext(), R.drawable.ic_circle_fill) : AppCompatResources.getDrawable(thirdIcon.getContext(), R.drawable.ic_dusty_circle);
                    // read preview.isCtaVisible ? @drawable/ic_dusty_circle : @drawable/ic_circle_fill
                    previewIsCtaVisibleInt0x100Int02048DrawableInt1024DrawableSecond = preview_isCtaVisibleEval ? AppCompatResources.getDrawable(secondIcon.getContext(), R.drawable.ic_dusty_circle) : AppCompatResources.getDrawable(secondIcon.getContext(), R.drawable.ic_circle_fill);
            }
        }
        // Each block in the write phase uses the same mask as its read block, so a view is touched
        // only when its source observable, the model or the whole binding changed.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.titleText.setBackground(previewCardBackground);
                this.titleText.setOnClickListener(previewOnGetStartedClickGetStartedListener);
                this.subtitleText.setOnClickListener(previewOnHowItWorksClickHowItWorksListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                this.titleText.setTransKeyId(previewCtaTextInt0x0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                // Visibility is split: subtitleText, fourthIcon and secondLabel show when
                // isContentVisible is true, and secondIcon and thirdIcon show when it is false.
                AppUtils.Helpers.setVisibleIfTrue(this.subtitleText, previewIsContentVisibleGet);
                AppUtils.Helpers.setVisibleIfTrue(this.secondIcon, previewIsContentVisibleGetNot);
                AppUtils.Helpers.setVisibleIfTrue(this.thirdIcon, previewIsContentVisibleGetNot);
                AppUtils.Helpers.setVisibleIfTrue(this.fourthIcon, previewIsContentVisibleGet);
                AppUtils.Helpers.setVisibleIfTrue(this.secondLabel, previewIsContentVisibleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                AppUtils.Helpers.setImageResourceIfNonZero(this.firstIcon, previewImageResInt0x0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                this.secondIcon.setImageDrawable(previewIsCtaVisibleInt0x100Int02048DrawableInt1024DrawableSecond);
                this.thirdIcon.setImageDrawable(previewIsCtaVisibleInt0x100Int02048DrawableInt1024DrawableThird);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                this.firstLabel.setTransKeyId(previewDescriptionTextInt0x0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                this.thirdLabel.setTransKeyId(previewTitleTextInt0x0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask, so the next executeBindings reads and writes everything
                // again.
                this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; the local field id given to
        // updateRegistration selects the handler. Returning true makes ViewDataBinding schedule a
        // rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePreviewDescriptionText((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangePreviewImageRes((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangePreviewIsCtaVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePreviewCtaText((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangePreviewIsContentVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePreviewTitleText((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    // in the handlers below, fieldId 0 is BR._all
    private boolean onChangePreviewDescriptionText(ObservableField<Integer> PreviewDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewImageRes(ObservableField<Integer> PreviewImageRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewIsCtaVisible(ObservableBoolean PreviewIsCtaVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewCtaText(ObservableField<Integer> PreviewCtaText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewIsContentVisible(ObservableBoolean PreviewIsContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewTitleText(ObservableField<Integer> PreviewTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
