/*
 * Shared no-op callback that takes a non-null String and returns Unit.
 */
package app.forms

object StringConsumer : (String) -> Unit { override fun invoke(p1: String) = Unit }
