package app.setup.callbacks;

import io.reactivex.functions.Function4;

/**
 * Combines the starter-kit form's delivery address, recipient name, phone and SGQR id into whether
 * the claim can be sent: the first three must be filled in, the SGQR id is optional.
 */
public final class StarterkitViewModelHolder implements Function4<String, String, String, String, Boolean> {
    public final SetupViewModel viewModel;

    public StarterkitViewModelHolder(SetupViewModel setupViewModel) {
        this.viewModel = setupViewModel;
    }

    @Override
    public Boolean apply(String address, String recipientName, String phone, String note) {
        return !address.trim().isEmpty() && !recipientName.trim().isEmpty() && !phone.trim().isEmpty();
    }
}
