/*
 * Closes the starter-kit screen whenever the callback fires; the emitted value is ignored.
 */
package app.setup.callbacks;

import android.app.Activity;

import com.ixretro.android.ui.setup.SetupStarterkitActivity;

public final class FinishActivityAction implements i.q.p_2 {
    public final SetupStarterkitActivity activity;

    @Override
    public final void d(Object o) {
        Activity this$0 = this.activity;
        int defaultResult = SetupStarterkitActivity.DEFAULT_RESULT;
        this$0.finish();
    }

    public FinishActivityAction(SetupStarterkitActivity setupStarterkitActivity) {
        this.activity = setupStarterkitActivity;
    }
}
