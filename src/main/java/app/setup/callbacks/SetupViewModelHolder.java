package app.setup.callbacks;

/**
 * Holds a reference to the bank view model and has no behaviour of its own.
 */
public final class SetupViewModelHolder {
    public final SetupBankViewModel viewModel;

    public SetupViewModelHolder(SetupBankViewModel setupBankViewModel) {
        this.viewModel = setupBankViewModel;
    }
}
