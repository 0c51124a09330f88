/*
 * Pairs each app language with a display name written in that language and a BCP 47 locale tag.
 */
package app

enum class Language(
    val displayName: String,
    val localeTag: String,
) {
    EN(displayName = "English", localeTag = "en-US"),
    CN(displayName = "中文", localeTag = "zh-HK"),
    BM(displayName = "Bahasa Melayu", localeTag = "ms-MY"),
    ID(displayName = "Bahasa Indonesia", localeTag = "id-ID")
}
