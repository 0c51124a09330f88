package app.setup.callbacks;

import io.reactivex.functions.Function4;

/**
 * Combines the starter-kit form's recipient name, delivery address, phone and SGQR id into whether
 * the claim can be sent: the first three must be filled in, the SGQR id is optional.
 */
public final class StarterkitViewModelHolder implements Function4<String, String, String, String, Boolean> {
    public final SetupViewModel viewModel;

    public StarterkitViewModelHolder(SetupViewModel setupViewModel) {
        this.viewModel = setupViewModel;
    }

    @Override
    public Boolean apply(String userName, String address, String phone, String note) {
        return !userName.trim().isEmpty() && !address.trim().isEmpty() && !phone.trim().isEmpty();
    }
}
