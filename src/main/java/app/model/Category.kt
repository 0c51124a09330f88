/*
 * A category with id and name, both bound from JSON keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Category(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String
)
