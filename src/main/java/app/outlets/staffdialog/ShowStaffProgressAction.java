package app.outlets.staffdialog;

/**
 * Shows the StaffDialogViewModel's progress dialog, fetched from the view model at call time, not
 * at construction.
 */
public final class ShowStaffProgressAction implements t.o.a {
    public final StaffDialogViewModel viewModel;

    public ShowStaffProgressAction(StaffDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.getProgressDialog().show();
    }
}
