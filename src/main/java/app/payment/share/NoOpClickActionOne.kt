/*
 * Does nothing when invoked. ContextErrorDisplay uses it as its negative button action.
 */
package app.payment.share

object NoOpClickActionOne : () -> Unit {
        override fun invoke() {
            // no-op
        }
    }
