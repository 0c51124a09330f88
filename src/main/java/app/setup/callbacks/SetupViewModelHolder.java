package app.setup.callbacks;

import androidx.databinding.ObservableField;

import io.reactivex.functions.Function;

/**
 * Combines the latest values of the bank form's fields into whether the form can be submitted.
 * The emitted values only signal a change; the current values are read from the bank view model.
 */
public final class SetupViewModelHolder implements Function<Object[], Boolean> {
    public final SetupBankViewModel viewModel;

    public SetupViewModelHolder(SetupBankViewModel setupBankViewModel) {
        this.viewModel = setupBankViewModel;
    }

    /**
     * True once a bank is chosen and every required text is filled in. The branch code is
     * required only where it is asked for.
     */
    @Override
    public Boolean apply(Object[] values) {
        SetupBankViewModel model = this.viewModel;
        if (model.bankName.get() < 0 || model.bankName.get() >= model.bankList.size()) {
            return false;
        }
        if (model.isStateVisible && isBlank(model.branchCode)) {
            return false;
        }
        return !isBlank(model.companyName) && !isBlank(model.businessRegName) && !isBlank(model.businessRegNo)
                && !isBlank(model.bankAccNo) && !isBlank(model.phone) && !isBlank(model.email)
                && !isBlank(model.outletName) && !isBlank(model.outletAddress);
    }

    private static boolean isBlank(ObservableField<String> field) {
        String value = field.get();
        return value == null || value.trim().isEmpty();
    }
}
