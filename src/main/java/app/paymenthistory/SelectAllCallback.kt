/*
 * Sets the activity's select-all flag to true when any adapter statement is selected, and to false
 * when none is or the list is empty.
 */
package app.paymenthistory

import com.ixretro.android.ui.home.paymenthistory.PaymentHistoryActivity

class SelectAllCallback(
    private val activity: PaymentHistoryActivity,
    private val adapter: StatementAdapter

) : () -> Unit {
    override fun invoke() {
        activity.paymentHistoryViewModel.selectAllFlag.set(adapter.statements.any { it.selected })
    }

}
