package app.setup.callbacks;

/**
 * Copies each emitted Boolean into the setup view model's form-complete flag; null would throw.
 */
public final class BooleanStateAction implements n.a.i.d {
    public final SetupViewModel viewModel;

    @Override
    public final void a(Object o) {
        SetupViewModel this$0 = this.viewModel;
        Boolean bool = (Boolean) o;
        this$0.isFormComplete.set(bool.booleanValue());
    }

    public BooleanStateAction(SetupViewModel setupViewModel) {
        this.viewModel = setupViewModel;
    }
}
