/*
 * Does nothing when invoked; fits any slot expecting () -> Unit.
 */
package app.forms

object EmptyActionFour : () -> Unit {
    override fun invoke() {
    }
}
