/*
 * Another no-argument function object whose invoke does nothing; the error alert uses it as its
 * negative action.
 */
package app.cashback.handlers

object ResetAction:()->Unit {
    override fun invoke() {}
}
