/*
 * Clears the address search when a press lands on the search field's end icon: the location is
 * reset, loading is turned off and the typed text is emptied.
 */
package app.setup.callbacks;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ixretro.android.R;
import com.ixretro.android.ui.setup.SetupAddressActivity;

public final class SearchClearTouchListener implements View.OnTouchListener {
    public final SetupAddressActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SetupAddressActivity this$0 = this.activity;
        int defaultResult = SetupAddressActivity.DEFAULT_RESULT;
        // 0 is ACTION_DOWN, so only the start of a press is tested.
        if (motionEvent.getAction() == 0) {
            float rawX = motionEvent.getRawX();
            int right = ((EditText) this$0.findViewById(R.id.input_search)).getRight();
            Drawable[] drawables = ((EditText) this$0.findViewById(R.id.input_search)).getCompoundDrawables();
            // A press on the end drawable clears the search
            if (rawX >= right - drawables[2].getBounds().width() - ((EditText) this$0.findViewById(R.id.input_search)).getPaddingEnd()) {
                SetupAddressViewModel setupAddressViewModel = this$0.getSetupAddressViewModel();
                setupAddressViewModel.location.set(null);
                setupAddressViewModel.isLoading.set(false);
                ((EditText) this$0.findViewById(R.id.input_search)).getText().clear();
            }
        }
        // Returning false leaves the event unconsumed, so the field still handles the touch
        // itself.
        return false;
    }

    public SearchClearTouchListener(SetupAddressActivity setupAddressActivity) {
        this.activity = setupAddressActivity;
    }
}
