/*
 * Does nothing when invoked. ActivityErrorDisplay uses it as its positive button action.
 */
package app.payment.share

object NoOpClickActionFour : () -> Unit {
        override fun invoke() {
            // no-op
        }
    }
