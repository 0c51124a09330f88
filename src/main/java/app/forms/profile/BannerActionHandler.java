/*
 * Starts the screen that matches a ProfileCompletionState value passed to d(Object), using the
 * ProfileCompletionView's context. SETUP_PROFILE opens SetupBankActivity, and CLAIM_STARTER_KIT
 * goes through SetupStarterkitActivity's launcher. REQUIRED_RPP_DOCUMENT opens a WebViewActivity
 * on the view model's URL. States are compared by reference, and any other value starts nothing.
 */
package app.forms.profile;

import android.content.Context;
import android.content.Intent;

import com.ixretro.android.core.WebViewActivity;
import com.ixretro.android.ui.setup.SetupBankActivity;
import com.ixretro.android.ui.setup.SetupStarterkitActivity;
import com.ixretro.android.widget.bluebanner.ProfileCompletionView;

import i.q.p_2;

public final class BannerActionHandler implements p_2 {
    public final ProfileCompletionView view;
    public final ProfileCompletionViewModel bannerViewModel;

    @Override
    public final void d(Object obj) {
        ProfileCompletionView view = this.view;
        ProfileCompletionViewModel bannerViewModel = this.bannerViewModel;
        if (obj == ProfileCompletionView.ProfileCompletionState.SETUP_PROFILE) {
            Context context = view.getContext();
            context.startActivity(new Intent(context, SetupBankActivity.class));
        } else if (obj == ProfileCompletionView.ProfileCompletionState.CLAIM_STARTER_KIT) {
            Context context = view.getContext();
            SetupStarterkitActivity.Companion.launch(context);
        } else if (obj == ProfileCompletionView.ProfileCompletionState.REQUIRED_RPP_DOCUMENT) {
            Context context = view.getContext();
            // The URL is read from the view model at the moment the state arrives, so it reflects
            // the view model's latest value.
            WebViewActivity.Companion.start(context, bannerViewModel.getRppUrl(), true, "Merchant Declaration", false, -1, false, false, -1, false, false);
        }
    }

    public BannerActionHandler(ProfileCompletionView profileCompletionView, ProfileCompletionViewModel profileCompletionViewModel) {
        this.view = profileCompletionView;
        this.bannerViewModel = profileCompletionViewModel;
    }
}
