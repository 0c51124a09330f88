/*
 * Touch handler for a rating prompt. On touch it opens the app rating flow through AppUtils, marks
 * the app as rated in the user data, and dismisses the dialog from the shared ref.
 */
package app.core.dialogs;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.analytics.tracker.AppUtils;
import app.data.UserDataManager;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import com.f2prateek.rx.preferences2.Preference;
import kotlin.jvm.internal.Ref;

public final class RatingTouchListener implements View.OnTouchListener {
    public final Context context;
    public final Ref.ObjectRef diag;
    public final UserDataManager userDataManager;


    public RatingTouchListener(Context context, UserDataManager userDataManager, Ref.ObjectRef objectRef) {
        this.context = context;
        this.userDataManager = userDataManager;
        this.diag = objectRef;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AppUtils.INSTANCE.rateApp(this.context);
        Preference<Boolean> appRated = this.userDataManager.isAppRated();
        // The rated flag is set once rateApp returns, without any check of what the user did
        // there.
        appRated.set(Boolean.TRUE);
        AppCompatDialog dialog = (AlertDialog) this.diag.element;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The event action is never checked, so every event of a gesture delivered here runs these
        // steps, and true marks each one consumed.
        return true;
    }
}
