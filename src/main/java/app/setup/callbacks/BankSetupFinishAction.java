/*
 * Ends the bank setup screen and opens the starter-kit screen when the callback fires, ignoring
 * the emitted value.
 */
package app.setup.callbacks;

import android.content.Context;
import android.content.Intent;

import com.ixretro.android.ui.setup.SetupBankActivity;
import com.ixretro.android.ui.setup.SetupStarterkitActivity;

public final class BankSetupFinishAction implements i.q.p_2 {
    public final SetupBankActivity activity;

    @Override
    public final void d(Object o) {
        SetupBankActivity this$0 = this.activity;
        int defaultResult = SetupBankActivity.DEFAULT_RESULT;
        // finish() only schedules the close, so starting the next activity from the same context
        // afterwards still works and the bank screen leaves the back stack.
        this$0.finish();
        Context context = this$0;
        this$0.startActivity(new Intent(context, SetupStarterkitActivity.class));
    }

    public BankSetupFinishAction(SetupBankActivity setupBankActivity) {
        this.activity = setupBankActivity;
    }
}
