package app.setup.callbacks;

/**
 * Holds a reference to the setup view model and has no behaviour of its own.
 */
public final class StarterkitViewModelHolder {
    public final SetupViewModel viewModel;

    public StarterkitViewModelHolder(SetupViewModel setupViewModel) {
        this.viewModel = setupViewModel;
    }
}
