/*
 * Does nothing when invoked. ViewErrorDisplay uses it as its negative button action.
 */
package app.payment.share

object NoOpClickActionFive : () -> Unit {
        override fun invoke() {
            // no-op
        }
    }
