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
        // Banner types are compared by identity. Any other value, including null, starts nothing.
        if (obj == ProfileCompletionView.BannerType.SETUP_PROFILE) {
            Context context = view.getContext();
            // Each branch starts its screen from the banner view's own context.
            context.startActivity(new Intent(context, SetupBankActivity.class));
        } else if (obj == ProfileCompletionView.BannerType.CLAIM_STARTER_KIT) {
            Context context = view.getContext();
            SetupStarterkitActivity.start(context);
        } else if (obj == ProfileCompletionView.BannerType.REQUIRED_RPP_DOCUMENT) {
            WebViewActivity.Companion companion = WebViewActivity.Companion;
            Context context = view.getContext();
            // The URL is read from the view model at click time. The title is the fixed text
            // "Merchant Declaration".
            WebViewActivity.Companion.startWithDefaults(companion, context, bannerViewModel.rppDocumentUrl, true, "Merchant Declaration", false, 0, false, false, 0, false, false,
                    2032);
        }
    }

    public BannerActionHandler(ProfileCompletionView profileCompletionView, ProfileCompletionViewModel profileCompletionViewModel) {
        this.view = profileCompletionView;
        this.bannerViewModel = profileCompletionViewModel;
    }
}
