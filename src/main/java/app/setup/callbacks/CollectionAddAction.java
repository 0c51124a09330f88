/*
 * Appends a fetched array of banks to the bank view model, adding each bank to bankList and its
 * name to bankNames.
 */
package app.setup.callbacks;

import java.util.Arrays;
import java.util.Collection;

import app.model.BankInfo;

public final class CollectionAddAction implements t.o.b {
    public final SetupBankViewModel viewModel;

    @Override
    public final void e(Object o) {
        SetupBankViewModel this$0 = this.viewModel;
        BankInfo[] banks = (BankInfo[]) o;
        Collection collection = this$0.bankList;
        // Both lists grow in the same order, so an index picks the same bank in each; e.g. two
        // banks added after three earlier ones land at 3 and 4 in both.
        collection.addAll(Arrays.asList(banks));
        for (BankInfo bankInfo : banks) {
            this$0.bankNames.add(bankInfo.getName());
        }
    }

    public CollectionAddAction(SetupBankViewModel setupBankViewModel) {
        this.viewModel = setupBankViewModel;
    }
}
