/*
 * Does nothing when invoked. ActivityErrorDisplay uses it as its negative button action.
 */
package app.payment.share

object NoOpClickActionThree : () -> Unit {
        override fun invoke() {
            // no-op
        }
    }
