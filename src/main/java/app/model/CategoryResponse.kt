/*
 * Wraps the JSON categories array into Category objects.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
        @SerializedName("categories") val categories: List<Category>
)
