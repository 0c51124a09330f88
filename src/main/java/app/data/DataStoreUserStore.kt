/*
 * Adapts UserDataManager's stored current-user preference to UserStore: loading emits exactly one
 * value, null when unset, and saving ignores null users.
 */
package app.data

import app.model.User
import rx.Observable

class DataStoreUserStore(private val mUserDataManager: UserDataManager) : UserStore {
    override fun loadUser(): Observable<User?> {
        val user = mUserDataManager.getCurrentUser()?.takeIf { it.isSet }?.get()
        return Observable.just(user)
    }

    override fun saveUser(user: User?) {
        if (user != null) {
            mUserDataManager.getCurrentUser()?.set(user)
        }
    }
}
