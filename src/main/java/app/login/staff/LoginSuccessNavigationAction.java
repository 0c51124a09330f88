/*
 * Completes a login like LoginSuccessAction but without analytics or topic sync: it dismisses the
 * progress dialog, stores the User, opens MainActivity with startClearTop, then fetches the
 * company on the io scheduler.
 */
package app.login.staff;

import androidx.appcompat.app.AlertDialog;

import com.ixretro.android.ui.main.MainActivity;

import app.model.User;
import rx.schedulers.Schedulers;

public final class LoginSuccessNavigationAction implements t.o.b {
    public final AlertDialog progress;
    public final PinViewModel presenter;

    @Override
    public final void e(Object value) {
        User user = (User) value;
        progress.dismiss();
        presenter.userManager.setUser(user);
        presenter.userDataManager.saveUserContext(presenter.context, user);
        MainActivity.Navigator.startClearTop(presenter.context, 0);
        // A successful result is stored through UserSessionAction; a failure is swallowed and
        // leaves the stored business unchanged.
        presenter.businessApi
                .getCompany(presenter.userDataManager.getUserProfile().get().getId())
                .subscribeOn(Schedulers.io())
                .subscribe(new UserSessionAction(presenter), throwable -> { });
    }

    public LoginSuccessNavigationAction(AlertDialog progress, PinViewModel presenter) {
        this.progress = progress;
        this.presenter = presenter;
    }
}
