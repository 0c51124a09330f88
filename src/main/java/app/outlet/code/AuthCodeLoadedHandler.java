/*
 * Handles a loaded outlet auth code. It ends loading and puts the code and its last-update date
 * into the view model's observable fields. It then saves a user session built from this outlet
 * together with the stored profile, history and current user. The date is parsed before the save,
 * so a timestamp that fails to parse throws and no session is saved.
 */
package app.outlet.code;

import androidx.databinding.ObservableField;
import com.f2prateek.rx.preferences2.Preference;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.List;

import app.data.UserDataManager;
import app.model.Company;
import app.model.Outlet;
import app.model.User;

public final class AuthCodeLoadedHandler implements t.o.b {
    public final OutletCodeViewModel viewModel;

    public AuthCodeLoadedHandler(OutletCodeViewModel outletCodeViewModel) {
        this.viewModel = outletCodeViewModel;
    }

    @Override
    public final void e(Object obj) {
        OutletCodeViewModel outletCodeViewModel = this.viewModel;
        Outlet outlet = (Outlet) obj;
        outletCodeViewModel.getLoadingState().set(false);
        outletCodeViewModel.getErrorState().set(true);
        outletCodeViewModel.getOutletCodeText().set(outlet.getAuthCode());
        ObservableField<String[]> observableField = outletCodeViewModel.getOptions();
        String[] strArr = new String[1];
        String authCodeUpdatedAt = outlet.getAuthCodeUpdatedAt();
        // Reformats the ISO timestamp as a plain date.
        String format = DateTimeFormatter.ofPattern("dd/MM/yyyy").format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ").parse(authCodeUpdatedAt));
        strArr[0] = format;
        // The array is allocated fresh on each call, so this reference check always passes and the
        // value is always replaced.
        if (strArr != observableField.get()) {
            observableField.set(strArr);
        }
        UserDataManager userDataManager = outletCodeViewModel.getUserDataManager();
        // The stored profile and history values are cast without checks to Company and List.
        Object obj2 = userDataManager.getUserProfile().get();
        Company company = (Company) obj2;
        Object obj3 = userDataManager.getUserHistory().get();
        List list = (List) obj3;
        // If there is no current-user preference, user stays null and is passed to the session
        // save as null.
        Preference<User> currentUser = userDataManager.getCurrentUser();
        User user = null;
        if (currentUser != null) {
            user = currentUser.get();
        }
        userDataManager.saveUserSession(outlet, company, list, user);
    }
}
