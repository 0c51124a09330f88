/*
 * Does nothing when invoked. ViewErrorDisplay uses it as its positive button action.
 */
package app.payment.share

object NoOpClickActionSix : () -> Unit {
        override fun invoke() {
            // no-op
        }
    }
