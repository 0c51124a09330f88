/*
 * A singleton no-argument function that does no work when it is invoked.
 */
package app.setup.callbacks

internal object EmptyActionThree : () -> Unit {
    override fun invoke() {
        // leaves blank
    }
}
