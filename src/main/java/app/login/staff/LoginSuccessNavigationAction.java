package app.login.staff;

import com.ixretro.android.ui.main.MainActivity;

import app.model.User;

/**
 * Same login completion as LoginSuccessAction, but without analytics or notification registration.
 */
public final class LoginSuccessNavigationAction implements t.o.b {
    public final i.b.c.h_2 progress;
    public final LoginPresenter presenter;

    @Override
    public final void e(Object value) {
        User user = (User) value;
        progress.dismiss();
        // The user is set and saved before navigation, so the main screen sees it.
        presenter.userManager.setUser(user);
        presenter.userDataManager.saveUser(presenter.context, user);
        MainActivity.navigator.open(presenter.context, 0);
        presenter.businessApi
                .getBusiness(presenter.userDataManager.getCompanyResult().b().getId())
                .m(t.t.a.b())
                .k(new UserSessionAction(presenter));
    }

    public LoginSuccessNavigationAction(i.b.c.h_2 progress, LoginPresenter presenter) {
        this.progress = progress;
        this.presenter = presenter;
    }
}
