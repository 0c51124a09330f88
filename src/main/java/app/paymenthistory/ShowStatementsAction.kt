/*
 * Handles a tap on a bank account. It first reports a statements button event, carrying the
 * partner name from the user profile and the outlet name from the settings. It then opens
 * PaymentHistoryV2Activity for the account's finance account id.
 */
package app.paymenthistory

import analytics.event.ButtonName
import analytics.event.PageName
import app.analytics.tracker.AppUtils
import app.model.BankAccount
import app.model.Company
import app.model.Outlet
import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.PaymentHistoryV2Activity

class ShowStatementsAction(private val owner: BankAccountFragment) : ((BankAccount) -> Unit) {

    override fun invoke(bankAccount: BankAccount) {
        AppUtils.Helpers.fillDefaultsAndReport(owner.analyticTracker,
            ButtonName.btn_statements_individual,
            PageName.statements,
            partnerName = owner.userDataManager.getUserProfile().get().partnerName,
            outletName = owner.userDataManager.getUserSettings().get().name)

        PaymentHistoryV2Activity.startWithFinanceAccount(owner.requireContext(), bankAccount.financeAccountId)
    }

}
