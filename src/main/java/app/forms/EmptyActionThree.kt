/*
 * Does nothing when invoked; fits any slot expecting () -> Unit.
 */
package app.forms

object EmptyActionThree : () -> Unit {
    override fun invoke() {
    }
}
