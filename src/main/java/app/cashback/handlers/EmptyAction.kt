/*
 * A no-argument function object whose invoke does nothing; the error alert uses it as its positive
 * action.
 */
package app.cashback.handlers

object EmptyAction:()->Unit {
    override fun invoke() {}
}
