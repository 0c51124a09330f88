/*
 * Single-user storage: loadUser emits the stored user, saveUser replaces it.
 */
package app.data

import app.model.User
import rx.Observable

interface UserStore {
    fun loadUser(): Observable<User?>
    fun saveUser(user: User?)
}
