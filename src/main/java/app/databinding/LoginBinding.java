/*
 * Keeps the manager login form in step with LoginManagerViewModel in both directions. A change to
 * one of the model's observables reaches onFieldChange, which raises a dirty bit; executeBindings
 * later takes and clears the bits and pushes only the matching values into the views. User edits
 * flow back through the three InverseBindingListener fields, which are attached on the first bind.
 * The continue button shares one LoginClickListener, which runs the request on the io scheduler
 * and handles the result on the main thread.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;
import com.ixretro.android.widget.materialspinner.MaterialSpinner;

import java.util.List;

import analytics.event.ButtonName;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.login.manager.LoginErrorHandler;
import app.login.manager.LoginManagerViewModel;
import app.login.manager.OtpCheckResultHandler;
import app.login.manager.OtpErrorHandler;
import app.login.manager.OtpSendResultHandler;
import app.login.manager.ProgressDialogShowAction;
import app.login.manager.ProgressDialogShower;
import app.model.ContactMethod;
import app.request.RegisterRequest;
import app.request.VerifyRoute;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Binds LoginManagerViewModel to the manager login form. Bits 0x1 to 0x80 of dirtyFlags stand for
 * the eight observables in onFieldChange order (isInputValid, phoneNumber, email, selectedTab,
 * hintVisibility, progressVisibility, countryVisibility, loginTypes); 0x100 means a new view model
 * and 0x200 the first full bind.
 */
public class LoginBinding extends LoginBindingBase {

    /**
     * Views found by id fill slots 8 to 11; slots 0 to 7 are the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor: slot 8 is passed as
        // the toolbar, 9 as the switcher, 10 as the phone layout and 11 as the e-mail layout,
        // which is why mapBindings is asked for 12 slots.
        sViewsWithIds.put(R.id.tool_bar, 8);
        sViewsWithIds.put(R.id.viewswitcher, 9);
        sViewsWithIds.put(R.id.layout_phone, 10);
        sViewsWithIds.put(R.id.layout_email, 11);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll runs after the field
     * initializers and narrows it to 0x200, so a new binding waits for exactly one full bind.
     */
    public long dirtyFlags = -1L;
    public LoginClickListener loginClickListener;
    /**
     * The phone and e-mail values pushed on the last bind, handed to setTextKeepSelection next to
     * the new value. Both start null, so the first bind compares against null.
     */
    public String previousPhoneNumber;
    public String previousEmail;

