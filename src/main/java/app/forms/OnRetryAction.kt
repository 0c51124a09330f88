/*
 * Shared no-argument callback whose invoke does nothing and returns Unit.
 */
package app.forms

object OnRetryAction : () -> Unit { override fun invoke() = Unit }
