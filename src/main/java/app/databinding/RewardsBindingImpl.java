/*
 * Binds the boolean flags of a StandeeQrViewModel to toggle rows with chevron icons, the content
 * views they show or hide, error views and five included layouts, using the Android data binding
 * library. Each ObservableBoolean is registered under a local field id. When one changes,
 * onFieldChange sets that id's bit in mDirtyFlags and returns true, and executeBindings later
 * turns the set bits into visibility, drawable and included-binding updates. Taps go the other
 * way: each ClickListener carries a sourceId, onItemClick flips the matching flag on the view
 * model, and that flip returns through the same dirty-bit path. Every change to mDirtyFlags after
 * construction happens under the instance lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;

import app.analytics.tracker.AppUtils;
import app.cashback.setup.StandeeQrViewModel;
import app.ui.click.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Acts as the ClickCallback for its own ClickListeners, so every tap on a bound toggle ends in
 * onItemClick on this instance.
 */
public class RewardsBindingImpl extends AbstractSettingsBinding implements ClickListener.ClickCallback {

    /**
     * Static table of which slots host included layouts, shared by every instance and read by
     * mapBindings in the public constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static map from view id to slot for views that have an id but no binding expression.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener holds this binding and a fixed sourceId set in the constructor, and that
     * number alone picks the case in onItemClick.
     */
    public final View.OnClickListener helpClickListener;
    public final View.OnClickListener rewardsClickListener;
    public final View.OnClickListener cardClickListener;
    public final View.OnClickListener giveCashbackClickListener;
    public final View.OnClickListener pendingClickListener;
    public final View.OnClickListener faqClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener historyClickListener;
    public final View.OnClickListener walletClickListener;
    public final View.OnClickListener termsClickListener;
    public final View.OnClickListener totalCashbackClickListener;
    public final View.OnClickListener supportClickListener;
    /**
     * Slot 4, shown or gone together with visibleContent according to isVisible.
     */
    @NonNull
    public final FrameLayout rootFrame;
    /**
     * Slot 14, whose visibility is passed to setVisibleIfTrue with isDownloading.
     */
    @NonNull
    public final LinearLayout eltavelLayout;
    /**
     * Slot 2, passed to setVisibleIfTrue with isLoading, and parent of includedHowWorks and
     * includedWhyGive.
     */
    @NonNull
    public final LinearLayout howWorksLayout;
    /**
     * Slot 26; its root view is VISIBLE or GONE according to isDeleting.
     */
    @Nullable
    public final app.databinding.ImageLabelBinding includedWhyGive;
    /**
     * Slot 28; receives the whole view model and isSelected from local field id 9 as its enabled
     * value.
     */
    @Nullable
    public final app.databinding.ToggleImageBinding includedEltavelHowWorks;
    /**
     * Slot 29; receives isDirty from local field id 12 through setVisible.
     */
    @Nullable
    public final app.databinding.ToggleBinding includedEltavelWhyUse;
    /**
     * Slot 27; receives only the whole view model, when the view model changes or after
     * invalidateAll.
     */
    @Nullable
    public final app.databinding.AbstractAddressBinding includedEltavelWhatToDo;
    /**
     * Slot 25; its root view is VISIBLE or GONE according to isPrinting.
     */
    @Nullable
    public final app.databinding.ImageTextBinding includedHowWorks;

    static {
        // Sized to the 31 slots that mapBindings fills, 0 to 30, and each index is the slot number
        // the constructor reads from the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Slot 2, howWorksLayout, hosts two included layouts whose bindings land in slots 25 and
        // 26. The tag names, slots and layout resources are matched by position across the three
        // arrays, so they must be edited together.
        sIncludes.setIncludes(2, new String[]{"view_how_works", "view_why_give_cashbacks"},
                new int[]{25, 26}, new int[]{R.layout.view_how_works, R.layout.view_why_give_cashbacks});
        // The layout at slot 14 (eltavelLayout) hosts three included layouts, bound to slots 27 to
        // 29.
        sIncludes.setIncludes(14, new String[]{"view_what_todo_eltavel", "view_how_works_eltavel", "view_why_use_eltavel"},
                new int[]{27, 28, 29}, new int[]{R.layout.view_what_todo_eltavel,
                        R.layout.view_how_works_eltavel, R.layout.view_why_use_eltavel});
        // mapBindings finds these views by id rather than by tag, putting tool_bar at slot 24 and
        // img_bank at slot 30, and the constructor passes both to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 24);
        sViewsWithIds.put(R.id.img_bank, 30);
    }

