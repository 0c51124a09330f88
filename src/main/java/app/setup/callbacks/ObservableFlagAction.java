package app.setup.callbacks;

/**
 * Copies each emitted Boolean into the bank view model's submit-enabled flag; null would throw.
 */
public final class ObservableFlagAction implements n.a.i.d {
    public final SetupBankViewModel viewModel;

    @Override
    public final void a(Object o) {
        SetupBankViewModel this$0 = this.viewModel;
        Boolean bool = (Boolean) o;
        this$0.isSubmitEnabled.set(bool.booleanValue());
    }

    public ObservableFlagAction(SetupBankViewModel setupBankViewModel) {
        this.viewModel = setupBankViewModel;
    }
}
