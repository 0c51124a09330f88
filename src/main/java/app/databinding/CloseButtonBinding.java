/*
 * Binds a close image to a WalkthroughController: the image's drawable comes from the controller's
 * observable slides value, and a click moves the controller to its next page. setAccount and slide
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose inputs changed. The slides observable
 * is registered as local field 0, so its changes arrive through onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.analytics.tracker.AppUtils;
import app.home.WalkthroughController;

import com.ixretro.android.R;

public class CloseButtonBinding extends AccountBaseBinding {

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4, so the
     * first pass runs as a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final ImageView image;
    public CloseClickListener closeClickListenerAccount;

    public CloseButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CloseButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[0]);
        frame.setTag(null);
        image = (ImageView) bindings[1];
        image.setTag(null);
        // Tagging the root with this binding lets the data binding library find the existing
        // binding for this view instead of creating another one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setAccount(WalkthroughController Account) {
        this.account = Account;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        WalkthroughController Account = account;
        int slides1 = 0;
        CloseClickListener closeClickListenerAccountProperty = null;
        // 0x1: slides changed, 0x2: new view model, 0x4: full rebind
        long slidesFlags = 0x7L & dirtyFlags;

        if (slidesFlags != 0L) {
            ObservableInt slides;
            if (Account != null) {
                slides = Account.getSlides();
            } else {
                slides = null;
            }
            // Registering again on every pass moves the listener to the current controller's
            // observable; with a null controller the registration is dropped and slides1 stays 0.
            updateRegistration(0, slides);
            if (slides != null) {
                slides1 = slides.get();
            }
            // The listener is created once, then only pointed at the current controller; with no
            // controller the local stays null, so the image's click listener is cleared.
            if ((dirtyFlags & 0x6L) != 0L && Account != null) {
                closeClickListenerAccountProperty = closeClickListenerAccount;
                if (closeClickListenerAccountProperty == null) {
                    closeClickListenerAccountProperty = new CloseClickListener();
                    closeClickListenerAccount = closeClickListenerAccountProperty;
                }
                closeClickListenerAccountProperty.model = Account;
            }
        }
        // Example: a slides change sets only 0x1, and 0x1 & 0x6 is 0, so this pass updates the
        // image but leaves the click listener as it was.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.image.setOnClickListener(closeClickListenerAccountProperty);
        }
        if (slidesFlags != 0L) {
            AppUtils.Helpers.setImageResourceIfNonZero(this.image, slides1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeAccountSlides((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeAccountSlides(ObservableInt FieldId, int i) {
        // Only field id 0 marks slides dirty; any other id returns false and leaves the flags
        // untouched.
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public static class CloseClickListener implements View.OnClickListener {
        public WalkthroughController model;

        @Override
        public void onClick(View v) {

            WalkthroughController walkthroughController = model;
            walkthroughController.showNextPage();
        }
    }

}
