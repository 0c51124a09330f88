/*
 * A singleton function object whose invocation does nothing, usable wherever an action is needed.
 */
package app.account

object EmptyAction : () -> Unit {
    override fun invoke() {

    }

}
