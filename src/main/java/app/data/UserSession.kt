/*
 * Contract for setting, observing, checking and clearing the current user.
 */
package app.data

import app.model.User
import rx.Observable

interface UserSession {

    fun setUser(user: User)

    fun observeUser(): Observable<User?>

    fun observeIsEmpty(): Observable<Boolean>

    fun clearUser()
}
