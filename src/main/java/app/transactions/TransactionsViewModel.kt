/*
 * Lists the profile's outlets without id 0 entries, built as a new list on each read.
 */
package app.transactions

import app.data.UserDataManager
import app.model.Outlet

class TransactionsViewModel(val userDataManager: UserDataManager) {
    val outlets: List<Outlet>
        get() = ArrayList( userDataManager.getUserProfile().get().outlets
                .filter { it.id != 0 })
}
