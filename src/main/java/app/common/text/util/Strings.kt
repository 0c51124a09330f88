/*
 * Concatenates prefix with the value's string form, so a null value appears as "null".
 */
package app.common.text.util

/**
 * Builds messages from a fixed prefix and a value.
 */
object Strings {
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value
}
