package app.model

import com.google.gson.annotations.SerializedName

/**
 * Whether the manager with the given phone or e-mail must move to the new login first.
 */
data class MigrationCheck(
    @SerializedName("require_migration")
    val isRequireMigration: Boolean
)
