/*
 * Holds a single constant whose value equals its name.
 */
package analytics.event

enum class LanguageKey(val value: String) {
    language(value = "language"),
}
