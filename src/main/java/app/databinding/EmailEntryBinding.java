/*
 * Keeps an email-entry layout in step with an EmailReportViewModel: the input field's text, and
 * the label, background and enabled state of an ActionButton. setData, invalidateAll and
 * onFieldChange only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and touches only the views whose bits are set. Edits
 * flow back into the model's inputEmail through emailCallback. create, handed to
 * submitClickListener as its ItemFactory, sends a report request through the model's ReportService
 * and shows a progress dialog while it runs.
 */
package app.databinding;


import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.analytics.tracker.AppUtils;
import app.ixretro.api.ReportService;
import app.ui.click.IndexedSupplier;
import app.ui.report.listeners.EmailReportViewModel;
import app.ui.report.listeners.ReportErrorAction;
import app.ui.report.listeners.ReportDialogFragment;
import app.ui.report.listeners.ReportSuccessAction;
import app.ui.report.listeners.ShowDialogAction;

import com.ixretro.android.R;
import com.ixretro.android.widget.ActionButton;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmailEntryBinding extends EditFieldBinding implements IndexedSupplier.ItemFactory {

    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array, so
     * mapBindings puts the toolbar at slot 3 and the email layout at slot 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.tool_bar, 3 );
        sViewsWithIds.put( R.id.view_email, 4 );
    }

    /**
     * Bit 0x1 means inputEmail changed, 0x2 buttonEnabled changed, 0x4 model replaced and 0x8
     * first bind. Starts with every bit set; the constructor's invalidateAll then narrows it to
     * 0x8 alone.
     */
    public long dirtyFlags = -1L;
    public final ActionButton mboundView1;

    public EmailEntryBinding(DataBindingComponent db, View root) {
        // Five slots: the three tagged views at 0 to 2 and the two id-mapped views at 3 and 4.
        this( db, root, ViewDataBinding.mapBindings( db, root, 5, null, sViewsWithIds ) );
    }

    private EmailEntryBinding(DataBindingComponent db, View root, Object[] bindings) {
        // The 2 is the count of observable slots, matching local ids 0 and 1 used in
        // executeBindings and onFieldChange.
        super( db, root, 2, (ConstraintLayout) bindings[0], (EditText) bindings[1], (View) bindings[3], (TextInputLayout) bindings[4] );
        this.rootLayout.setTag( null );
        this.inputField.setTag( null );
        this.mboundView1 = (ActionButton) bindings[2];
        this.mboundView1.setTag( null );
        root.setTag( R.id.dataBinding, this);
        // Built once here with this binding as its ItemFactory and index 1; it reaches the button
        // only on a pass where the first-bind bit is set.
        submitClickListener = new IndexedSupplier( this, 1 );

        // Sets the first-bind bit so the first pass reads every value and attaches the text
        // watcher and click action.
        invalidateAll();

    }



    /**
     * Setting 0x4 makes the next pass re-read every model value, since the masks 0xd, 0xc and 0xe
     * all contain it. It does not re-attach the watcher, which needs 0x8.
     */
    @Override
    public void setData(EmailReportViewModel Data) {
        this.viewModel = Data;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged( 5 );
        requestRebind();

    }



    public final Function0 submitClickListener;





    /**
     * Copies and clears dirtyFlags inside the lock, so a change reported while the views are being
     * updated sets a fresh bit for a later pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EmailReportViewModel viewModel = this.viewModel;
        String viewModelInputEmail;
        int viewModelLabelRes;
        Drawable viewModelButtonBackground;
        boolean viewModelButtonEnabled;

        // 0xf covers all four bits; with none set, every local keeps its empty default and no view
        // is touched below.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<String> inputEmailField;
                if (viewModel != null) {
                    inputEmailField = viewModel.inputEmail;
                } else {
                    inputEmailField = null;
                }
                // Registers the current inputEmail under local id 0 so its changes reach
                // onFieldChange; with a null model, null is registered and nothing is watched
                // under that id.
                updateRegistration( 0, inputEmailField );
                if (inputEmailField != null) {
                    viewModelInputEmail = (String) inputEmailField.get();
                } else {
                    viewModelInputEmail = null;
                }
            } else {
                viewModelInputEmail = null;
            }
            // labelRes and buttonBackground are plain fields, not observables, so they are re-read
            // only when the model is replaced or on first bind. A null model yields label 0 and no
            // background.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                viewModelLabelRes = viewModel.labelRes;
                viewModelButtonBackground = viewModel.buttonBackground;
            } else {
                viewModelButtonBackground = null;
                viewModelLabelRes = 0;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableBoolean buttonEnabledField;
                if (viewModel != null) {
                    buttonEnabledField = viewModel.buttonEnabled;
                } else {
                    buttonEnabledField = null;
                }
                // Same pattern as id 0: buttonEnabled is watched under local id 1, and a missing
                // model or field leaves the button disabled.
                updateRegistration( 1, buttonEnabledField );
                if (buttonEnabledField != null) {
                    viewModelButtonEnabled = buttonEnabledField.get();
                } else {
                    viewModelButtonEnabled = false;
                }
            } else {
                viewModelButtonEnabled = false;
            }
        } else {
            viewModelInputEmail = null;
            viewModelButtonBackground = null;
            viewModelButtonEnabled = false;
            viewModelLabelRes = 0;
        }
        // Example: typing sets only bit 0x1 through onFieldChange. 0x1 & 0xd is nonzero, so the
        // text is written back, while 0x1 & 0xc and 0x1 & 0xe are zero, so the button is left
        // alone.
        long inputEmailDirty = 0xdL & dirtyFlags;
        if (inputEmailDirty != 0L) {
            AppUtils.Helpers.setTextKeepSelection(this.inputField, oldEmail, viewModelInputEmail);
        }
        // first bind only: attach the text watcher and the click action
        if ((8L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.emailCallback);
            this.mboundView1.setOnClickedAction(this.submitClickListener);
        }
        if ((0xcL & dirtyFlags) != 0L) {
            this.mboundView1.setBackgroundButton(viewModelButtonBackground);
            this.mboundView1.setLabelButton(viewModelLabelRes);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.mboundView1.setEnabledButton(viewModelButtonEnabled);
        }
        // Recorded after the view is set, so the next pass hands setTextKeepSelection the value
        // this pass wrote.
        if (inputEmailDirty != 0L) {
            this.oldEmail = viewModelInputEmail;
        }

    }

    /**
     * Runs the report request for the current model and does nothing when no model is set. The
     * progress dialog is built from the model's contextView context, or left null when that
     * context is null. The request runs on Schedulers.io() and delivers on the Android main
     * thread. ShowDialogAction runs on subscribe, and the success and error actions both receive
     * the same dialog. Returns null at once, before the request finishes.
     */
    @Override
    public final Unit create(int position) {

        EmailReportViewModel model = this.viewModel;

        if (model!=null){
            Context context = model.contextView.getContext();
            AlertDialog dialog;
            if (context == null) {
                dialog = null;
            } else {
                dialog = AppUtils.Helpers.createProgressDialog(context);
            }

            // Example: a source of ReportDialogFragment.Type.FAVEPAY asks for fave_payments; any
            // other source, null included, asks for deals.
            ReportService.ReportType reportType = model.source== ReportDialogFragment.Type.FAVEPAY
                    ? ReportService.ReportType.fave_payments : ReportService.ReportType.deals;
            ReportService reportService = model.reportService;
            Object email = model.inputEmail.get();
            p.p.c.j_2.c(email);
            p.p.c.j_2.d(email, "inputEmail.get()!!");
            // joinToString with separator ",", empty prefix and postfix and limit -1 (no cut-off)
            // turns types such as [a, b] into "a,b".
            reportService.getReport(reportType, (String) email,
                    CollectionsKt.joinToString(model.types, ",", "", "",
                                    -1, "...", null),
                            model.fromDate, model.toDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ShowDialogAction(dialog))
                    .subscribe(new ReportSuccessAction(dialog, reportType, model), new ReportErrorAction(dialog, model));

        }
        return null;

    }

    /**
     * Last text this binding wrote into inputField; setTextKeepSelection receives it as the
     * previous value.
     */
    public String oldEmail;

    /**
     * Pairs inputField with inputEmail, mirroring the bind in executeBindings(). Skipped while no
     * model or no field is present.
     */
    public InverseBindingListener emailCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The write below fires onFieldChange with local id 0, sets bit 0x1 and schedules a
            // pass that writes the text back through setTextKeepSelection. ObservableField.set
            // skips notifying when the value is unchanged.
            String get = TextViewBindingAdapter.getTextString(inputField);
            boolean hasModel = viewModel!=null;
            if (hasModel && viewModel.inputEmail!=null) viewModel.inputEmail.set(get);
        }
    };

    /**
     * True while any bit is left, read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags rather than adding to them; 0x8 alone is enough because every mask
     * checked in executeBindings contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    // marks the dirty bit of the observable that changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Local id 0 is inputEmail and maps to bit 0x1; local id 1 is buttonEnabled and maps
            // to 0x2. Only fieldId 0, the whole value, marks a bit; any other fieldId returns
            // false.
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        // Unknown local ids change nothing and report false.
        return false;
    }
}
