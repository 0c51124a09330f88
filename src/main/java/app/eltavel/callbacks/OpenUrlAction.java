/*
 * Opens a link from the EltaVel activity. The argument is cast to a String, parsed as a URI and
 * sent in a VIEW intent, so any app that handles the URI may open it.
 */
package app.eltavel.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ixretro.android.ui.eltavel.EltaVelActivity;

public final class OpenUrlAction implements i.q.p_2 {
    public final EltaVelActivity activity;

    public OpenUrlAction(EltaVelActivity eltaVelActivity) {
        this.activity = eltaVelActivity;
    }

    @Override
    public final void d(Object obj) {
        Activity activity = this.activity;
        // An argument that is not a String fails this cast with a ClassCastException.
        String str = (String) obj;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException.
        activity.startActivity(intent);
    }
}
