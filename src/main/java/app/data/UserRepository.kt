/*
 * Combines an account service with a disk and a memory UserStore into a UserSession. Writes and
 * clears go to both stores; reads prefer memory and fall back to disk. Every user loaded from disk
 * is checked for expiry and then either written back into both stores or cleared from them.
 */
package app.data

import app.ixretro.api.AccountService
import app.model.User
import rx.Observable
import rx.functions.Action1
import rx.functions.Func1

class UserRepository(
    private val mUserAPI: AccountService,
    private val mUserDiskStore: UserStore,
    val mUserMemStore: UserStore
) : UserSession {

    companion object {
        const val TAG = "w"
    }

    override fun setUser(user: User) {
        mUserMemStore.saveUser(null)
        mUserDiskStore.saveUser(null)

        mUserDiskStore.saveUser(user)
        mUserMemStore.saveUser(user)
    }

    override fun observeUser(): Observable<User?> {
        val userFromMemory = mUserMemStore.loadUser().doOnNext(UserFromMemoryLogger.instance)
        val userFromDisk = mUserDiskStore.loadUser().doOnNext(UserLoadedConsumer(this))
            .map { if (it?.expired == true) null else it }

        // take(1) keeps the first value, so disk is read only when the memory store completes
        // without emitting; an expired disk user becomes null.
        return Observable.concat(userFromMemory, userFromDisk)
            .take(1)
    }

    private class UserFromMemoryLogger private constructor() : Action1<User?> {
        override fun call(user: User?) {
        }

        companion object {

            val instance = UserFromMemoryLogger()
        }
    }

    /**
     * Emits true when disk holds no user or an expired one, and false for a valid user.
     */
    override fun observeIsEmpty(): Observable<Boolean> {
        return mUserDiskStore.loadUser()
            .doOnNext(UserLoadedConsumer(this))
            // the disk store yields null when no user is stored: that is no user
            .filter { it != null && it.expired != true }
            .isEmpty()
            .map(BooleanPassThroughFunction.instance)
    }

    override fun clearUser() {
        mUserMemStore.saveUser(null)
        mUserDiskStore.saveUser(null)
    }

    /**
     * Runs on each disk load: an expired user clears both stores, and a valid one is saved again
     * into both.
     */
    private class UserLoadedConsumer internal constructor(private val userSession: UserSession) : Action1<User?> {

        override fun call(user: User?) {
            if (user?.expired == true) {
                userSession.clearUser()
            } else {
                user?.let { userSession.setUser(it) }
            }
        }
    }

    private class BooleanPassThroughFunction private constructor() : Func1<Boolean, Boolean> {
        override fun call(o: Boolean?): Boolean? {
            return o
        }

        companion object {

            val instance: BooleanPassThroughFunction = BooleanPassThroughFunction()
        }
    }
}
