package app.core.dialogs;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.analytics.tracker.AppUtils;
import app.data.UserDataManager;

public final class RatingTouchListener implements View.OnTouchListener {
    public final Context context;
    public final p.p.c.s_2 diag;
    public final UserDataManager userDataManager;


    public RatingTouchListener(Context context, UserDataManager userDataManager, p.p.c.s_2 objectRef) {
        this.context = context;
        this.userDataManager = userDataManager;
        this.diag = objectRef;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AppUtils.Companion.rateApp(this.context);
        k.g.a.a.d<Boolean> appRated = this.userDataManager.appRatedPreference();
        ((k.g.a.a.e_2) appRated).c(Boolean.TRUE);
        i.b.c.q_2 dialog = (i.b.c.h_2) this.diag.g;
        if (dialog != null) {
            dialog.dismiss();
        }
        return true;
    }
}
