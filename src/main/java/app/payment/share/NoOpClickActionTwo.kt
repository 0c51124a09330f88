/*
 * Does nothing when invoked. ContextErrorDisplay uses it as its positive button action.
 */
package app.payment.share

object NoOpClickActionTwo : () -> Unit {
        override fun invoke() {
            // no-op
        }
    }
