/*
 * Resets the address screen's chrome whenever the callback fires: the soft keyboard is hidden, the
 * options menu is rebuilt and the toolbar shows the map title, with the emitted value ignored.
 */
package app.setup.callbacks;

import com.ixretro.android.R;
import com.ixretro.android.ui.setup.SetupAddressActivity;

import app.analytics.tracker.AppUtils;

public final class AddressTitleAction implements i.q.p_2 {
    public final SetupAddressActivity activity;

    @Override
    public final void d(Object o) {
        SetupAddressActivity this$0 = this.activity;
        int defaultResult = SetupAddressActivity.DEFAULT_RESULT;
        AppUtils.Helpers.hideKeyboard(this$0);
        // Forces the menu to be created again so its items match the map state.
        this$0.invalidateOptionsMenu();
        this$0.setToolbarTitle(this$0.getStringProvider().getString(R.string.setup_addr_title_map));
    }

    public AddressTitleAction(SetupAddressActivity setupAddressActivity) {
        this.activity = setupAddressActivity;
    }
}
