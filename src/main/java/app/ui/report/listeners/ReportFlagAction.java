package app.ui.report.listeners;

/**
 * Receives a Boolean and copies it into viewModel.enabledField, replacing the previous value.
 */
public final class ReportFlagAction implements n.a.i.d {
    public final ReportViewModel viewModel;

    @Override
    public final void a(Object value) {
        Boolean t = (Boolean) value;
        viewModel.enabledField.set(t);
    }

    public ReportFlagAction(ReportViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
