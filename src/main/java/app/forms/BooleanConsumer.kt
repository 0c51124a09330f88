/*
 * Shared no-op Boolean callback that ignores its argument and returns Unit.
 */
package app.forms

object BooleanConsumer : (Boolean) -> Unit { override fun invoke(p1: Boolean) = Unit }
