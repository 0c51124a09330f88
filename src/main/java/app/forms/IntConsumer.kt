/*
 * Shared no-op Int callback that ignores its argument and returns Unit.
 */
package app.forms

object IntConsumer : (Int) -> Unit { override fun invoke(p1: Int) = Unit }
