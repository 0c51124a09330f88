package app.outlets.staffdialog;

/**
 * Shows the StaffDialogViewModel's progress dialog, fetched from the view model at call time, not
 * at construction.
 */
public final class ShowStaffProgressAction2 implements t.o.a {
    public final StaffDialogViewModel viewModel;

    public ShowStaffProgressAction2(StaffDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.getProgressDialog().show();
    }
}
