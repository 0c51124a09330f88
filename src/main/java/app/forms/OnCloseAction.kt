/*
 * Shared no-argument callback whose invoke does nothing and returns Unit.
 */
package app.forms

object OnCloseAction : () -> Unit { override fun invoke() = Unit }
