/*
 * A no-op callback, used as the alert dialog's negative action.
 */
package app.outlet.code

object EmptyCancelAction : () -> Unit {
    override fun invoke() {

    }
}
