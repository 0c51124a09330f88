/*
 * Recomputes the banner title from the view model's completionState, ignoring the value passed to
 * a(Object), and stores it in the view model's urlLiveData field. Each title comes from the
 * TranslationHelper by string resource. SETUP_PROFILE uses a separate string when AppUtils reports
 * Country.MY for the user. CLAIM_STARTER_KIT and REQUIRED_RPP_DOCUMENT each have their own string.
 */
package app.forms.profile;

import com.ixretro.android.R;
import com.ixretro.android.widget.bluebanner.ProfileCompletionView;

import app.analytics.tracker.AppUtils;
import app.data.TranslationHelper;
import app.data.UserDataManager;
import app.model.Country;

import androidx.databinding.ObservableField;

import n.a.i.d;

public final class BannerTitleConsumer implements d {
    public final ProfileCompletionViewModel viewModel;
    public final UserDataManager userDataManager;
    public final TranslationHelper stringProvider;

    @Override
    public final void a(Object obj) {
        ProfileCompletionViewModel viewModel = this.viewModel;
        UserDataManager userDataManager = this.userDataManager;
        TranslationHelper stringProvider = this.stringProvider;
        ProfileCompletionView.ProfileCompletionState bannerType = viewModel.completionState;
        ProfileCompletionView.ProfileCompletionState setupProfile = ProfileCompletionView.ProfileCompletionState.SETUP_PROFILE;
        String title;
        // The country is looked up only when the state is SETUP_PROFILE, because && stops at the
        // first false operand; equals and the == tests below agree for enum constants.
        if (bannerType.equals(setupProfile) && AppUtils.INSTANCE.getCountry(userDataManager) == Country.MY) {
            title = stringProvider.getString(R.string.home_profile_box_title_1_my);
        } else {
            // This branch is reached for SETUP_PROFILE in any country other than Country.MY, and
            // for every other state.
            ProfileCompletionView.ProfileCompletionState currentType = viewModel.completionState;
            if (currentType == setupProfile) {
                title = stringProvider.getString(R.string.home_profile_box_title_1);
            } else if (currentType == ProfileCompletionView.ProfileCompletionState.CLAIM_STARTER_KIT) {
                title = stringProvider.getString(R.string.home_profile_box_title_2);
            } else if (currentType == ProfileCompletionView.ProfileCompletionState.REQUIRED_RPP_DOCUMENT) {
                title = stringProvider.getString(R.string.home_rpp_banner_title);
            } else {
                // Any other state yields an empty title, and that empty title still replaces a
                // previous non-empty one.
                title = "";
            }
        }
        // update the observable title only when it changes
        ObservableField<String> titleField = viewModel.urlLiveData;
        // != compares references, so an equal string from a new lookup still replaces the field
        // and notifies.
        if (title != titleField.get()) {
            titleField.set(title);
        }
    }

    public BannerTitleConsumer(ProfileCompletionViewModel profileCompletionViewModel, UserDataManager userDataManager, TranslationHelper translationHelper) {
        this.viewModel = profileCompletionViewModel;
        this.userDataManager = userDataManager;
        this.stringProvider = translationHelper;
    }
}
