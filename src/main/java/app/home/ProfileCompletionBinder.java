/*
 * Observer callback that takes a pair of a boolean and a string and rebuilds the home fragment's
 * profile-completion banner from them. Each value received creates a new
 * ProfileCompletionViewModel from the fragment's user data, app data and string provider, then
 * binds it to the banner view.
 */
package app.home;


import android.view.View;

import com.ixretro.android.R;
import com.ixretro.android.widget.bluebanner.ProfileCompletionView;

import app.data.AppDataSource;
import app.data.TranslationHelper;
import app.data.UserDataManager;
import app.forms.profile.ProfileCompletionViewModel;

public final class ProfileCompletionBinder implements i.q.p_2 {
    public final /* synthetic */ HomeFragment fragment;

    public ProfileCompletionBinder(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // i.q.p_2
    public final void d(Object obj) {
        HomeFragment homeFragment = this.fragment;
        kotlin.Pair pair = (kotlin.Pair) obj;
        p.p.c.j_2.e(homeFragment, "this$0");
        // The pair is read as a Boolean first and a String second; any other shape fails these
        // casts.
        boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
        String str = (String) pair.getSecond();
        View view = homeFragment.getView();
        ProfileCompletionView profileCompletionView = (ProfileCompletionView) (view == null ? null : view.findViewById(R.id.view_complete_setup));
        UserDataManager userDataManager = homeFragment.mUserDataManager;
        AppDataSource appDataSource = homeFragment.getAppDataManager();
        TranslationHelper stringProvider = homeFragment.stringProvider;
        // stringProvider must be set before any value arrives; otherwise this branch throws before
        // the view is bound.
        if (stringProvider == null) {
            p.p.c.j_2.l("stringProvider");
            throw null;
        }
        // The pair supplies the fourth and sixth constructor arguments, and the fifth is passed as
        // true each time.
        profileCompletionView.bindViewModel(homeFragment, new ProfileCompletionViewModel(userDataManager, appDataSource, stringProvider, booleanValue, true, str));
    }
}
