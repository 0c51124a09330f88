/*
 * Gson model of the app metadata reply. Because every parameter has a default, Kotlin emits a
 * no-argument constructor, so fields missing from the JSON keep their defaults.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * App configuration: the lowest supported version, and when the translations last changed, which
 * tells whether the stored ones are out of date.
 */
data class AppMetaData(
    @SerializedName("min_version")
    val minVersion: MetaMinVersion = MetaMinVersion(),
    @SerializedName("language_json_info")
    val languageJsonInfo: LanguageJsonInfo = LanguageJsonInfo()
) {
    data class LanguageJsonInfo(
        @SerializedName("last_update_time")
        val lastUpdateTime: String = ""
    )
}
