/*
 * Stateless singleton function object whose invoke call does nothing.
 */
package app.deal.submit

object NoOpBackAction : () -> Unit {
    override fun invoke() {}
}
