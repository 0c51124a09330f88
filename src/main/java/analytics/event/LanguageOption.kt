/*
 * Maps each language constant to an English-language display string.
 */
package analytics.event

enum class LanguageOption(val value: String) {
    language_en(value = "English"),
    language_cn(value = "Mandarin"),
    language_bm(value = "Malay"),
    language_id(value = "Indonesian"),
}