    /**
     * Pending work as a bit set. Bits 0 to 16 belong to the local field ids of the registered
     * observables (bit n is 1L << n, so id 13 is 0x2000). Bit 17 (0x20000) marks a new view model
     * and bit 18 (0x40000) a full invalidation. The value starts at -1L, all bits set, until the
     * constructor's invalidateAll overwrites it with 0x40000.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and returns the 31 slots filled with views and
     * included bindings, and the private constructor casts them into fields.
     */
    public RewardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private RewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the count of local field ids, matching the observables registered under ids 0 to
        // 16 in executeBindings. The remaining arguments hand slots to the base class in its
        // parameter order, so moving one argument shifts every field after it.
        super(bindingComponent, root, 17,
                (FrameLayout) bindings[0], (ImageView) bindings[30], (ImageView) bindings[21], (ImageView) bindings[22], (View) bindings[24],
                (LgTextView) bindings[3], (LgTextView) bindings[5], (LgTextView) bindings[9], (LgTextView) bindings[12], (LgTextView) bindings[13],
                (LgTextView) bindings[1], (LgTextView) bindings[10], (LgTextView) bindings[11], (LgTextView) bindings[15], (LgTextView) bindings[18],
                (LgTextView) bindings[19], (LgTextView) bindings[7], (LgTextView) bindings[8], (LgTextView) bindings[20], (LgTextView) bindings[23],
                (LgTextView) bindings[17], (LgTextView) bindings[6], (LgTextView) bindings[16]);
        // Clears the tag that mapBindings used to locate each bound view, leaving the tag free
        // once the view is held in a field.
        this.headerView.setTag(null);
        this.errorText.setTag(null);
        this.errorIcon.setTag(null);
        this.eltavelLayout = (LinearLayout) bindings[14];
        this.eltavelLayout.setTag(null);
        this.includedEltavelWhatToDo = (app.databinding.AbstractAddressBinding) bindings[27];
        // Registers the included binding, built by mapBindings from the sIncludes entry for slot
        // 27, as a child of this binding.
        setContainedBinding(this.includedEltavelWhatToDo);
        this.includedEltavelHowWorks = (app.databinding.ToggleImageBinding) bindings[28];
        setContainedBinding(this.includedEltavelHowWorks);
        this.includedEltavelWhyUse = (app.databinding.ToggleBinding) bindings[29];
        setContainedBinding(this.includedEltavelWhyUse);
        this.howWorksLayout = (LinearLayout) bindings[2];
        this.howWorksLayout.setTag(null);
        this.includedHowWorks = (app.databinding.ImageTextBinding) bindings[25];
        setContainedBinding(this.includedHowWorks);
        this.includedWhyGive = (app.databinding.ImageLabelBinding) bindings[26];
        setContainedBinding(this.includedWhyGive);
        this.rootFrame = (FrameLayout) bindings[4];
        this.rootFrame.setTag(null);
        this.visibleToggle.setTag(null);
        this.visibleContent.setTag(null);
        this.deleteToggle.setTag(null);
        this.refreshToggle.setTag(null);
        this.refreshContent.setTag(null);
        this.errorButton.setTag(null);
        this.emptyToggle.setTag(null);
        this.emptyContent.setTag(null);
        this.readyToggle.setTag(null);
        this.doneToggle.setTag(null);
        this.doneContent.setTag(null);
        this.savingToggle.setTag(null);
        this.savingContent.setTag(null);
        this.failedToggle.setTag(null);
        this.errorLayout.setTag(null);
        this.dirtyToggle.setTag(null);
        this.printingToggle.setTag(null);
        this.selectedToggle.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil look the binding up later from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // The number given to each ClickListener is the sourceId that onItemClick switches on, and
        // only that number decides the action. The field names do not match the action. For
        // example, walletClickListener (2) is attached to visibleToggle and flips isVisible, and
        // cardClickListener (1) is attached to errorButton and sets errorEvents. To change an
        // action, keep the id, the case and the setOnClickListener call in step.
        this.totalCashbackClickListener = new ClickListener(this, 4);
        this.pendingClickListener = new ClickListener(this, 5);
        this.walletClickListener = new ClickListener(this, 2);
        this.giveCashbackClickListener = new ClickListener(this, 3);
        this.historyClickListener = new ClickListener(this, 12);
        this.supportClickListener = new ClickListener(this, 8);
        this.cardClickListener = new ClickListener(this, 1);
        this.shareClickListener = new ClickListener(this, 6);
        this.rewardsClickListener = new ClickListener(this, 10);
        this.faqClickListener = new ClickListener(this, 9);
        this.termsClickListener = new ClickListener(this, 11);
        this.helpClickListener = new ClickListener(this, 7);
        // Sets the flags to 0x40000 and requests a rebind, so the first executeBindings runs every
        // block, including the one that attaches the click listeners. It comes after the listeners
        // are created because that first pass uses them.
        invalidateAll();
    }

    /**
     * Stores the new view model before marking bit 0x20000, so a rebind that runs after the lock
     * is released sees the new instance. That bit is part of every block's mask, so every flag is
     * read again and registered against the new view model, and includedEltavelWhatToDo and
     * includedEltavelHowWorks receive it. notifyPropertyChanged tells observers of this binding
     * that the variable changed, and requestRebind schedules executeBindings instead of running it
     * at once.
     */
    @Override
    public void setViewModel(@Nullable StandeeQrViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Reads viewModel once into a local, so a concurrent setViewModel cannot swap it between the
     * null check and the write. With no view model, a tap does nothing. Cases 2 to 12 each flip
     * one ObservableBoolean. The set notifies the listeners registered on that observable, which
     * mark its dirty bit and bring on the rebind that redraws the row. A sourceId outside 1 to 12
     * matches no case and is ignored.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean viewModelNonNull = false;
        StandeeQrViewModel value = this.viewModel;
        switch (sourceId) {
            case 1: {
                viewModelNonNull = value != null;
                if (viewModelNonNull) {
                    // Case 1 does not toggle anything. It only sets errorEvents to null.
                    value.errorEvents.setValue(null);
                }
                break;
            }
            case 2: {
                viewModelNonNull = value != null;
                if (viewModelNonNull) {
                    // Example: visibleToggle is wired to walletClickListener, id 2. A tap while
                    // isVisible is false sets it to true, the listener registered under local
                    // field id 2 reaches onChangeViewModelIsVisible, bit 0x4 is set, and the next
                    // executeBindings shows rootFrame and visibleContent with an up chevron.
                    ObservableBoolean isVisible = value.isVisible;
                    isVisible.set(!isVisible.get());
                }
                break;
            }
            case 3: {
                viewModelNonNull = value != null;
                if (viewModelNonNull) {
                    ObservableBoolean isPrinting = value.isPrinting;
                    isPrinting.set(!isPrinting.get());
                }
                break;
            }
            case 4: {
                viewModelNonNull = value != null;
                if (viewModelNonNull) {
                    ObservableBoolean isSaving = value.isSaving;
                    isSaving.set(!isSaving.get());
                }
                break;
            }
            case 5: {
                viewModelNonNull = value != null;
                if (viewModelNonNull) {
                    ObservableBoolean isDeleting = value.isDeleting;
                    isDeleting.set(!isDeleting.get());
                }
                break;
            }
            case 6: {
                viewModelNonNull = value != null;
                if (viewModelNonNull) {
                    ObservableBoolean isEmpty = value.isEmpty;
                    isEmpty.set(!isEmpty.get());
                }
                break;
            }
            case 7: {
                viewModelNonNull = value != null;
                if (viewModelNonNull) {
                    ObservableBoolean isRefreshing = value.isRefreshing;
                    isRefreshing.set(!isRefreshing.get());
                }
                break;
            }
            case 8: {
                viewModelNonNull = value != null;
                if (viewModelNonNull) {
                    ObservableBoolean isReady = value.isReady;
                    isReady.set(!isReady.get());
                }
                break;
            }
            case 9: {
                viewModelNonNull = value != null;
                if (viewModelNonNull) {
                    ObservableBoolean isSelected = value.isSelected;
                    isSelected.set(!isSelected.get());
                }
                break;
            }
            case 10: {
                viewModelNonNull = value != null;
                if (viewModelNonNull) {
                    ObservableBoolean isDirty = value.isDirty;
                    isDirty.set(!isDirty.get());
                }
                break;
            }
            case 11: {
                viewModelNonNull = value != null;
                if (viewModelNonNull) {
                    ObservableBoolean isDone = value.isDone;
                    isDone.set(!isDone.get());
                }
                break;
            }
            case 12: {
                viewModelNonNull = value != null;
                if (viewModelNonNull) {
                    ObservableBoolean isFailed = value.isFailed;
                    isFailed.set(!isFailed.get());
                }
                break;
            }
        }
    }

    /**
     * Runs in two phases. It first reads each flag whose block mask matches the snapshot,
     * registering its observable and computing booleans, drawables and visibilities into locals.
     * It then applies those locals to views under the same masks. Each apply block uses the same
     * mask as the read block that fills it, so a local still at its default is never applied.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once for the whole pass so every block sees the same instance. A setViewModel call
        // made meanwhile sets bit 17 again and causes another pass.
        StandeeQrViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelIsDone = null;
        ObservableBoolean viewModelIsPrinting = null;
        ObservableBoolean viewModelIsVisible = null;
        ObservableBoolean viewModelIsLoading = null;
        ObservableBoolean viewModelIsDeleting = null;
        ObservableBoolean viewModelIsSaving = null;
        ObservableBoolean viewModelIsDirty = null;
        ObservableBoolean viewModelIsDone1 = null;
        ObservableBoolean viewModelIsEmpty = null;
        ObservableBoolean viewModelIsSelected = null;
        ObservableBoolean viewModelIsSelected1 = null;
        ObservableBoolean viewModelIsDownloading = null;
        ObservableBoolean viewModelIsDirty1 = null;
        ObservableBoolean viewModelIsRefreshing = null;
        ObservableBoolean viewModelIsFailed1 = null;
        ObservableBoolean viewModelIsReady = null;
        ObservableBoolean viewModelIsFailed = null;
        boolean isDoneValue = false;
        boolean isPrintingValue = false;
        boolean isVisibleValue = false;
        boolean loadingValue = false;
        boolean isDeletingValue = false;
        boolean isSavingValue = false;
        boolean isDirtyValue = false;
        boolean doneContentValue = false;
        boolean isEmptyValue = false;
        boolean isSelectedValue = false;
        boolean selectedToggleValue = false;
        boolean isDownloadingValue = false;
        boolean dirtyContentValue = false;
        boolean isRefreshingValue = false;
        boolean failedToggleValue = false;
        boolean isReadyValue = false;
        boolean failedValue = false;
        int printingVisibility = 0;
        int visibleVisibility = 0;
        int deletingVisibility = 0;
        int savingVisibility = 0;
        int emptyVisibility = 0;
        int refreshingVisibility = 0;
        Drawable doneToggleAndroidCompatDrawable = null;
        Drawable printingToggleAndroidCompatDrawable = null;
        Drawable visibleToggleAndroidCompatDrawable = null;
        Drawable deleteToggleAndroidCompatDrawable = null;
        Drawable savingToggleAndroidCompatDrawable = null;
        Drawable dirtyToggleAndroidCompatDrawable = null;
        Drawable emptyToggleAndroidCompatDrawable = null;
        Drawable selectedToggleAndroidCompatDrawable = null;
        Drawable refreshToggleAndroidCompatDrawable = null;
        Drawable failedToggleAndroidCompatDrawable = null;
        Drawable readyToggleAndroidCompatDrawable = null;

        // 0x7ffff covers bits 0 to 18. When none is set, no value is read, every apply check below
        // fails too, and only the included bindings are flushed at the end.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Each block's mask is its own field bit plus 0x60000, so it runs again when that
            // observable changed, when the view model was replaced, or after invalidateAll. For
            // example, 0x20000 from setViewModel matches 0x60001 through the shared bits, while
            // 0x80 from an isDone change at id 7 does not.
            if ((dirtyFlags & 0x60001L) != 0) {

                viewModelIsDone = viewModel != null ? viewModel.isDone : null;
                // Registers this binding as the listener for local field id 0 on this observable,
                // replacing whatever was registered under that id before. With a null view model
                // the id ends up with no observable, so an old view model can no longer mark bits.
                updateRegistration(0, viewModelIsDone);


                // A null view model or observable gives false, so the row is drawn collapsed, with
                // a down chevron and, where a visibility is computed, GONE.
                isDoneValue = viewModelIsDone != null ? viewModelIsDone.get() : false;
                if ((dirtyFlags & 0x60001L) != 0) {
                    if (isDoneValue) {
                        // These bits go into the local copy only. mDirtyFlags was cleared above,
                        // so they never carry over to a later pass.
                        dirtyFlags |= 4503599627370496L;
                    } else {
                        dirtyFlags |= 2251799813685248L;
                    }
                }


                // AppCompatResources loads the drawable with the toggle's own context, so that
                // view's theme applies. The result is the up chevron when the flag is true and the
                // down chevron when it is false, loaded again on each pass through this block.
                doneToggleAndroidCompatDrawable = isDoneValue ? AppCompatResources.getDrawable(this.doneToggle.getContext(), R.drawable.ic_chevron_up) : AppCompatResources.getDrawable(this.doneToggle.getContext(), R.drawable.ic_chevron_down);
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                viewModelIsPrinting = viewModel != null ? viewModel.isPrinting : null;
                updateRegistration(1, viewModelIsPrinting);


                isPrintingValue = viewModelIsPrinting != null ? viewModelIsPrinting.get() : false;
                if ((dirtyFlags & 0x60002L) != 0) {
                    if (isPrintingValue) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 1125899906842624L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 562949953421312L;
                    }
                }


                printingToggleAndroidCompatDrawable = isPrintingValue ? AppCompatResources.getDrawable(this.printingToggle.getContext(), R.drawable.ic_chevron_up) : AppCompatResources.getDrawable(this.printingToggle.getContext(), R.drawable.ic_chevron_down);
                // isPrinting drives both the printingToggle chevron and, in the apply phase, the
                // root view of includedHowWorks.
                if (isPrintingValue) {
                    printingVisibility = View.VISIBLE;
                } else {
                    printingVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                viewModelIsVisible = viewModel != null ? viewModel.isVisible : null;
                updateRegistration(2, viewModelIsVisible);


                isVisibleValue = viewModelIsVisible != null ? viewModelIsVisible.get() : false;
                if ((dirtyFlags & 0x60004L) != 0) {
                    if (isVisibleValue) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 281474976710656L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 140737488355328L;
                    }
                }


                visibleToggleAndroidCompatDrawable = isVisibleValue ? AppCompatResources.getDrawable(this.visibleToggle.getContext(), R.drawable.ic_chevron_up) : AppCompatResources.getDrawable(this.visibleToggle.getContext(), R.drawable.ic_chevron_down);
                if (isVisibleValue) {
                    visibleVisibility = View.VISIBLE;
                } else {
                    visibleVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                viewModelIsLoading = viewModel != null ? viewModel.isLoading : null;
                // isLoading yields only a boolean here, which is applied to howWorksLayout in the
                // apply phase.
                updateRegistration(3, viewModelIsLoading);


                loadingValue = viewModelIsLoading != null ? viewModelIsLoading.get() : false;
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                viewModelIsDeleting = viewModel != null ? viewModel.isDeleting : null;
                updateRegistration(4, viewModelIsDeleting);


                isDeletingValue = viewModelIsDeleting != null ? viewModelIsDeleting.get() : false;
                if ((dirtyFlags & 0x60010L) != 0) {
                    if (isDeletingValue) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 67108864L;
                    } else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 33554432L;
                    }
                }


                // One isDeleting value gives deleteToggle its chevron and decides whether
                // includedWhyGive's root is shown.
                deleteToggleAndroidCompatDrawable = isDeletingValue ? AppCompatResources.getDrawable(this.deleteToggle.getContext(), R.drawable.ic_chevron_up) : AppCompatResources.getDrawable(this.deleteToggle.getContext(), R.drawable.ic_chevron_down);
                if (isDeletingValue) {
                    deletingVisibility = View.VISIBLE;
                } else {
                    deletingVisibility = View.GONE;
                }
            }

            if ((dirtyFlags & 0x60020L) != 0) {

                viewModelIsSaving = viewModel != null ? viewModel.isSaving : null;
                updateRegistration(5, viewModelIsSaving);


                isSavingValue = viewModelIsSaving != null ? viewModelIsSaving.get() : false;
                if ((dirtyFlags & 0x60020L) != 0) {
                    if (isSavingValue) {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 70368744177664L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 35184372088832L;
                    }
                }


                savingToggleAndroidCompatDrawable = isSavingValue ? AppCompatResources.getDrawable(this.savingToggle.getContext(), R.drawable.ic_chevron_up) : AppCompatResources.getDrawable(this.savingToggle.getContext(), R.drawable.ic_chevron_down);
                if (isSavingValue) {
                    savingVisibility = View.VISIBLE;
                } else {
                    savingVisibility = View.GONE;
                }
            }

            if ((dirtyFlags & 0x60040L) != 0) {

                viewModelIsDirty = viewModel != null ? viewModel.isDirty : null;
                updateRegistration(6, viewModelIsDirty);


                isDirtyValue = viewModelIsDirty != null ? viewModelIsDirty.get() : false;
                if ((dirtyFlags & 0x60040L) != 0) {
                    if (isDirtyValue) {
                        dirtyFlags |= 17592186044416L;
                    } else {
                        dirtyFlags |= 8796093022208L;
                    }
                }


                dirtyToggleAndroidCompatDrawable = isDirtyValue ? AppCompatResources.getDrawable(this.dirtyToggle.getContext(), R.drawable.ic_chevron_up) : AppCompatResources.getDrawable(this.dirtyToggle.getContext(), R.drawable.ic_chevron_down);
            }

            if ((dirtyFlags & 0x60080L) != 0) {

                // The same isDone observable as id 0, registered again under id 7, so one change
                // to isDone calls onFieldChange twice and sets both 0x1 and 0x80. This id feeds
                // only doneContent, while id 0 feeds the doneToggle chevron.
                viewModelIsDone1 = viewModel != null ? viewModel.isDone : null;
                updateRegistration(7, viewModelIsDone1);


                doneContentValue = viewModelIsDone1 != null ? viewModelIsDone1.get() : false;
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                viewModelIsEmpty = viewModel != null ? viewModel.isEmpty : null;
                updateRegistration(8, viewModelIsEmpty);


                isEmptyValue = viewModelIsEmpty != null ? viewModelIsEmpty.get() : false;
                if ((dirtyFlags & 0x60100L) != 0) {
                    if (isEmptyValue) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 4398046511104L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 2199023255552L;
                    }
                }


                // emptyVisibility is only ever VISIBLE or GONE, so hidden empty content takes no
                // layout space.
                if (isEmptyValue) {
                    emptyVisibility = View.VISIBLE;
                } else {
                    emptyVisibility = View.GONE;
                }
                emptyToggleAndroidCompatDrawable = isEmptyValue ? AppCompatResources.getDrawable(this.emptyToggle.getContext(), R.drawable.ic_chevron_up) : AppCompatResources.getDrawable(this.emptyToggle.getContext(), R.drawable.ic_chevron_down);
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                viewModelIsSelected = viewModel != null ? viewModel.isSelected : null;
                updateRegistration(9, viewModelIsSelected);


                isSelectedValue = viewModelIsSelected != null ? viewModelIsSelected.get() : false;
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                // isSelected is also registered twice. Id 9 drives whether includedEltavelHowWorks
                // is enabled, and this id 10 drives the selectedToggle chevron.
                viewModelIsSelected1 = viewModel != null ? viewModel.isSelected : null;
                updateRegistration(10, viewModelIsSelected1);


                selectedToggleValue = viewModelIsSelected1 != null ? viewModelIsSelected1.get() : false;
                if ((dirtyFlags & 0x60400L) != 0) {
                    if (selectedToggleValue) {
                        dirtyFlags |= 268435456L;
                    } else {
                        dirtyFlags |= 134217728L;
                    }
                }


                selectedToggleAndroidCompatDrawable = selectedToggleValue ? AppCompatResources.getDrawable(this.selectedToggle.getContext(), R.drawable.ic_chevron_up) : AppCompatResources.getDrawable(this.selectedToggle.getContext(), R.drawable.ic_chevron_down);
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                // isDownloading yields only a boolean, applied to eltavelLayout in the apply
                // phase.
                viewModelIsDownloading = viewModel != null ? viewModel.isDownloading : null;
                updateRegistration(11, viewModelIsDownloading);


                isDownloadingValue = viewModelIsDownloading != null ? viewModelIsDownloading.get() : false;
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                // isDirty is also registered twice. Id 6 drives the dirtyToggle chevron, and this
                // id 12 drives whether includedEltavelWhyUse is visible.
                viewModelIsDirty1 = viewModel != null ? viewModel.isDirty : null;
                updateRegistration(12, viewModelIsDirty1);


                dirtyContentValue = viewModelIsDirty1 != null ? viewModelIsDirty1.get() : false;
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                viewModelIsRefreshing = viewModel != null ? viewModel.isRefreshing : null;
                updateRegistration(13, viewModelIsRefreshing);


                isRefreshingValue = viewModelIsRefreshing != null ? viewModelIsRefreshing.get() : false;
                if ((dirtyFlags & 0x62000L) != 0) {
                    if (isRefreshingValue) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 1073741824L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 536870912L;
                    }
                }


                if (isRefreshingValue) {
                    refreshingVisibility = View.VISIBLE;
                } else {
                    refreshingVisibility = View.GONE;
                }
                refreshToggleAndroidCompatDrawable = isRefreshingValue ? AppCompatResources.getDrawable(this.refreshToggle.getContext(), R.drawable.ic_chevron_up) : AppCompatResources.getDrawable(this.refreshToggle.getContext(), R.drawable.ic_chevron_down);
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                // isFailed is also registered twice. Id 14 drives the failedToggle chevron, and id
                // 16 below drives the three error views.
                viewModelIsFailed1 = viewModel != null ? viewModel.isFailed : null;
                updateRegistration(14, viewModelIsFailed1);


                failedToggleValue = viewModelIsFailed1 != null ? viewModelIsFailed1.get() : false;
                if ((dirtyFlags & 0x64000L) != 0) {
                    if (failedToggleValue) {
                        dirtyFlags |= 4194304L;
                    } else {
                        dirtyFlags |= 2097152L;
                    }
                }


                failedToggleAndroidCompatDrawable = failedToggleValue ? AppCompatResources.getDrawable(this.failedToggle.getContext(), R.drawable.ic_chevron_up) : AppCompatResources.getDrawable(this.failedToggle.getContext(), R.drawable.ic_chevron_down);
            }
            if ((dirtyFlags & 0x68000L) != 0) {

                viewModelIsReady = viewModel != null ? viewModel.isReady : null;
                updateRegistration(15, viewModelIsReady);


                isReadyValue = viewModelIsReady != null ? viewModelIsReady.get() : false;
                if ((dirtyFlags & 0x68000L) != 0) {
                    if (isReadyValue) {
                        dirtyFlags |= 1099511627776L;
                    } else {
                        dirtyFlags |= 549755813888L;
                    }
                }


                readyToggleAndroidCompatDrawable = isReadyValue ? AppCompatResources.getDrawable(this.readyToggle.getContext(), R.drawable.ic_chevron_up) : AppCompatResources.getDrawable(this.readyToggle.getContext(), R.drawable.ic_chevron_down);
            }
            // Mask 0x70000 is field bit 16 plus the two shared bits.
            if ((dirtyFlags & 0x70000L) != 0) {

                viewModelIsFailed = viewModel != null ? viewModel.isFailed : null;
                updateRegistration(16, viewModelIsFailed);


                failedValue = viewModelIsFailed != null ? viewModelIsFailed.get() : false;
            }
        }
        // The same 0x70000 mask guards the apply step, so errorText, errorIcon and errorLayout
        // always get the same failedValue in one pass.
        if ((dirtyFlags & 0x70000L) != 0) {

            AppUtils.Helpers.setVisibleIfTrue(this.errorText, failedValue);
            AppUtils.Helpers.setVisibleIfTrue(this.errorIcon, failedValue);
            AppUtils.Helpers.setVisibleIfTrue(this.errorLayout, failedValue);
        }
        // eltavelLayout follows isDownloading.
        if ((dirtyFlags & 0x60800L) != 0) {

            AppUtils.Helpers.setVisibleIfTrue(this.eltavelLayout, isDownloadingValue);
        }
        // These two included bindings get the whole view model only when bit 17 or 18 is set, not
        // on single flag changes. The other three included bindings are never handed the view
        // model here.
        if ((dirtyFlags & 0x60000L) != 0) {

            this.includedEltavelWhatToDo.setViewModel(viewModel);
            this.includedEltavelHowWorks.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            // isSelectedValue comes from the id 9 registration; with a null view model, false is
            // passed.
            this.includedEltavelHowWorks.setEnabled(isSelectedValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            this.includedEltavelWhyUse.setVisible(dirtyContentValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            // howWorksLayout follows isLoading, while includedHowWorks inside it follows
            // isPrinting in the next block, so either one can hide that included content.
            AppUtils.Helpers.setVisibleIfTrue(this.howWorksLayout, loadingValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            // printingVisibility is only VISIBLE or GONE, never INVISIBLE, so a hidden
            // includedHowWorks takes no layout space.
            this.includedHowWorks.getRoot().setVisibility(printingVisibility);
            TextViewBindingAdapter.setDrawableEnd(this.printingToggle, printingToggleAndroidCompatDrawable);
        }
        if ((0x60010L & dirtyFlags) != 0) {

            this.includedWhyGive.getRoot().setVisibility(deletingVisibility);
            TextViewBindingAdapter.setDrawableEnd(this.deleteToggle, deleteToggleAndroidCompatDrawable);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            // One isVisible value sets rootFrame, visibleContent and the visibleToggle chevron.
            // For example, an isVisible change marks 0x4, which matches 0x60004, and all three
            // update together.
            this.rootFrame.setVisibility(visibleVisibility);
            TextViewBindingAdapter.setDrawableEnd(this.visibleToggle, visibleToggleAndroidCompatDrawable);
            this.visibleContent.setVisibility(visibleVisibility);
        }
        // Click listeners are attached only when bit 18 is set, and only invalidateAll sets it.
        // The constructor calls invalidateAll, so this runs on the first pass, and setViewModel
        // alone does not attach them again. These pairs decide the sourceId each toggle reports:
        // visibleToggle 2, deleteToggle 5, refreshToggle 7, errorButton 1, emptyToggle 6,
        // readyToggle 8, doneToggle 11, savingToggle 4, failedToggle 12, dirtyToggle 10,
        // printingToggle 3, selectedToggle 9.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.visibleToggle.setOnClickListener(this.walletClickListener);
            this.deleteToggle.setOnClickListener(this.pendingClickListener);
            this.refreshToggle.setOnClickListener(this.helpClickListener);
            this.errorButton.setOnClickListener(this.cardClickListener);
            this.emptyToggle.setOnClickListener(this.shareClickListener);
            this.readyToggle.setOnClickListener(this.supportClickListener);
            this.doneToggle.setOnClickListener(this.termsClickListener);
            this.savingToggle.setOnClickListener(this.totalCashbackClickListener);
            this.failedToggle.setOnClickListener(this.historyClickListener);
            this.dirtyToggle.setOnClickListener(this.rewardsClickListener);
            this.printingToggle.setOnClickListener(this.giveCashbackClickListener);
            this.selectedToggle.setOnClickListener(this.faqClickListener);
        }
        // One isRefreshing value gives refreshToggle its chevron and shows or hides
        // refreshContent.
        if ((dirtyFlags & 0x62000L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.refreshToggle, refreshToggleAndroidCompatDrawable);
            this.refreshContent.setVisibility(refreshingVisibility);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.emptyToggle, emptyToggleAndroidCompatDrawable);
            this.emptyContent.setVisibility(emptyVisibility);
        }
        // isReady sets only the readyToggle chevron; no content view here follows it.
        if ((dirtyFlags & 0x68000L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.readyToggle, readyToggleAndroidCompatDrawable);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.doneToggle, doneToggleAndroidCompatDrawable);
        }
        // doneContent uses the id 7 registration of isDone, so its bit 0x80 and the chevron bit
        // 0x1 are checked separately even though both come from one observable.
        if ((0x60080L & dirtyFlags) != 0) {

            AppUtils.Helpers.setVisibleIfTrue(this.doneContent, doneContentValue);
        }
        if ((0x60020L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.savingToggle, savingToggleAndroidCompatDrawable);
            this.savingContent.setVisibility(savingVisibility);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.failedToggle, failedToggleAndroidCompatDrawable);
        }
        if ((0x60040L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.dirtyToggle, dirtyToggleAndroidCompatDrawable);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.selectedToggle, selectedToggleAndroidCompatDrawable);
        }
        // The included bindings are flushed on every pass, even when no bit was set, so anything
        // pending in them, including the values handed over above, is applied in this same pass.
        this.includedHowWorks.executePendingBindings();
        this.includedWhyGive.executePendingBindings();
        this.includedEltavelWhatToDo.executePendingBindings();
        this.includedEltavelHowWorks.executePendingBindings();
        this.includedEltavelWhyUse.executePendingBindings();
    }

    /**
     * True if this binding or any of the five included bindings has work pending. Only the read of
     * mDirtyFlags is under the lock; the checks on the included bindings run after it is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedHowWorks.hasPendingBindings()) {
            return true;
        }
        if (this.includedWhyGive.hasPendingBindings()) {
            return true;
        }
        if (this.includedEltavelWhatToDo.hasPendingBindings()) {
            return true;
        }
        if (this.includedEltavelHowWorks.hasPendingBindings()) {
            return true;
        }
        if (this.includedEltavelWhyUse.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns instead of ORing, so any pending field bits are replaced by 0x40000. Nothing is
     * lost, because every block mask in executeBindings contains that bit. The five included
     * bindings are invalidated before the single rebind is requested for this one.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x40000L;
        }
        this.includedHowWorks.invalidateAll();
        this.includedWhyGive.invalidateAll();
        this.includedEltavelWhatToDo.invalidateAll();
        this.includedEltavelHowWorks.invalidateAll();
        this.includedEltavelWhyUse.invalidateAll();
        requestRebind();
    }

    /**
     * The data binding library calls this when an observable registered under localFieldId
     * notifies. Each id maps to a handler that sets bit 1L << id. A true result makes the library
     * schedule a rebind, and false means nothing was recorded.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsDone((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIsPrinting((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIsVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelIsDeleting((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelIsSaving((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelIsDirty((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelIsDone1((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelIsSelected((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelIsSelected1((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeViewModelIsDownloading((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeViewModelIsDirty1((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeViewModelIsRefreshing((ObservableBoolean) object, fieldId);
            case 14:
                return onChangeViewModelIsFailed1((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeViewModelIsReady((ObservableBoolean) object, fieldId);
            case 16:
                return onChangeViewModelIsFailed((ObservableBoolean) object, fieldId);
        }
        // An id outside 0 to 16 has no registration here, so it records nothing.
        return false;
    }

    /**
     * ObservableBoolean reports a change to its value with fieldId 0, so only that case marks the
     * bit, here 0x1 for the doneToggle chevron.
     */
    private boolean onChangeViewModelIsDone(ObservableBoolean viewModelIsDone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPrinting(ObservableBoolean viewModelIsPrinting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsVisible(ObservableBoolean viewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDeleting(ObservableBoolean viewModelIsDeleting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSaving(ObservableBoolean viewModelIsSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDirty(ObservableBoolean viewModelIsDirty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Shares the isDone observable with id 0; this one sets 0x80, which only the doneContent block
     * checks.
     */
    private boolean onChangeViewModelIsDone1(ObservableBoolean viewModelIsDone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(ObservableBoolean viewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelected(ObservableBoolean viewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Shares the isSelected observable with id 9, so one change sets both 0x200 and 0x400.
     */
    private boolean onChangeViewModelIsSelected1(ObservableBoolean viewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDownloading(ObservableBoolean viewModelIsDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Shares the isDirty observable with id 6, so one change sets both 0x40 and 0x1000.
     */
    private boolean onChangeViewModelIsDirty1(ObservableBoolean viewModelIsDirty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsRefreshing(ObservableBoolean viewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Shares the isFailed observable with id 16; this one sets 0x4000 for the chevron, and the
     * other sets 0x10000 for the error views.
     */
    private boolean onChangeViewModelIsFailed1(ObservableBoolean viewModelIsFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsReady(ObservableBoolean viewModelIsReady, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x10000 is the highest field bit, and with the two shared bits it forms the 0x70000 mask
     * that drives the error views.
     */
    private boolean onChangeViewModelIsFailed(ObservableBoolean viewModelIsFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
}
