/*
 * When the dropdown closes, sets the label back to black_with_alpha_30 and the border back to
 * material_border, undoing SpinnerTouchListener's focused styling. The casts expect txt_label to
 * be a TextView and spinner_border a FrameLayout. If either view is missing, findViewById returns
 * null and the call on it throws.
 */
package app.ui.spinner;

import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixretro.android.R;
import com.ixretro.android.widget.materialspinner.MaterialSpinner;

import p.p.c.Intrinsics;

public final class SpinnerDismissListener implements PopupWindow.OnDismissListener {
    public final MaterialSpinner spinner;

    public SpinnerDismissListener(MaterialSpinner materialSpinner) {
        this.spinner = materialSpinner;
    }

    @Override
    public final void onDismiss() {
        MaterialSpinner materialSpinner = this.spinner;
        int noResource = MaterialSpinner.NO_RESOURCE;
        Intrinsics.e(materialSpinner, "this$0");
        // Back to the unfocused label colour and border
        ((TextView) materialSpinner.findViewById(R.id.txt_label)).setTextColor(ContextCompat.getColor(materialSpinner.getContext(), R.color.black_with_alpha_30));
        ((FrameLayout) materialSpinner.findViewById(R.id.spinner_border)).setBackground(materialSpinner.getContext().getDrawable(R.drawable.material_border));
    }
}
