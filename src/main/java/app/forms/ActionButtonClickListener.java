/*
 * Handles a click by running the action returned by the held ActionButton's getOnClickedAction().
 * The action is fetched at click time, so one set after construction is the one invoked.
 */
package app.forms;

import android.view.View;

import com.ixretro.android.widget.ActionButton;

public final class ActionButtonClickListener implements View.OnClickListener {
    public final ActionButton button;

    @Override
    public final void onClick(View view) {
        ActionButton button = this.button;
        button.getOnClickedAction().invoke();
    }

    public ActionButtonClickListener(ActionButton actionButton) {
        this.button = actionButton;
    }
}
