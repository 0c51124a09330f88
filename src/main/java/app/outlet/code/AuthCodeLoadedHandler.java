package app.outlet.code;

import i.k.l_2;

import java.util.List;

import app.data.UserDataManager;
import app.model.Company;
import app.model.Outlet;
import app.model.User;

/**
 * Applies a loaded Outlet by showing its auth code and update date, then saving the session with
 * the stored profile and history.
 */
public final class AuthCodeLoadedHandler implements t.o.b {
    public final OutletCodeViewModel viewModel;

    public AuthCodeLoadedHandler(OutletCodeViewModel outletCodeViewModel) {
        this.viewModel = outletCodeViewModel;
    }

    @Override
    public final void e(Object obj) {
        OutletCodeViewModel outletCodeViewModel = this.viewModel;
        Outlet outlet = (Outlet) obj;
        outletCodeViewModel.loadingState.g(false);
        outletCodeViewModel.errorState.g(true);
        outletCodeViewModel.outletCodeText.g(outlet.getAuthCode());
        l_2 observableField = outletCodeViewModel.options;
        String[] strArr = new String[1];
        String authCodeUpdatedAt = outlet.getAuthCodeUpdatedAt();
        // Reformats the ISO timestamp as a plain date.
        String format = e.c.a.r.b.c("dd/MM/yyyy").b(e.c.a.r.b.c("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ").d(authCodeUpdatedAt));
        strArr[0] = format;
        // The array is allocated fresh on each call, so this reference check always passes and h
        // is always replaced.
        if (strArr != observableField.h) {
            observableField.h = strArr;
            observableField.e();
        }
        UserDataManager userDataManager = outletCodeViewModel.userDataManager;
        Object obj2 = ((k.g.a.a.e_2) userDataManager.getUserProfile()).b();
        Company company = (Company) obj2;
        Object obj3 = ((k.g.a.a.e_2) userDataManager.getUserHistory()).b();
        List list = (List) obj3;
        k.g.a.a.d<User> currentUser = userDataManager.getCurrentUser();
        // getCurrentUser may return null, in which case the session is saved with a null user.
        User user = null;
        if (currentUser != null) {
            user = (User) ((k.g.a.a.e_2) currentUser).b();
        }
        userDataManager.saveUserSession(outlet, company, list, user);
    }
}
