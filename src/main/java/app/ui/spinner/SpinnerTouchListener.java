/*
 * Opens the spinner's dropdown on touch. It hides the keyboard, takes focus, shows the popup below
 * the touched view, and switches the label to positive_green with the material_border_focus
 * border. SpinnerDismissListener reverts that styling when the popup closes.
 */
package app.ui.spinner;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.analytics.tracker.AppUtils;
import com.ixretro.android.R;
import com.ixretro.android.widget.materialspinner.MaterialSpinner;

import p.p.c.Intrinsics;

public final class SpinnerTouchListener implements View.OnTouchListener {
    public final MaterialSpinner spinner;
    /**
     * The popup is fixed at construction, so each touch reopens the same PopupWindow.
     */
    public final PopupWindow popupWindow;

    public SpinnerTouchListener(MaterialSpinner materialSpinner, PopupWindow popupWindow) {
        this.spinner = materialSpinner;
        this.popupWindow = popupWindow;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MaterialSpinner materialSpinner = this.spinner;
        PopupWindow popupWindow = this.popupWindow;
        int noResource = MaterialSpinner.NO_RESOURCE;
        Intrinsics.e(materialSpinner, "this$0");
        Intrinsics.e(popupWindow, "$it");
        Context context = materialSpinner.getContext();
        Intrinsics.d(context, "context");
        AppUtils.Helpers.hideKeyboard(context);
        materialSpinner.requestFocus();
        // The popup is anchored to the view that received the touch, which is whichever view this
        // listener was attached to.
        popupWindow.showAsDropDown(view);
        // Focused label colour and border while the dropdown is open
        ((TextView) materialSpinner.findViewById(R.id.txt_label)).setTextColor(ContextCompat.getColor(materialSpinner.getContext(), R.color.positive_green));
        ((FrameLayout) materialSpinner.findViewById(R.id.spinner_border)).setBackground(materialSpinner.getContext().getDrawable(R.drawable.material_border_focus));
        // The event's action is never checked, so down, move and up all run this code. Returning
        // true consumes each of them, so the view's own click handling never sees them.
        return true;
    }
}
