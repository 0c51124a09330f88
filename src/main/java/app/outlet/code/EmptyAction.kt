/*
 * A no-op callback for places that require a () -> Unit.
 */
package app.outlet.code

object EmptyAction : () -> Unit {
    override fun invoke() {

    }

}
