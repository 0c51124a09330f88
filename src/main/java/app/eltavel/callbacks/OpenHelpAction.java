/*
 * Opens the help screen from the EltaVel activity. The override ignores its argument, builds an
 * explicit intent for HelpActivity with staff mode switched off, and starts it.
 */
package app.eltavel.callbacks;

import android.content.Context;
import android.content.Intent;

import com.ixretro.android.ui.eltavel.EltaVelActivity;
import com.ixretro.android.ui.help.HelpActivity;

public final class OpenHelpAction implements i.q.p_2 {
    public final EltaVelActivity activity;

    public OpenHelpAction(EltaVelActivity eltaVelActivity) {
        this.activity = eltaVelActivity;
    }

    @Override
    public final void d(Object obj) {
        Context context = this.activity;
        Intent intent = new Intent(context, HelpActivity.class);
        intent.putExtra("EXTRA_STAFF_MODE", false);
        context.startActivity(intent);
    }
}
