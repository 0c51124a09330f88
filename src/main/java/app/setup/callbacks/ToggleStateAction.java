/*
 * Mirrors each emitted loading flag on the address screen: true shows the loading dialog, false
 * dismisses it.
 */
package app.setup.callbacks;

import com.ixretro.android.ui.setup.SetupAddressActivity;

import app.printing.BaseToolbarActivity;

public final class ToggleStateAction implements i.q.p_2 {
    public final SetupAddressActivity activity;

    @Override
    public final void d(Object o) {
        BaseToolbarActivity this$0 = this.activity;
        // Unboxing means a null value throws instead of choosing either branch.
        Boolean isLoading = (Boolean) o;
        int defaultResult = SetupAddressActivity.DEFAULT_RESULT;
        if (isLoading.booleanValue()) {
            this$0.showLoadingDialog();
        } else {
            this$0.dismissLoadingDialog();
        }
    }

    public ToggleStateAction(SetupAddressActivity setupAddressActivity) {
        this.activity = setupAddressActivity;
    }
}
