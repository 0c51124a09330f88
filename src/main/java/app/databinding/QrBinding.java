/*
 * Binds a standee QR layout to a StandeeQrViewModel. The model's isEditable flag chooses between
 * two sets of three illustrations and builds the title background. The isReady observable controls
 * whether the container is shown. Clicking the title requests a standee URL. dirtyFlags holds 0x1
 * when isReady changes, 0x2 on setViewModel and 0x4 from invalidateAll; executeBindings clears it
 * and reapplies only the affected views. Clicks pass through a ClickListener that calls back into
 * onItemClick, which starts an Rx request whose handlers each take the model.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.analytics.tracker.AppUtils;
import app.ui.click.ClickListener;
import app.cashback.setup.FaqErrorHandler;
import app.cashback.setup.FaqItemSelectedHandler;
import app.cashback.setup.FaqRefreshAction;
import app.cashback.setup.StandeeQrViewModel;
import com.ixretro.android.IxreTroApplication;
import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QrBinding extends AbstractAddressBinding implements ClickListener.ClickCallback {

    /**
     * Supplies slots 5 to 11, the text views and barrier that have no binding expressions.
     */
    public static final SparseIntArray VIEW_INDEXES;

    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Built once in the constructor, but set on the title only during a bind whose flags include
     * 0x4.
     */
    public final android.view.View.OnClickListener qrClickListener;

    public QrBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: slots 0 to 4 from tagged views and slots 5 to 11 from
        // VIEW_INDEXES.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, null, VIEW_INDEXES));
    }

    private QrBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable-field slot, which the bind uses for isReady.
        super(dataBindingComponent, root, 1, (Barrier) bindings[11], (LgTextView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (LgTextView) bindings[10], (LgTextView) bindings[7], (LgTextView) bindings[8], (LgTextView) bindings[9], (LgTextView) bindings[5], (LgTextView) bindings[6]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.iconView2.setTag(null);
        this.iconView3.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The 1 is the id that ClickListener passes back as n to onItemClick.
        this.qrClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable StandeeQrViewModel viewModel) {
        this.viewModel = viewModel;
        Object dirtyFlags = this;
        synchronized (dirtyFlags) {
            this.dirtyFlags |= 0x2L;
        }
        // 4 is the property id this binding announces for its view model.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int field, Object observable, int i) {
        if (field != 0) {
            return false;
        }
        return this.onReadyChanged((ObservableBoolean) observable, i);
    }

    private boolean onReadyChanged(ObservableBoolean item, int n) {
        // A property id of 0 is the catch-all id an ObservableBoolean reports on set(). Only then
        // is bit 0x1 raised and a rebind requested.
        if (n == 0) {
            Object dirtyFlags = this;
            synchronized (dirtyFlags) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int n, View view) {
        StandeeQrViewModel viewModel = this.viewModel;
        if ((viewModel != null ? true : false)) {
            // The standee request runs on the io scheduler and results arrive on the main thread.
            // doOnSubscribe posts the loading state before the request starts.
            viewModel.standeeQrAPI.getStandeeUrl(viewModel.standeeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new FaqRefreshAction(viewModel))
                    .subscribe(new FaqItemSelectedHandler(viewModel), new FaqErrorHandler(viewModel));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        Object dirtyFlags = this;
        synchronized (dirtyFlags) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        Object dirtyFlags = this;
        synchronized (dirtyFlags) {
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // The mask is copied and cleared under the lock so that changes raised during the bind are
        // kept for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StandeeQrViewModel viewModel = this.viewModel;
        boolean visible = false;
        GradientDrawable background;
        Drawable physicalQr;
        Drawable showQr;
        Drawable printQr;
        if ((flags & 0x7L) != 0L) {
            // Non-zero after setViewModel or invalidateAll; in that case the drawables and
            // background are rebuilt.
            long modelFlags = flags & 0x6L;
            if (modelFlags != 0L) {
                boolean rpp;
                if (viewModel != null) {
                    // A null model counts as not editable and leaves the background null.
                    rpp = viewModel.isEditable;
                    Context applicationContext = IxreTroApplication.getInstance().getApplicationContext();
                    // Shape 0 is GradientDrawable.RECTANGLE, so the result is a white rounded
                    // rectangle with a size_4 corner radius and a size_1 positive_green stroke. A
                    // new drawable is made on every such bind.
                    background = new GradientDrawable(); background.setShape(0);
                    background.setCornerRadius(applicationContext.getResources().getDimension(R.dimen.size_4));
                    background.setStroke((int) applicationContext.getResources().getDimension(R.dimen.size_1),
                            ContextCompat.getColor(applicationContext, R.color.positive_green));
                    background.setColor(ContextCompat.getColor(applicationContext, R.color.white));
                }
                else {
                    rpp = false;
                    background = null;
                }
                // The bits ORed in here (0x10, 0x40 and 0x100 when editable, otherwise 0x8, 0x20
                // and 0x80) lie outside the 0x4, 0x6 and 0x7 masks that the later tests read.
                if (modelFlags != 0L) {
                    long withImages;
                    long withPrint;
                    if (rpp) {
                        withImages = flags | 0x10L | 0x40L;
                        withPrint = 256L;
                    }
                    else {
                        withImages = flags | 0x8L | 0x20L;
                        withPrint = 128L;
                    }
                    flags = withImages | withPrint;
                }
                // Example: isEditable true selects the _rpp_01 image for all three icons; false
                // selects the plain _01 images.
                physicalQr = AppCompatResources.getDrawable(this.iconView3.getContext(), rpp ? R.drawable.img_physical_qr_rpp_01 : R.drawable.img_physical_qr_01);
                showQr = AppCompatResources.getDrawable(this.iconView.getContext(), rpp ? R.drawable.img_show_qr_rpp_01 : R.drawable.img_show_qr_01);
                Context context;
                int printRes;
                if (rpp) {
                    context = this.iconView2.getContext();
                    printRes = R.drawable.img_print_qr_rpp_01;
                }
                else {
                    context = this.iconView2.getContext();
                    printRes = R.drawable.img_print_qr_01;
                }
                printQr = AppCompatResources.getDrawable(context, printRes);
            }
            else {
                physicalQr = null;
                showQr = null;
                printQr = null;
                background = null;
            }
            ObservableBoolean isReady;
            if (viewModel != null) {
                isReady = viewModel.isReady;
            }
            else {
                isReady = null;
            }
            // Slot 0 is re-registered on every pass that reaches here, so it follows the current
            // model's isReady, or nothing when the model is null.
            this.updateRegistration(0, isReady);
            if (isReady != null) {
                // visible stays false when the model or its isReady field is null.
                visible = isReady.get();
            }
        }
        else {
            physicalQr = null;
            showQr = null;
            printQr = null;
            background = null;
        }
        // Example: after only an isReady change, flags is 0x1, so this block is skipped and only
        // the container's visibility is reapplied.
        if ((flags & 0x6L) != 0L) {
            this.titleView.setBackground(background);
            this.iconView.setImageDrawable(showQr);
            this.iconView2.setImageDrawable(printQr);
            this.iconView3.setImageDrawable(physicalQr);
        }
        // Bit 0x4 comes only from invalidateAll, so the listener is installed on the first bind
        // and after later full invalidations.
        if ((flags & 0x4L) != 0L) {
            this.titleView.setOnClickListener(this.qrClickListener);
        }
        if ((flags & 0x7L) != 0L) {
            // Reapplied for any of the three bits, since both a new model and a changed isReady
            // can change visible.
            AppUtils.Helpers.setVisibleIfTrue(this.container, visible);
        }
    }

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.txt_or_i, 5);
        VIEW_INDEXES.put(R.id.txt_or_ii, 6);
        VIEW_INDEXES.put(R.id.txt_i, 7);
        VIEW_INDEXES.put(R.id.txt_ii, 8);
        VIEW_INDEXES.put(R.id.txt_iii, 9);
        VIEW_INDEXES.put(R.id.txt_eltavel_desc, 10);
        VIEW_INDEXES.put(R.id.barrier, 11);
    }
}
