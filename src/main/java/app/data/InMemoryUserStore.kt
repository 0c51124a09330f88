/*
 * Holds the user in a field: loading emits nothing until a non-null user is saved, and saving null
 * forgets it.
 */
package app.data

import app.model.User
import rx.Observable

class InMemoryUserStore : UserStore {

    private var cachedUser: User? = null

    override fun loadUser(): Observable<User?> {
        return if (cachedUser == null) Observable.empty() else Observable.just(cachedUser)
    }

    override fun saveUser(user: User?) {
        this.cachedUser = user
    }
}
