/*
 * Loads further pages of bank accounts as the list scrolls, through EndlessScrollListener's
 * loadPage hook. Each request goes to the fragment's view model. Results are passed to
 * AccountsCheckedAction and errors to ErrorDialogAction.
 */
package app.paymenthistory

import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import ui.list.scroll.EndlessScrollListener
import app.model.BankAccount
import app.model.Outlet

class PaginatedScrollListener(
    private val owner: BankAccountFragment,
    layoutManager: LinearLayoutManager,
    enabled: ObservableBoolean,
    items: ArrayList<BankAccount>
) :
    EndlessScrollListener(layoutManager, enabled, items) {

    override fun loadPage(page: Int, totalItemsCount: Int) {
        // A settings id of 0 is sent as null, and any other id is passed unchanged.
        val outletId: Int? = owner.userDataManager.getUserSettings().get().id.let { outletId ->
            outletId.takeIf { it != 0 }
        }

        owner.bankAccountViewModel.loadPage(page, outletId).subscribe(
            AccountsCheckedAction(owner),
            ErrorDialogAction(owner)
        )
    }
}
