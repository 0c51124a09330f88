/*
 * On each value it receives, refreshes the spinner's texts and then tells the dropdown adapter
 * that its data changed. The received String is cast but not otherwise used, so a non-String value
 * fails the cast.
 */
package app.ui.spinner;

import com.ixretro.android.widget.materialspinner.MaterialSpinner;

import p.p.c.Intrinsics;
import n.a.i.d;

public final class SpinnerDataListener implements d {
    public final MaterialSpinner spinner;

    public SpinnerDataListener(MaterialSpinner materialSpinner) {
        this.spinner = materialSpinner;
    }

    @Override
    public final void a(Object obj) {
        MaterialSpinner materialSpinner = this.spinner;
        String str = (String) obj;
        int noResource = MaterialSpinner.NO_RESOURCE;
        Intrinsics.e(materialSpinner, "this$0");
        materialSpinner.updateTexts();
        materialSpinner.getMDropdownAdapter().notifyDataSetChanged();
    }
}
