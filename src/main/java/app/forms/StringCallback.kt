/*
 * Shared no-op callback that takes a nullable String, so a null argument is ignored as well.
 */
package app.forms

object StringCallback : (String?) -> Unit { override fun invoke(p1: String?) = Unit }