    public LoginBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 12, null, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 8, (ConstraintLayout) bindings[0], (LgTextView) bindings[7],
                (LgTextView) bindings[5], (LgTextView) bindings[6], (EditText) bindings[3],
                (LgTextView) bindings[4], (TextInputLayout) bindings[11], (TextInputLayout) bindings[10],
                (EditText) bindings[2], (MaterialSpinner) bindings[1], (View) bindings[8],
                (ViewSwitcher) bindings[9]);
        // The tagged views have their tags cleared, and the root is tagged with this binding under
        // R.id.dataBinding. invalidateAll comes last so that the first bind finds every field
        // already assigned.
        this.rootLayout.setTag(null);
        this.platformSpinner.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.hintText.setTag(null);
        this.countryText.setTag(null);
        this.descriptionText.setTag(null);
        this.continueButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(LoginManagerViewModel viewModel) {
        // The model is stored before 0x100 is raised, so the rebind reads the new model,
        // re-registers all eight observables against it and retargets the click listener.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets a fresh bit instead of being cleared by it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginManagerViewModel viewModel = this.viewModel;
        boolean isInputValid = false;
        String phoneNumber = null;
        String email = null;
        int selectedTab = 0;
        int hintVisibility = 0;
        int progressVisibility = 0;
        int countryVisibility = 0;
        List<String> loginTypes = null;
        String countryName = null;
        LoginClickListener clickListener = null;

        // Each observable is (re)registered in its own slot k, which onFieldChange maps to bit
        // 1 << k; a new view model (0x100) or the first bind (0x200) re-reads all of them.
        if ((dirtyFlags & 0x301L) != 0L) {
            ObservableBoolean field = viewModel != null ? viewModel.isInputValid : null;
            updateRegistration(0, field);
            isInputValid = field != null && field.get();
        }
        // Example: a phone edit makes onFieldChange set 1 << 1 = 0x2. Of these blocks only the one
        // masked 0x302 then runs, and later only the phone text is pushed.
        if ((dirtyFlags & 0x302L) != 0L) {
            ObservableField<String> field = viewModel != null ? viewModel.phoneNumber : null;
            updateRegistration(1, field);
            phoneNumber = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            ObservableField<String> field = viewModel != null ? viewModel.email : null;
            updateRegistration(2, field);
            email = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            ObservableInt field = viewModel != null ? viewModel.selectedTab : null;
            updateRegistration(3, field);
            selectedTab = field != null ? field.get() : 0;
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            ObservableInt field = viewModel != null ? viewModel.hintVisibility : null;
            updateRegistration(4, field);
            hintVisibility = field != null ? field.get() : 0;
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            ObservableInt field = viewModel != null ? viewModel.progressVisibility : null;
            updateRegistration(5, field);
            progressVisibility = field != null ? field.get() : 0;
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            ObservableInt field = viewModel != null ? viewModel.countryVisibility : null;
            updateRegistration(6, field);
            countryVisibility = field != null ? field.get() : 0;
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            ObservableField<List<String>> field = viewModel != null ? viewModel.loginTypes : null;
            updateRegistration(7, field);
            loginTypes = field != null ? field.get() : null;
        }
        // The click listener is created once and reused; a new view model only retargets it.
        if ((dirtyFlags & 0x300L) != 0L && viewModel != null) {
            clickListener = this.loginClickListener;
            if (clickListener == null) {
                clickListener = new LoginClickListener();
                this.loginClickListener = clickListener;
            }
            clickListener.viewModel = viewModel;
            // countryName is read only when 0x100 or 0x200 is set. No observable carries it, so
            // the country label changes only with a new model or a full bind.
            countryName = viewModel.country.getCountryName();
        }

        // With no model, clickListener and countryName stay null, so this clears the button's
        // listener and the country text instead of leaving the old ones in place.
        if ((dirtyFlags & 0x300L) != 0L) {
            this.continueButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(this.countryText, countryName);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            this.continueButton.setEnabled(isInputValid);
        }
        // The list goes in before the index, so the selected label can be read from it.
        if ((dirtyFlags & 0x380L) != 0L) {
            this.platformSpinner.setSpinnerData(loginTypes);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            AppUtils.Helpers.setSpinnerIndexIfChanged(this.platformSpinner, selectedTab);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            AppUtils.Helpers.setTextKeepSelection(this.phoneInput, previousPhoneNumber, phoneNumber);
            previousPhoneNumber = phoneNumber;
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            AppUtils.Helpers.setTextKeepSelection(this.emailInput, previousEmail, email);
            previousEmail = email;
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            this.hintText.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            this.descriptionText.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            this.countryText.setVisibility(countryVisibility);
        }
        // first bind only: attach the two-way change listeners
        if ((dirtyFlags & 0x200L) != 0L) {
            // 0x200 is set only by invalidateAll, so the watchers are attached once. A new model
            // does not re-attach them; the callbacks read LoginBinding.this.viewModel at call time
            // and so follow it.
            AppUtils.Helpers.setIndexChangedListener(this.platformSpinner, this.selectedTabCallback);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneNumberCallback);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailCallback);
        }
    }

    /**
     * Continue on the login form. While the migration hint is hidden, it checks whether the
     * account must move to a PIN (OtpCheckResultHandler shows the hint, or opens PIN entry);
     * once the hint shows, it sends the code that starts that move (OtpSendResultHandler opens
     * code entry). One progress dialog covers each call.
     */
    public static class LoginClickListener implements View.OnClickListener {
        public LoginManagerViewModel viewModel;

        @Override
        public void onClick(View v) {
            // executeBindings assigns viewModel only when it has a non-null model, and does so
            // before attaching the listener to the button.
            LoginManagerViewModel viewModel = this.viewModel;
            // The tap is tracked before either request starts, whatever the request's outcome.
            AppUtils.Helpers.trackEvent(viewModel.analyticTracker, ButtonName.btn_continue, PageName.login_manager);
            AlertDialog dialog = AppUtils.Helpers.createProgressDialog(viewModel.context);
            ContactMethod contactMethod = viewModel.loginType;
            // For PHONE the number is sent with its spaces removed; any other method sends the
            // e-mail field as typed. For example, "12 34 56" goes out as "123456".
            String contact = contactMethod == ContactMethod.PHONE
                    ? AppUtils.Helpers.removeSpaces(viewModel.phoneNumber.get())
                    : viewModel.email.get();
            if (viewModel.hintVisibility.get() == View.VISIBLE) {
                // Both requests subscribe on Schedulers.io() and observe on the Android main
                // thread, so the handlers run on the UI thread. The same dialog is handed to the
                // shower and to both the result and error handlers.
                viewModel.userApi.verifyRequest(new RegisterRequest(contactMethod, contact, VerifyRoute.LOGIN, viewModel.country, ""))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ProgressDialogShower(dialog))
                        .subscribe(new OtpSendResultHandler(dialog, viewModel), new OtpErrorHandler(dialog, viewModel));
            } else {
                viewModel.userApi.checkMigration(contactMethod.getMethod(), contact)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ProgressDialogShowAction(dialog))
                        .subscribe(new OtpCheckResultHandler(dialog, viewModel), new LoginErrorHandler(dialog, viewModel));
            }
        }
    }

    /**
     * Writes the spinner's index back into selectedTab.
     */
    public InverseBindingListener selectedTabCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If there is no model or no selectedTab, the index is dropped. Otherwise the set
            // fires slot 3 (0x8), and the rebind then calls setSpinnerIndexIfChanged with that
            // same index.
            int index = AppUtils.Helpers.getSpinnerIndex(platformSpinner);
            LoginManagerViewModel viewModel = LoginBinding.this.viewModel;
            if (viewModel != null && viewModel.selectedTab != null) {
                viewModel.selectedTab.set(index);
            }
        }
    };

    /**
     * Writes the phone field back into phoneNumber.
     */
    public InverseBindingListener phoneNumberCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Setting phoneNumber marks 0x2. The rebind then pushes the same text back through
            // setTextKeepSelection, with previousPhoneNumber as the old value.
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            LoginManagerViewModel viewModel = LoginBinding.this.viewModel;
            if (viewModel != null && viewModel.phoneNumber != null) {
                viewModel.phoneNumber.set(text);
            }
        }
    };

    /**
     * Writes the e-mail field back into email.
     */
    public InverseBindingListener emailCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip as the phone callback, through slot 2 (0x4) and previousEmail.
            String text = TextViewBindingAdapter.getTextString(emailInput);
            LoginManagerViewModel viewModel = LoginBinding.this.viewModel;
            if (viewModel != null && viewModel.email != null) {
                viewModel.email.set(text);
            }
        }
    };

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced. Every mask in executeBindings
            // includes 0x200, so the full bind covers them anyway.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Case k marks bit 1 << k, for any property of that observable (fieldId 0).
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 7 with fieldId 0 are handled; anything else returns false and sets no
        // bit. Example: a change in slot 6 gives 1 << 6 = 0x40, which the 0x340 blocks pick up to
        // reset countryText's visibility.
        if (localFieldId < 0 || localFieldId > 7 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }
}
